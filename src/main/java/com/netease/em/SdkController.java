/*
 * Bridges the game's Lua layer and the SdkMgr platform SDK. A singleton, built lazily and chosen
 * from the channel and pay-channel strings, forwards login, logout, payment, user-info and exit
 * calls to SdkMgr. SdkMgr answers through this class's listener methods, which reply by running
 * Lua snippets through Cocos2dxHelper. Static flags shared by every instance track whether SDK
 * init finished, whether products were registered, whether the activity is resumed and whether a
 * login is in flight. init() must run first: most handleOn* methods skip SdkMgr until its callback
 * sets isIniSdk, and the view-opening calls do nothing unless the activity is resumed.
 */
package com.netease.em;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.netease.em.sdkctl.baiduSdkCtl;
import com.netease.em.sdkctl.coolpaySdkCtl;
import com.netease.em.sdkctl.dangleSdkCtl;
import com.netease.em.sdkctl.g10086SdkCtl;
import com.netease.em.sdkctl.huaweiSdkCtl;
import com.netease.em.sdkctl.iaroundSdkCtl;
import com.netease.em.sdkctl.kugouSdkCtl;
import com.netease.em.sdkctl.meizuSdkCtl;
import com.netease.em.sdkctl.miSdkCtl;
import com.netease.em.sdkctl.mm10086SdkCtl;
import com.netease.em.sdkctl.neteaseSdkCtl;
import com.netease.em.sdkctl.oppoSdkCtl;
import com.netease.em.sdkctl.playSdkCtl;
import com.netease.em.sdkctl.ppsSdkCtl;
import com.netease.em.sdkctl.sinaSdkCtl;
import com.netease.em.sdkctl.sogouSdkCtl;
import com.netease.em.sdkctl.telecomSdkCtl;
import com.netease.em.sdkctl.ucSdkCtl;
import com.netease.em.sdkctl.woappSdkCtl;
import com.netease.em.sdkctl.zhangyueSdkCtl;
import com.netease.ntunisdk.base.OnContinueListener;
import com.netease.ntunisdk.base.OnExitListener;
import com.netease.ntunisdk.base.OnFinishInitListener;
import com.netease.ntunisdk.base.OnLoginDoneListener;
import com.netease.ntunisdk.base.OnLogoutDoneListener;
import com.netease.ntunisdk.base.OnOrderCheckListener;
import com.netease.ntunisdk.base.OrderInfo;
import com.netease.ntunisdk.base.SdkMgr;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

public class SdkController implements OnContinueListener, OnExitListener, OnLoginDoneListener, OnLogoutDoneListener, OnOrderCheckListener {
	private static String LOG = "EMSDKController";
	/**
	 * Bit flags that getSdkMode ORs together; each is a distinct power of two, so they never
	 * overlap.
	 */
	private static int LOGIN = 1;
	private static int LOGOUT = 2;
	private static int MANAGER = 4;
	private static int AUTOOPEN = 8;

	/**
	 * Cache for getAppChannel; it stays null until a lookup returns a non-null value.
	 */
	protected static String appChannel;

	/**
	 * Set only inside the ntInit finish callback, and it gates most lifecycle forwarding. isIniPrj
	 * makes initSdk register products at most once.
	 */
	protected static boolean isIniSdk = false;
	protected static boolean isIniPrj = false;

	/**
	 * Toggled by handleOnPause and handleOnResume; login, account, pause and exit views require it
	 * to be true.
	 */
	protected static boolean isResume = false;
	/**
	 * The singleton that getInst returns; it holds this class or the per-channel class that
	 * getInst picks.
	 */
	protected static SdkController inst = null;
	/**
	 * Set by openLoginView to block a second login while one is pending, and cleared by loginDone
	 * and checkLoginingState.
	 */
	private static boolean isLoginning = false;

	/**
	 * Value holder with the same four fields that regProduct takes.
	 */
	public static class ProductItem {
		public String id;
		public String name;
		public float price;
		public int ratio;

		public ProductItem(String aId, String aName, float aPrice, int aRatio) {
			this.id = aId;
			this.name = aName;
			this.price = aPrice;
			this.ratio = aRatio;
		}
	};

	/**
	 * Builds the singleton on the first call. It initialises SdkMgr with the activity context,
	 * then selects a controller class by exact match on the channel string. Unknown channels fall
	 * back to this base class. After that, every call returns the same object.
	 */
	public static SdkController getInst() {
		if (inst == null) {
			SdkMgr.init(maimeng.getContext());
			String channel = SdkMgr.getInst().getChannel();

			// compareTo(...) == 0 is exact string equality. Only this first channel gets a second
			// dispatch, on the pay channel.
			if (channel.compareTo("netease") == 0) {

				String payChannel = SdkMgr.getInst().getPayChannel();

				Log.e("Sdk Controller", "payChannel:" + payChannel);
				// The substring tests run in order, so a pay channel containing several markers
				// gets the class of the first one tested. If no marker matches, the default
				// controller for this channel is used.
				if (payChannel.indexOf("mm_10086") >= 0) {
					inst = new mm10086SdkCtl();
				} else if (payChannel.indexOf("play_telecom") >= 0) {

					inst = new telecomSdkCtl();

				} else if (payChannel.indexOf("wo_app") >= 0) {

					inst = new woappSdkCtl();

				} else if (payChannel.indexOf("g_10086") >= 0) {
					inst = new g10086SdkCtl();
				} else {
					inst = new neteaseSdkCtl();
				}

			} else if (channel.compareTo("play") == 0) {
				inst = new playSdkCtl();
			} else if (channel.compareTo("xiaomi_app") == 0) {
				inst = new miSdkCtl();
			} else if (channel.compareTo("uc_platform") == 0) {
				inst = new ucSdkCtl();
			} else if (channel.compareTo("oppo") == 0) {
				inst = new oppoSdkCtl();
			} else if (channel.compareTo("coolpad_sdk") == 0) {
				inst = new coolpaySdkCtl();
			} else if (channel.compareTo("huawei") == 0) {
				inst = new huaweiSdkCtl();
			} else if (channel.compareTo("dangle") == 0) {
				inst = new dangleSdkCtl();
			} else if (channel.compareTo("meizu_sdk") == 0) {
				inst = new meizuSdkCtl();
			} else if (channel.compareTo("sogou") == 0) {
				inst = new sogouSdkCtl();
			} else if (channel.compareTo("sina_sdk") == 0) {
				inst = new sinaSdkCtl();
			} else if (channel.compareTo("pps") == 0) {
				inst = new ppsSdkCtl();
			} else if (channel.compareTo("zhangyue_sdk") == 0) {
				inst = new zhangyueSdkCtl();
			} else if (channel.compareTo("baidu") == 0) {
				inst = new baiduSdkCtl();
			} else if (channel.compareTo("iaround") == 0) {
				inst = new iaroundSdkCtl();
			} else if (channel.compareTo("kugou_sdk") == 0) {
				inst = new kugouSdkCtl();
			} else {
				inst = new SdkController();
			}
		}

		return inst;
	}

	protected SdkController() {
	}

	public boolean isDebug() {
		return false;
	}

	// use regProduct to append product item
	public void initSub() {
	}

	public boolean isNeedSetUserInfo() {
		return false;
	}

	/**
	 * Empty ids are ignored. buyProduct treats a failure of new OrderInfo(productId) as an unknown
	 * id, so a product must be registered here before it can be bought.
	 */
	public void regProduct(String aId, String aName, float aPrice, int aRatio) {
		if (aId.length() > 0) {
			OrderInfo.regProduct(aId, aName, aPrice, aRatio);
		}
	}
	public boolean getHasFeature(String info) {
		return SdkMgr.getInst().hasFeature(info);
	}

	/**
	 * Sets the SDK properties first and then runs the initSub hook, so a controller can register
	 * products before the listeners are attached and ntInit starts. All five listeners point at
	 * the singleton, so its overrides receive the callbacks.
	 */
	public void init() {

		SdkMgr.getInst().setPropStr("APP_NAME", "恶魔不要啊");
		SdkMgr.getInst().setPropInt("SCR_ORIENTATION", 2);
		SdkMgr.getInst().setPropInt("ENABLE_EXLOGIN_GUEST", 1);
		SdkMgr.getInst().setGlView(Cocos2dxGLSurfaceView.getInstance());
		SdkMgr.getInst().setPropStr("GAME_INNER_SWITCH_USER", "true");
		// Calls through getInst() rather than this, so the hooks of the per-channel singleton run.
		getInst().initSub();

		SdkMgr.getInst().setLoginListener(getInst(), 2);
		SdkMgr.getInst().setLogoutListener(getInst(), 2);
		SdkMgr.getInst().setOrderListener(getInst(), 2);
		SdkMgr.getInst().setContinueListener(getInst(), 2);
		SdkMgr.getInst().setExitListener(getInst(), 2);

		SdkMgr.getInst().ntInit(new OnFinishInitListener() {
			@Override
			public void finishInit(int status) {
				// Set whatever the status is. From this point on, the gated handleOn* methods
				// start forwarding to SdkMgr.
				isIniSdk = true;
				if (SdkMgr.getInst().getPropInt("FEATURE_NEED_UNITED_LOGIN", 0) == 0) {
				}
			}
		});
	}

	/**
	 * Hands the text to the native Lua runner. Callers build calls to global Lua functions with
	 * quoted string arguments.
	 */
	private void executeLuaString(String aContent) {
		Cocos2dxHelper.nativeExecuteLuaString(aContent);
	}

	/**
	 * Native method, reached only through registerProductList, and so at most once while isIniPrj
	 * guards initSdk.
	 */
	protected static native void getProductListAD();

	/**
	 * Routes to the singleton's regProduct, so a controller's override of it takes effect.
	 */
	protected static void appendProductItem(String aId, String aName,float aPrice, int aRatio) {
		SdkController.getInst().regProduct(aId, aName, aPrice, aRatio);
	}

	protected static void registerProductList() {
		getProductListAD();
	}

	public boolean isOpenCCFunc() {
		return true;
	}

	public boolean isOpenAdvert() {
		return false;
	}

	public void setServerName(String aName) {

	}

	/**
	 * Starts an order check. The outcome arrives later at orderCheckDone.
	 */
	public void recharge(OrderInfo aOrderInfo) {
		SdkMgr.getInst().ntCheckOrder(aOrderInfo);
	};

	public void sdkLogin() {
		SdkMgr.getInst().ntLogin();
	};

	public void sdkLogout() {
		SdkMgr.getInst().ntLogout();
	};

	public void sdkLoginDone(int errcode) {
	}

	public void uploadUserInfo(String json) {
		uploadUserInfoDefault(json);
	}

	public void createRole() {
	};

	/**
	 * Clears the in-flight flag first, so openLoginView can try again. It then informs Lua, shows
	 * the float button only on success (errcode 0), and finally runs the sdkLoginDone hook.
	 * Example: errcode 5 runs SdkLoginFail("5") and leaves the button unchanged.
	 */
	@Override
	public void loginDone(int errcode) {
		Log.i(LOG, "loginDone " + errcode);
		isLoginning = false;

		if (errcode == 0) {
			SdkController.getInst().executeLuaString("SdkLoginSuccessfully()");

			SdkMgr.getInst().ntSetFloatBtnVisible(true);
		} else {
			SdkController.getInst().executeLuaString("SdkLoginFail(\"" + errcode + "\")");
		}

		SdkController.getInst().sdkLoginDone(errcode);
	}

	/**
	 * Code 0 logs off in Lua and hides the float button. Code 3 calls logout() again if isLogined
	 * still holds, and otherwise does the same as code 0. Any other code does nothing beyond the
	 * log line.
	 */
	@Override
	public void logoutDone(int ErrCode) {
		Log.i(LOG, "logoutDone " + ErrCode);
		if (ErrCode == 0) {
			SdkController.getInst().executeLuaString("LogOffSdkPlatform()");

			SdkMgr.getInst().ntSetFloatBtnVisible(false);
		} else if (ErrCode == 3) {
			if (SdkController.isLogined()) {
				SdkController.logout();
			} else {
				SdkController.getInst().executeLuaString("LogOffSdkPlatform()");
				SdkMgr.getInst().ntSetFloatBtnVisible(false);
			}
		}
	}

	/**
	 * Statuses 3 and 7 call paymentFailed with the order id. Every other status, 2 and 5 included,
	 * calls buyADResultCallback. Example: status 7 for order "A1" runs paymentFailed("A1").
	 */
	@Override
	public void orderCheckDone(OrderInfo oi) {
		int ret = oi.getOrderStatus();
		
		Log.e("SdkController", "order status:" + ret);
		
		if (2 == ret || 5 == ret) {
			SdkController.getInst().executeLuaString("buyADResultCallback(\"" + oi.getOrderId() + "\")");			
		} else if (3 == ret || 7 == ret) {
			SdkController.getInst().executeLuaString("paymentFailed(\"" + oi.getOrderId() + "\")");
		} else {
			SdkController.getInst().executeLuaString("buyADResultCallback(\"" + oi.getOrderId() + "\")");
		}
	}

	@Override
	public void continueGame() {

	}

	@Override
	public void exitApp() {
		// Exits the SDK before telling Lua, so the Lua exitGame runs after SdkMgr.exit has
		// returned.
		SdkMgr.getInst().exit();
		SdkController.getInst().executeLuaString("exitGame()");
	}

	@Override
	public void onOpenExitViewFailed() {
		// When the SDK exit view cannot open, the game's own exit view is shown from Lua instead.
		Log.i(LOG, "exitview failed ");
		SdkController.getInst().executeLuaString("SdkOpenGameExitView()");
	}

	public String getServerId() {
		return maimeng.getServerId();
	}

	/**
	 * openLoginView calls this right after setting isLoginning.
	 */
	public void checkLoginingState() {
		isLoginning = false;
	}

	/**
	 * Needs both an SDK login and a non-empty SESSION property. Example: hasLogin true with a
	 * session of "" returns false.
	 */
	public static boolean isLogined() {
		boolean ret = SdkMgr.getInst().hasLogin();

		if (ret) {
			String pInfo = SdkController.getSessionId();
			if (pInfo == null || pInfo.isEmpty()) {
				ret = false;
			} else {
				ret = true;
			}
		}

		return ret;
	}

	public static boolean isSdkInited() {
		return isIniSdk;
	}

	public static String getDeviceId() {
		return SdkMgr.getInst().getPropStr("DEVICE_ID");
	}

	public static String getLoginUin() {
		return SdkMgr.getInst().getPropStr("UIN");
	}

	public static String getSessionId() {
		return SdkMgr.getInst().getPropStr("SESSION");
	}

	public static String getChannel() {
		return SdkMgr.getInst().getChannel();
	}

	/**
	 * Prefers distro_id from the bundled config asset and falls back to the SDK channel. The first
	 * non-null result is cached for later calls.
	 */
	public static String getAppChannel() {
		if (appChannel == null) {
			appChannel = SdkController.getInst().getDistroId(maimeng.getContext());
			if (appChannel == null) {
				appChannel = getChannel();
			}
		}

		return appChannel;
	}

	public static String getPlatform() {
		return SdkMgr.getInst().getPlatform();
	}

	/**
	 * Always includes LOGIN. Example: FEATURE_HAS_LOGOUT 1, FEATURE_HAS_MANAGER 0 and
	 * FEATURE_NEED_UNITED_LOGIN 0 give 1|2|8 = 11.
	 */
	public static int getSdkMode() {
		int val = LOGIN;
		if (SdkMgr.getInst().getPropInt("FEATURE_HAS_LOGOUT", 0) == 1) {
			val |= LOGOUT;
		}
		if (SdkMgr.getInst().getPropInt("FEATURE_HAS_MANAGER", 0) == 1) {
			val |= MANAGER;
		}

		if (SdkMgr.getInst().getPropInt("FEATURE_NEED_UNITED_LOGIN", 0) == 0) {
			val |= AUTOOPEN;
		}

		return val;
	}

	public static void setUin(String uid) {
		SdkMgr.getInst().setPropStr("UIN", uid);
	}

	/**
	 * Forwarded without waiting for isIniSdk, because onCreate calls it right after init() starts
	 * ntInit.
	 */
	public static void handleOnCreate(Bundle savedInstanceState) {
		SdkMgr.getInst().handleOnCreate(savedInstanceState);
	}

	public static void handleOnStart() {
		if (isIniSdk) {
			SdkMgr.getInst().handleOnStart();
		}
	}

	public static void handleOnPause() {
		isResume = false;
		if (isIniSdk) {
			SdkMgr.getInst().handleOnPause();
		}
	}

	public static void handleOnStop() {
		if (isIniSdk) {
			SdkMgr.getInst().handleOnStop();
		}
	}

	public static void handleOnResume() {
		isResume = true;
		if (isIniSdk) {
			SdkMgr.getInst().handleOnResume();
		}
	}

	public static void handleOnRestart() {
		if (isIniSdk) {
			SdkMgr.getInst().handleOnRestart();
		}
	}

	/**
	 * Tears down the SdkMgr instance whether or not init completed.
	 */
	public static void handleOnDestroy() {
		// always run
		SdkMgr.destroyInst();

	}

	public static void handleOnWindowFocusChanged(boolean hasFocus) {
		SdkMgr.getInst().handleOnWindowFocusChanged(hasFocus);
	}

	public static void handleOnSaveInstanceState(Bundle outState) {
		SdkMgr.getInst().handleOnSaveInstanceState(outState);
	}

	public static void handleOnActivityResult(int requestCode, int resultCode, Intent data) {
		if (isIniSdk) {
			SdkMgr.getInst().handleOnActivityResult(requestCode, resultCode, data);
		}
	}

	public static void setAccessToken(String pInfo) {
		Log.i(LOG, "setSession " + pInfo);
		SdkMgr.getInst().setPropStr("SESSION", pInfo);
	}

	public static void setProp(String key, String val) {
		SdkMgr.getInst().setPropStr(key, val);
	}

	/**
	 * The key "SDK_VER" is special: it asks SdkMgr for the SDK version of the current channel
	 * instead of reading a property.
	 */
	public static String getPropStr(String key) {
		String ret = null;
		if (key.equals("SDK_VER")) {
			ret = SdkMgr.getInst().getSDKVersion(SdkMgr.getInst().getChannel());
		} else {

			ret = SdkMgr.getInst().getPropStr(key);
		}
		return ret;
	}

	public static boolean hasFeature(String pInfo) {
		return SdkController.getInst().getHasFeature(pInfo);
	}

	/**
	 * The isIniPrj guard makes repeated calls harmless; only the first one calls into native code.
	 */
	public static void initSdk() {
		if (isIniPrj == false) {
			isIniPrj = true;
			registerProductList();
		}
	}

	/**
	 * Does nothing if a user is already logged in, the activity is paused, or a login is still
	 * pending.
	 */
	public static void openLoginView() {
		if (!isLogined()) {
			if (isResume) {
				if (!isLoginning) {
					isLoginning = true;
					SdkController.getInst().checkLoginingState();
					SdkController.getInst().sdkLogin();
				}
			}
		}
	}

	public static void openAccountView() {
		if (isResume) {
			SdkMgr.getInst().ntOpenManager();
		}
	}

	public static void openPauseView() {
		if (isResume) {
			SdkMgr.getInst().ntOpenPauseView();
		}
	}

	public static void logout() {
		SdkController.getInst().sdkLogout();
	}

	/**
	 * Returns true only when the activity is resumed, the SDK has the exit-view feature and the
	 * view was opened. False tells the caller that no SDK exit view was shown.
	 */
	public static boolean handleReadyExit() {
		boolean result = false;
		if (SdkMgr.getInst().hasFeature("FEATURE_EXIT_VIEW") && isResume) {
			SdkMgr.getInst().ntOpenExitView();
			result = true;
		}
		return result;
	}

	public static void exit() {
		SdkMgr.getInst().exit();
	}

	public static boolean openExitView() {
		return handleReadyExit();
	}

	/**
	 * Copies each top-level key with its string value into SdkMgr, then uploads once. A null json
	 * does nothing. If parsing or any getString throws, the stack trace is printed and the upload
	 * is skipped, but keys copied before the failure stay set.
	 */
	public static void uploadUserInfoDefault(String json) {
		if (json != null) {
			try {
				JSONObject userInfo = new JSONObject(json);
				Iterator<String> iterator = userInfo.keys();
				while (iterator.hasNext()) {
					String key = iterator.next();
					String value = userInfo.getString(key);
					SdkMgr.getInst().setUserInfo(key, value);
				}

				SdkMgr.getInst().ntUpLoadUserInfo();

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Goes through the instance method, so a controller can replace the default upload.
	 */
	public static void setUserInfo(String json) {
		SdkController.getInst().uploadUserInfo(json);
	}

	public static String getPayChannelById(String pId) {
		return SdkMgr.getInst().getPayChannelByPid(pId);
	}

	/**
	 * Reads the config.json asset from the distro folder, joins its lines without separators, and
	 * returns distro_id. It returns null if the file is missing, the JSON is invalid or the key is
	 * absent. The reader is closed in every case.
	 */
	public String getDistroId(Context aContext) {
		String distroId = null;
		final String FILE_NAME = "config.json";
		BufferedReader br = null;

		try {
			br = new BufferedReader(new InputStreamReader(aContext.getAssets().open("com.netease.apk_distro/" + FILE_NAME)));
			StringBuilder buffer = new StringBuilder();
			String line;
			while ((line = br.readLine()) != null) {
				buffer.append(line);
			}

			JSONObject jObject = new JSONObject(buffer.toString());
			distroId = jObject.getString("distro_id");
			return distroId;
		} catch (IOException e) {
			return distroId;
		} catch (JSONException e) {
			return distroId;
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * Builds the order from a registered product id. If that fails, Lua gets paymentFailed with
	 * the product id, not the order serial, and nothing is sent. Otherwise the serial, name and
	 * extra text are attached and the order goes through recharge, so the result arrives at
	 * orderCheckDone.
	 */
	public static void buyProduct(String OrderSerial, String productId, String productName, int rpice, int oprice, int count, String strExtern) {
		OrderInfo orderInfo = null;
		try {
			orderInfo = new OrderInfo(productId);
		} catch (Exception e) {
			Log.e("Sdk Controller", "buyProduct: wrong product id");
			SdkController.getInst().executeLuaString("paymentFailed(\"" + productId + "\")");
			e.printStackTrace();
			return;
		}
		orderInfo.setOrderId(OrderSerial);
		orderInfo.setOrderDesc(productName);
		orderInfo.setOrderEtc(strExtern);

		SdkController.getInst().recharge(orderInfo);
	}

	public static void openCCControl() {
		// The CC service start and stop both depend on isOpenCCFunc, which is true in this class.
		if (SdkController.getInst().isOpenCCFunc()) {
			SdkMgr.getInst().ntCCStartService();
		}
	}

	public static void closeCCControl() {
		if (SdkController.getInst().isOpenCCFunc()) {
			SdkMgr.getInst().ntCCStopService();
		}
	}
}
