/*
 * Wires the CC screen-recording SDK into the SdkBase interface as a channel with payment switched
 * off. init stores the recorder's performance grade (CC_PERFORMANCE) and the floating window's
 * visibility (CC_WINDOW_STATE) in SdkMgr properties, then reports success. ccStartService
 * registers the recorder for the game engine and starts it. The lifecycle hooks then use
 * CC_WINDOW_STATE to stop the service on pause or stop and to restart it on resume, but only while
 * the window was showing. login marks the user as logged in locally without calling the recorder.
 */
package com.netease.ntunisdk;

import android.content.Context;

import com.netease.cc.CCRecordManager;
import com.netease.cc.record.listener.FloatWindowStateListener;
import com.netease.ntunisdk.base.OnFinishInitListener;
import com.netease.ntunisdk.base.OrderInfo;
import com.netease.ntunisdk.base.SdkBase;
import com.netease.ntunisdk.base.SdkMgr;
import com.netease.ntunisdk.base.UniSdkUtils;

public class SdkCCRecord extends SdkBase {
    private static final String TAG = "UniSDK cc_record";

    public SdkCCRecord(Context ctx) {
        super(ctx);
    }

    @Override
    public void init(OnFinishInitListener initListner) {
        setPropInt("INNER_MODE_NO_PAY", 1);

        // Mirrors the window's visibility into CC_WINDOW_STATE as 1 or 0. The lifecycle hooks read
        // that value to decide whether to stop or restart the service.
        CCRecordManager.setFloatWindowStateListener(new FloatWindowStateListener() {
            @Override
            public void onStateChange(boolean isShowing) {
                UniSdkUtils.i(TAG, "setFloatWindowStateListener onStateChange isShowing: " + isShowing);
                if (isShowing) {
                    SdkMgr.getInst().setPropInt("CC_WINDOW_STATE", 1);
                } else {
                    SdkMgr.getInst().setPropInt("CC_WINDOW_STATE", 0);
                }
            }
        });

        int code = CCRecordManager.getCCRecordPerformance(myCtx);
        // 表明性能不达标
        if (code < 0) {
            SdkMgr.getInst().setPropInt("CC_PERFORMANCE", -1);
        }
        // 表明性能不好可惜还是可以运行的
        else if (code == 0) {
            SdkMgr.getInst().setPropInt("CC_PERFORMANCE", 0);
        }
        // 表明性能很好可以使用
        else {
            SdkMgr.getInst().setPropInt("CC_PERFORMANCE", 1);
        }

        UniSdkUtils.i(TAG, "try cc_record init, performance: " + code);
        // Init reports 0 whatever the performance grade is.
        initListner.finishInit(0);

    }

    @Override
    protected void gameLoginSuccess() {
        String channel = SdkMgr.getInst().getChannel();
        // The recorder login happens only when the active channel is netease. It uses that
        // channel's UIN and an empty second argument.
        if ("netease".equals(channel)) {
            UniSdkUtils.i(TAG, "try cc_record login, uid=" + SdkMgr.getInst().getPropStr("UIN"));
            CCRecordManager.login(myCtx, SdkMgr.getInst().getPropStr("UIN"), "");
        }
    }

    @Override
    public void login() {
        //不需要调用SDK的登陆，直接填充uin session
        setPropStr("UIN", "CCRecordUid");
        setPropStr("SESSION", "CCRecordSession");
        setPropInt("LOGIN_STAT", 1);
        loginDone(0);
    }

    @Override
    public String getLoginSession() {
        return hasLogin() ? getPropStr("SESSION") : "not_login";
    }

    @Override
    public String getLoginUid() {
        return hasLogin() ? getPropStr("UIN") : "";
    }

    @Override
    public void checkOrder(OrderInfo order) {

    }

    @Override
    public void logout() {

    }

    @Override
    public void openManager() {

    }

    @Override
    public String getChannel() {
        return getChannelSts();
    }

    public static String getChannelSts() {
        return "cc_record";
    }

    @Override
    public void upLoadUserInfo() {
    }

    @Override
    public String getSDKVersion() {
        return "2.0.7";
    }

    @Override
    public void ccStartService() {
        //初始化录像和报表
        int gameEngine = getPropInt("GAME_ENGINE", 0);
        // GAME_ENGINE 1 maps to 4 and 2 maps to 8. Any other value, including the default 0, maps
        // to 1.
        int ccGameEngine = 1;
        if (gameEngine == 1) {
            ccGameEngine = 4;
        } else if (gameEngine == 2) {
            ccGameEngine = 8;
        }
        UniSdkUtils.i(TAG, "try cc_record regist, gametype="+ccGameEngine);
        boolean ccSts = CCRecordManager.regist("", "", ccGameEngine);
        //x86版cpu调用regist方法判断, 无法初始化cc_record
        if (ccSts) {
            // 初始化录像组件，传入appid作为gameId
            int gameId = Integer.parseInt(getPropStr("APPID"));
            boolean isShowFPS = false;
            int ccFPS = getPropInt("CC_SHOW_FPS_SETTING", 0);
            // Any non-zero CC_SHOW_FPS_SETTING turns the FPS option on.
            if (ccFPS != 0) {
                isShowFPS = true;
            }
            int defaultFps = getPropInt("CC_DEFAULT_FPS", 0);
            UniSdkUtils.i(TAG, "try cc_record startService, gameId="+gameId+", isShowFPSSetting="+isShowFPS+", defaultfps="+defaultFps);
            CCRecordManager.startService(myCtx, gameId);
            // FPS is set after startService. defaultFps is 0 when CC_DEFAULT_FPS is absent.
            CCRecordManager.setVideoFPS(myCtx, isShowFPS, defaultFps);
        } else {
            UniSdkUtils.i(TAG, "cc_record regist fail on x86 cpu");
        }
    }

    @Override
    public void ccStopService() {
        UniSdkUtils.i(TAG, "try cc_record stopService");
        CCRecordManager.stopService(myCtx);
    }

    @Override
    public void sdkOnResume() {
        // Restarts only if the window was showing. The listener is registered again first, because
        // sdkOnStop and sdkOnPause set it to null.
        if (myCtx != null && SdkMgr.getInst().getPropInt("CC_WINDOW_STATE", 0) == 1) {
            UniSdkUtils.i(TAG, "sdkOnResume try startService");
            CCRecordManager.setFloatWindowStateListener(new FloatWindowStateListener() {
                @Override
                public void onStateChange(boolean isShowing) {
                    UniSdkUtils.i(TAG, "setFloatWindowStateListener onStateChange isShowing: " + isShowing);
                    if (isShowing) {
                        SdkMgr.getInst().setPropInt("CC_WINDOW_STATE", 1);
                    } else {
                        SdkMgr.getInst().setPropInt("CC_WINDOW_STATE", 0);
                    }
                }
            });
            CCRecordManager.startService(myCtx, Integer.parseInt(getPropStr("APPID")));
        }

    }

    @Override
    public void sdkOnStop() {
        if (myCtx != null && SdkMgr.getInst().getPropInt("CC_WINDOW_STATE",0) == 1) {
            UniSdkUtils.i(TAG, "sdkOnStop try stopService");
            // With the listener cleared, a visibility change raised while stopping cannot reset
            // CC_WINDOW_STATE. The next sdkOnResume still sees 1 and restarts the service.
            CCRecordManager.setFloatWindowStateListener(null);
            CCRecordManager.stopService(myCtx);
        }

    }

    @Override
    public void sdkOnPause() {
        if (myCtx != null && SdkMgr.getInst().getPropInt("CC_WINDOW_STATE",0) == 1) {
            UniSdkUtils.i(TAG, "sdkOnPause try stopService");
            // Matches sdkOnStop, so a pause on its own stops recording until the next resume.
            CCRecordManager.setFloatWindowStateListener(null);
            CCRecordManager.stopService(myCtx);
        }
    }
}
