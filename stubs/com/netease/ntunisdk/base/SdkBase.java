/*
 * Part of the replacement for the base SDK library (com.netease.ntunisdk.base), which no registry
 * serves: the base of the channel adapter and of the modules that run beside it. It keeps the props
 * and user info that they share, the game's listeners, and hands the game's calls to the hooks
 * that the adapters override.
 */
package com.netease.ntunisdk.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class SdkBase {
	private static final String TAG = "UniSDK base";

	protected Context myCtx;
	Map<String, String> props = new HashMap<String, String>();
	Map<String, String> userInfo = new HashMap<String, String>();
	private final List<SdkBase> sdks = new ArrayList<SdkBase>();

	private OnLoginDoneListener loginListener;
	private OnLogoutDoneListener logoutListener;
	private OnOrderCheckListener orderListener;
	private OnContinueListener continueListener;
	private OnExitListener exitListener;

	public SdkBase(Context ctx) {
		myCtx = ctx;
		sdks.add(this);
	}

	/**
	 * A module runs beside this channel and shares its props and user info.
	 */
	void addModule(SdkBase module) {
		module.props = props;
		module.userInfo = userInfo;
		sdks.add(module);
	}

	// hooks of the adapters

	public abstract void init(OnFinishInitListener initListener);

	public abstract void login();

	public abstract void logout();

	public abstract void checkOrder(OrderInfo order);

	public abstract void openManager();

	public abstract void upLoadUserInfo();

	public abstract String getChannel();

	public abstract String getLoginSession();

	public abstract String getLoginUid();

	public abstract String getSDKVersion();

	protected void gameLoginSuccess() {
	}

	public void ccStartService() {
	}

	public void ccStopService() {
	}

	public void sdkOnResume() {
	}

	public void sdkOnPause() {
	}

	public void sdkOnStop() {
	}

	public void exit() {
	}

	public void setDebugMode(boolean debug) {
	}

	public String getUniSDKVersion() {
		return getSDKVersion();
	}

	public boolean hasLogin() {
		return getPropInt("LOGIN_STAT", 0) == 1;
	}

	// props, features and user info

	public void setPropStr(String key, String value) {
		props.put(key, value);
	}

	public void setPropInt(String key, int value) {
		props.put(key, String.valueOf(value));
	}

	public String getPropStr(String key) {
		return props.get(key);
	}

	public int getPropInt(String key, int defValue) {
		try {
			return Integer.parseInt(props.get(key));
		} catch (NumberFormatException e) {
			return defValue;
		}
	}

	public boolean hasFeature(String key) {
		return getPropInt(key, 0) == 1;
	}

	public void setUserInfo(String key, String value) {
		userInfo.put(key, value);
	}

	public String getUserInfo(String key) {
		return userInfo.get(key);
	}

	protected void resetCommonProp() {
		props.remove("UIN");
		props.remove("SESSION");
		props.remove("LOGIN_STAT");
	}

	// listeners; the second argument names the thread to call back on, and here every call is plain

	public void setLoginListener(OnLoginDoneListener listener, int thread) {
		loginListener = listener;
	}

	public void setLogoutListener(OnLogoutDoneListener listener, int thread) {
		logoutListener = listener;
	}

	public void setOrderListener(OnOrderCheckListener listener, int thread) {
		orderListener = listener;
	}

	public void setContinueListener(OnContinueListener listener, int thread) {
		continueListener = listener;
	}

	public void setExitListener(OnExitListener listener, int thread) {
		exitListener = listener;
	}

	protected void loginDone(int code) {
		if (loginListener != null) {
			loginListener.loginDone(code);
		}
	}

	protected void logoutDone(int code) {
		if (logoutListener != null) {
			logoutListener.logoutDone(code);
		}
	}

	protected void checkOrderDone(OrderInfo order) {
		if (orderListener != null) {
			orderListener.orderCheckDone(order);
		}
	}

	protected void continueDone() {
		if (continueListener != null) {
			continueListener.continueGame();
		}
	}

	// the game's calls

	public void ntInit(OnFinishInitListener initListener) {
		init(initListener);
		for (final SdkBase module : sdks.subList(1, sdks.size())) {
			module.init(new OnFinishInitListener() {
				@Override
				public void finishInit(int status) {
					UniSdkUtils.i(TAG, module.getChannel() + " init: " + status);
				}
			});
		}
	}

	public void ntLogin() {
		login();
	}

	public void ntLogout() {
		logout();
	}

	public void ntSwitchAccount() {
		logout();
		login();
	}

	public void ntCheckOrder(OrderInfo order) {
		checkOrder(order);
	}

	public void ntOpenManager() {
		openManager();
	}

	public void ntUpLoadUserInfo() {
		upLoadUserInfo();
	}

	/**
	 * The base has no pause view: the game continues at once.
	 */
	public void ntOpenPauseView() {
		continueDone();
	}

	/**
	 * The base has no exit view: the game is told that it could not open, and shows its own.
	 */
	public void ntOpenExitView() {
		if (exitListener != null) {
			exitListener.onOpenExitViewFailed();
		}
	}

	public void ntGameLoginSuccess() {
		for (SdkBase sdk : sdks) {
			sdk.gameLoginSuccess();
		}
	}

	public void ntCCStartService() {
		for (SdkBase sdk : sdks) {
			sdk.ccStartService();
		}
	}

	public void ntCCStopService() {
		for (SdkBase sdk : sdks) {
			sdk.ccStopService();
		}
	}

	public void ntSetFloatBtnVisible(boolean visible) {
	}

	public void setGlView(View view) {
	}

	public String getPlatform() {
		return "android";
	}

	public String getPayChannel() {
		return getChannel();
	}

	public String getPayChannelByPid(String pid) {
		String payChannel = OrderInfo.getPayChannel(pid);
		return payChannel != null ? payChannel : getPayChannel();
	}

	public String getSDKVersion(String channel) {
		for (SdkBase sdk : sdks) {
			if (sdk.getChannel().equals(channel)) {
				return sdk.getSDKVersion();
			}
		}
		return null;
	}

	// the activity's lifecycle

	public void handleOnResume() {
		for (SdkBase sdk : sdks) {
			sdk.sdkOnResume();
		}
	}

	public void handleOnPause() {
		for (SdkBase sdk : sdks) {
			sdk.sdkOnPause();
		}
	}

	public void handleOnStop() {
		for (SdkBase sdk : sdks) {
			sdk.sdkOnStop();
		}
	}

	public void handleOnCreate(Bundle savedInstanceState) {
	}

	public void handleOnStart() {
	}

	public void handleOnRestart() {
	}

	public void handleOnWindowFocusChanged(boolean hasFocus) {
	}

	public void handleOnSaveInstanceState(Bundle outState) {
	}

	public void handleOnActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
