/*
 * Stand-in for Baidu's game SDK, which is not rebuilt: the activity analytics. It records
 * nothing.
 */
package com.baidu.gamesdk;

import android.app.Activity;

public class ActivityAnalytics {
	public ActivityAnalytics(Activity activity) {
	}

	public void onResume() {
	}

	public void onPause() {
	}
}
