/*
 * Stand-in for the share SDK, which posts to social networks and is not rebuilt: told how a share
 * ended.
 */
package com.netease.ntsharesdk;

public interface OnShareEndListener {
	void onShareEnd(String platform, int resultCode, ShareArgs args);
}
