/*
 * Stand-in for Baidu's game SDK, which is not rebuilt: the pause ad page. It shows nothing, so
 * when resumed it reports itself closed to its listener.
 */
package com.baidu.gamesdk;

import android.app.Activity;

public class ActivityAdPage {
	public interface Listener {
		void onClose();
	}

	private final Listener listener;

	public ActivityAdPage(Activity activity, Listener listener) {
		this.listener = listener;
	}

	public void onResume() {
		listener.onClose();
	}

	public void onStop() {
	}
}
