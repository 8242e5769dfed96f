/*
 * Stand-in for Baidu's game SDK (sign-in, billing, ads and analytics), which is not rebuilt. Init
 * succeeds; login signs in one local account; payment takes no money and answers unpaid (-31)
 * unless a test has set another result with setPayResult. The account-switch and session-invalid
 * listeners are kept, and fireChangeAccount and fireSessionInvalid call them as the SDK's float
 * window would.
 */
package com.baidu.gamesdk;

import android.app.Activity;

import com.baidu.platformsdk.PayOrderInfo;

import java.util.UUID;

public class BDGameSDK {
	private static final int PAY_FAILED = -31;

	private static BDGameSDKSetting setting;
	private static String loginUid = null;
	private static String accessToken = null;
	private static int payResult = PAY_FAILED;
	private static IResponse<Void> changeAccountListener;
	private static IResponse<Void> sessionInvalidListener;

	public static void oldDKSdkSetting(String appId, String appKey) {
	}

	public static void init(Activity activity, BDGameSDKSetting appInfo, IResponse<Void> response) {
		setting = appInfo;
		response.onResponse(0, "init success", null);
	}

	public static void login(IResponse<Void> response) {
		loginUid = "local_" + setting.appId;
		accessToken = UUID.randomUUID().toString();
		response.onResponse(0, "login success", null);
	}

	public static void logout() {
		loginUid = null;
		accessToken = null;
	}

	public static void destroy() {
		logout();
	}

	public static boolean isLogined() {
		return loginUid != null;
	}

	public static String getLoginUid() {
		return loginUid;
	}

	public static String getLoginAccessToken() {
		return accessToken;
	}

	public static void pay(PayOrderInfo payOrderInfo, String callbackUrl, IResponse<PayOrderInfo> response) {
		response.onResponse(payResult, payResult == 0 ? "paid" : "not paid", payOrderInfo);
	}

	public static void setSuspendWindowChangeAccountListener(IResponse<Void> listener) {
		changeAccountListener = listener;
	}

	public static void setSessionInvalidListener(IResponse<Void> listener) {
		sessionInvalidListener = listener;
	}

	/** For tests: the result that the next payments answer with. */
	public static void setPayResult(int resultCode) {
		payResult = resultCode;
	}

	/** For tests: the float window's account switch (-21 when the user switched account). */
	public static void fireChangeAccount(int resultCode) {
		changeAccountListener.onResponse(resultCode, "change account", null);
	}

	/** For tests: the session expires (0), and the account is signed out. */
	public static void fireSessionInvalid(int resultCode) {
		logout();
		sessionInvalidListener.onResponse(resultCode, "session invalid", null);
	}
}
