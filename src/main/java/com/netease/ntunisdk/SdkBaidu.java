/*
 * Adapts the Baidu game SDK to the SdkBase channel interface. init reads APPID, APP_KEY,
 * SCR_ORIENTATION and the optional DK_* properties into a BDGameSDKSetting, registers the
 * account-switch and session-expiry listeners, then starts the SDK and reports 0 or 1 to the
 * caller's init listener. Login, both listeners and logout keep the shared UIN, SESSION and
 * LOGIN_STAT properties in step with the SDK's login state and report through loginDone or
 * logoutDone. checkOrder turns an OrderInfo into a PayOrderInfo and maps the pay result back onto
 * the order's status. setDebugMode must come before init, because init and checkOrder read the
 * flag it sets.
 */
package com.netease.ntunisdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.baidu.gamesdk.ActivityAdPage;
import com.baidu.gamesdk.ActivityAnalytics;
import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.gamesdk.IResponse;
import com.baidu.platformsdk.PayOrderInfo;
import com.netease.ntunisdk.base.OnFinishInitListener;
import com.netease.ntunisdk.base.OrderInfo;
import com.netease.ntunisdk.base.SdkBase;

public class SdkBaidu extends SdkBase {
    private static final String TAG = "UniSDK baidu";

    /**
     * Read by init to choose the DEBUG or RELEASE domain, and by checkOrder to decide whether to
     * pass PAY_CB_URL. Only setDebugMode sets it, and it starts as false.
     */
    private boolean isDebugMode; // 调试模式
    private int appid;
    private String appkey;
    /**
     * A value of 2 selects landscape. Any other value, including the default 1, selects portrait.
     */
    private int screen; //横竖屏设置
    /**
     * Created in init, so the lifecycle hooks below null-check it in case they run before init.
     */
    private ActivityAdPage mActivityAdPage;
    private ActivityAnalytics mActivityAnalytics;

    public SdkBaidu(Context ctx) {
        super(ctx);
    }

    @Override
    public void init(final OnFinishInitListener initListner) {
        Log.i(TAG, "try init, debug_mode:" + isDebugMode);

        // features
        setPropInt("FEATURE_HAS_LOGOUT", 1);
        setPropInt("FEATURE_HAS_GUEST", 1);

        // 兼容多酷SDK
        String dkAppId = getPropStr("DK_APPID");
        String dkAppKey = getPropStr("DK_APP_KEY");

        if (TextUtils.isEmpty(dkAppId) || TextUtils.isEmpty(dkAppKey)) {
            Log.w(TAG, "DK_APPID或DK_APP_KEY为空，不能兼容多酷SDK");
        } else {
            Log.i(TAG, "兼容多酷SDK");
            BDGameSDK.oldDKSdkSetting(dkAppId, dkAppKey);
        }

        // A missing APPID falls back to 0 and is passed to the SDK unchanged.
        appid = getPropInt("APPID", 0);
        appkey = getPropStr("APP_KEY");
        screen = getPropInt("SCR_ORIENTATION", 1);

        BDGameSDKSetting appInfo = new BDGameSDKSetting();
        appInfo.setAppID(appid);
        appInfo.setAppKey(appkey);
        if (isDebugMode) {
            appInfo.setDomain(BDGameSDKSetting.Domain.DEBUG);
        } else {
            appInfo.setDomain(BDGameSDKSetting.Domain.RELEASE);
        }
        if (screen == 2) {
            appInfo.setOrientation(BDGameSDKSetting.Orientation.LANDSCAPE);
        } else {
            appInfo.setOrientation(BDGameSDKSetting.Orientation.PORTRAIT);
        }

        // Closing the ad page reports through continueDone.
        mActivityAdPage = new ActivityAdPage((Activity) myCtx, new ActivityAdPage.Listener() {
            @Override
            public void onClose() {
                Log.i(TAG, "ActivityAdPage onClose");
                continueDone();
            }
        });

        mActivityAnalytics = new ActivityAnalytics((Activity) myCtx);

        // 设置切换账号监听器
        BDGameSDK.setSuspendWindowChangeAccountListener(new IResponse<Void>() {
            @Override
            public void onResponse(int resultCode, String resultDesc, Void extraData) {

                /**
                 * resultCode为-21时表示用户通过管理中心切换了账号
                 */
                Log.i(TAG, "SuspendWindowChangeAccountListener onResponse, resultCode=" + resultCode + ", resultDesc="
                        + resultDesc + ", extraData=" + extraData);
                // Code -21 clears the login properties and reports 10. Code 0 refreshes UIN and
                // SESSION from the SDK and reports 0. Any other code clears the properties and
                // reports 1.
                switch (resultCode) {
                    case -21:
                        // 切换账号，把登陆信息置空
                        resetCommonProp();
                        loginDone(10);
                        break;
                    case 0:
                        // 登陆成功，更新token
                        setPropStr("UIN", getLoginUid());
                        setPropStr("SESSION", getLoginSession());
                        setPropInt("LOGIN_STAT", 1);
                        loginDone(0);
                        break;
                    default:
                        // 其他错误，重置登陆信息
                        resetCommonProp();
                        loginDone(1);
                        break;
                }
            }
        });

        BDGameSDK.setSessionInvalidListener(new IResponse<Void>() {
            @Override
            public void onResponse(int resultCode, String resultDesc, Void extraData) {
                Log.i(TAG, "SessionInvalidListener onResponse, resultCode=" + resultCode + ", resultDesc=" + resultDesc
                        + ", extraData=" + extraData);
                // Only code 0 is treated as an expired session. Other codes are logged and
                // ignored, so the login state stays as it is.
                if (resultCode == 0) {
                    Toast.makeText(myCtx.getApplicationContext(), "会话失效，请重新登录", Toast.LENGTH_LONG).show();
                    resetCommonProp();
                    loginDone(12);
                }
            }
        });

        BDGameSDK.init((Activity) myCtx, appInfo, new IResponse<Void>() {
            @Override
            public void onResponse(int resultCode, String resultDesc, Void extraData) {
                Log.i(TAG, "init onResponse, resultCode=" + resultCode + ", resultDesc=" + resultDesc + ", extraData="
                        + extraData);
                // Any non-zero code reports 1 to the init listener. Callers see only success or
                // failure, and the detail stays in the log.
                switch (resultCode) {
                    case 0:
                        initListner.finishInit(0);
                        break;
                    default:
                        initListner.finishInit(1);
                        break;
                }
            }
        });
    }

    @Override
    public void login() {
        Log.i(TAG, "try login, current thread:" + Thread.currentThread().getId());
        BDGameSDK.login(new IResponse<Void>() {
            @Override
            public void onResponse(int resultCode, String resultDesc, Void extraData) {
                /**
                 *  响应码:
                 *      0     登录成功
                 *      -20   登录失败
                 */
                Log.i(TAG, "login onResponse, resultCode=" + resultCode + ", resultDesc=" + resultDesc + ", extraData="
                        + extraData);
                // Code -20 reports 1. Any other non-zero code reports 10, the same code the
                // account-switch listener uses for -21.
                switch (resultCode) {
                    case 0:
                        setPropStr("UIN", getLoginUid());
                        setPropStr("SESSION", getLoginSession());
                        setPropInt("LOGIN_STAT", 1);
                        loginDone(0);
                        break;
                    case -20:
                        resetCommonProp();
                        loginDone(1);
                        break;
                    default:
                        resetCommonProp();
                        loginDone(10);
                        break;
                }
            }
        });
    }

    @Override
    public String getLoginSession() {
        // Returns the literal "not_login" when no user is logged in, whereas getLoginUid returns
        // an empty string in that case.
        return hasLogin() ? BDGameSDK.getLoginAccessToken() : "not_login";
    }

    @Override
    public String getLoginUid() {
        return hasLogin() ? BDGameSDK.getLoginUid() : "";
    }

    @Override
    public void checkOrder(final OrderInfo order) {
        // An order without a product name goes straight to checkOrderDone with its status
        // untouched and never reaches the SDK's pay call.
        if (TextUtils.isEmpty(order.getProductName())) {
            Log.e(TAG, "商品名为空");
            checkOrderDone(order);
        } else {
            // Stays null outside debug mode, so PAY_CB_URL is only passed to the SDK in debug
            // mode.
            String callbackUrl = null;
            if (isDebugMode) {
                callbackUrl = getPropStr("PAY_CB_URL");
            }

            Log.i(TAG,String.format("try checkOrder, orderid=%s, productName=%s, price=%d, ratio=%d",
                    order.getOrderId(), order.getProductName(),
                    (long)(order.getCount() * order.getProductCurrentPrice() * 100), order.getProductExchangeRatio()));

            PayOrderInfo payOrderInfo = new PayOrderInfo();
            payOrderInfo.setCooperatorOrderSerial(order.getOrderId());
            payOrderInfo.setProductName(order.getProductName());
            // The total price in cents is count times unit price times 100, cut to a long. For
            // example, 2 items at 6.0 give 1200.
            payOrderInfo.setTotalPriceCent((long)(order.getCount() * order.getProductCurrentPrice() * 100));
            payOrderInfo.setRatio(order.getProductExchangeRatio());
            // The order id is sent twice, once as the cooperator serial and once as the extra
            // info.
            payOrderInfo.setExtInfo(order.getOrderId());

            BDGameSDK.pay(payOrderInfo, callbackUrl, new IResponse<PayOrderInfo>() {
                @Override
                public void onResponse(int resultCode, String resultDesc, PayOrderInfo extraData) {
                    /**
                     * 响应码:
                     *      0      支付完成
                     *      -30    支付取消
                     *      -31    支付失败
                     */
                    Log.i(TAG, "pay onResponse, resultCode=" + resultCode + ", resultDesc=" + resultDesc + ", extraData="
                            + extraData);
                    // Code 0 sets status 2. Codes -30 (cancelled) and -31 (failed) set status 3
                    // with a reason text. Any other code sets status 1 with no reason. Every
                    // branch ends in checkOrderDone.
                    switch (resultCode) {
                        case 0:
                            order.setOrderStatus(2);
                            checkOrderDone(order);
                            break;
                        case -30:
                            order.setOrderStatus(3);
                            order.setOrderErrReason("订单支付取消");
                            checkOrderDone(order);
                            break;
                        case -31:
                            order.setOrderStatus(3);
                            order.setOrderErrReason("订单支付失败");
                            checkOrderDone(order);
                            break;
                        default:
                            order.setOrderStatus(1);
                            checkOrderDone(order);
                            break;
                    }
                }
            });
        }

    }

    @Override
    public void logout() {
        Log.i(TAG, "try logout");
        // The local login properties are cleared and 0 is reported straight after this call,
        // without waiting for any SDK response.
        BDGameSDK.logout();
        resetCommonProp();
        logoutDone(0);
    }

    @Override
    public void openManager() {
    }

    @Override
    public String getChannel() {
        return getChannelSts();
    }
    
    /**
     * Static so the channel name can be read without an instance. getChannel returns the same
     * value.
     */
    public static String getChannelSts() {
        return "baidu";
    }

    @Override
    public void upLoadUserInfo() {

    }

    @Override
    public void exit() {
        Log.i(TAG, "try exit");
        // The SDK is destroyed and the login properties are cleared before the base class exit
        // runs.
        BDGameSDK.destroy();
        resetCommonProp();
        super.exit();
    }

    @Override
    public String getSDKVersion() {
        return "3.1.3";
    }

    @Override
    public String getUniSDKVersion() {
        return "3.1.3";
    }

    @Override
    public void setDebugMode(boolean v) {
        this.isDebugMode = v;
    }

    @Override
    public boolean hasLogin() {
        // Login state comes from the SDK itself, not from LOGIN_STAT, so getLoginUid and
        // getLoginSession follow the SDK even after the properties are reset.
        return BDGameSDK.isLogined();
    }

    @Override
    public void sdkOnResume() {
        // The ad page receives resume and stop, and the analytics object receives resume and
        // pause. The null checks cover lifecycle calls that arrive before init.
        if (mActivityAdPage != null) {
            Log.i(TAG, "暂停页onResume");
            mActivityAdPage.onResume();
        }
        if (mActivityAnalytics != null) {
            mActivityAnalytics.onResume();
        }
    }

    @Override
    public void sdkOnStop() {
        if (mActivityAdPage != null) {
            Log.i(TAG, "暂停页onStop");
            mActivityAdPage.onStop();
        }
    }

    @Override
    public void sdkOnPause() {
        if (mActivityAnalytics != null) {
            mActivityAnalytics.onPause();
        }
    }
}
