/*
 * Stand-in for the CC recorder library, which is not rebuilt: told when the recorder's float window
 * shows or hides.
 */
package com.netease.cc.record.listener;

public interface FloatWindowStateListener {
	void onStateChange(boolean isShowing);
}
