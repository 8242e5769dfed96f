/*
 * Stand-in for the CC recorder's service (screen capture, its float window and video upload), which
 * is not rebuilt. It keeps what the game's calls carry in CCRecordConfig, and shows and hides a
 * float window that exists only as a state told to the listener. It cannot run on an x86 CPU.
 */
package com.netease.cc;

import android.content.Context;
import android.os.Build;

import com.netease.cc.record.config.CCRecordConfig;
import com.netease.cc.record.listener.FloatWindowStateListener;

public class CCRecordManager {
	private static FloatWindowStateListener stateListener = null;
	private static int engineType = 0;

	public static int getCCRecordPerformance(Context context) {
		return CCRecordConfig.getRecordLevel(context);
	}

	public static boolean regist(String appKey, String appSecret, int gameEngine) {
		engineType = gameEngine;
		return !Build.SUPPORTED_ABIS[0].startsWith("x86");
	}

	public static void startService(Context context, int gameId) {
		CCRecordConfig.setGameId(context, gameId);
		CCRecordConfig.setEngineType(context, engineType);
		setFloatWindowShowing(true);
	}

	public static void stopService(Context context) {
		setFloatWindowShowing(false);
	}

	public static void setFloatWindowStateListener(FloatWindowStateListener listener) {
		stateListener = listener;
	}

	public static void setVideoFPS(Context context, boolean isShowFPSSetting, int defaultFps) {
		CCRecordConfig.setShowVideoFPSSetting(context, isShowFPSSetting);
		CCRecordConfig.saveVideoFPS(context, defaultFps);
	}

	public static void login(Context context, String uid, String token) {
		CCRecordConfig.saveUserUID(context, uid);
		CCRecordConfig.saveLoginState(context, true);
	}

	private static void setFloatWindowShowing(boolean isShowing) {
		if (stateListener != null) {
			stateListener.onStateChange(isShowing);
		}
	}
}
