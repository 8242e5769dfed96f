/*
 * Hosts the game as a Cocos2d-x activity and loads its native libraries when the class loads. It
 * keeps a static reference to itself and forwards each lifecycle callback to SdkController's
 * static handlers. onCreate wires up, in order, SdkController, DumpHandler, adverts, the GM bridge
 * and ShareMgr. The static sendEvent routes two named events, and the server id it stores is what
 * getServerId and SdkController.getServerId return.
 */
package com.netease.em;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.netease.em.adCtl.advertCtl;
import com.netease.ntsharesdk.OnShareEndListener;
import com.netease.ntsharesdk.ShareArgs;
import com.netease.ntsharesdk.ShareMgr;
import com.netease.unisdk.libunisdkgmbridge.UnisdkNtGmBridge;
import com.netease.webview.Cocos2dxWebView;
import com.netease.webview.IWebviewHandler;

import org.cocos2dx.lib.Cocos2dxActivity;

public class maimeng extends Cocos2dxActivity implements OnShareEndListener, IWebviewHandler{
    /**
     * Static handle that getMaimeng and getVersion read. It is set at the start of onCreate.
     */
    public static maimeng maimengInst;

	/**
	 * Managed by the IWebviewHandler callbacks setWebInst and releaseWebInst.
	 */
	protected Cocos2dxWebView webInst = null;

	private static String version = "";
	private static String serverId = "";

	public static maimeng getMaimeng() {
        return maimengInst;
    }

    @Override
    protected void onNewIntent(Intent aIntent) {
        super.onNewIntent(aIntent);
        // A GM feedback intent that arrives while the activity is running is both passed to the
        // bridge and shown as a local customer-service message.
        UnisdkNtGmBridge.getInst().handleNewIntent(this, aIntent);
        if (UnisdkNtGmBridge.getInst().isGmFeedback(aIntent)) {
            String title = aIntent.getStringExtra("NOTIFICATION_TITLE");
            String msg = aIntent.getStringExtra("NOTIFICATION_MESSAGE");
            String ext = aIntent.getStringExtra("NOTIFICATION_EXT");

            LocalNotification.showCustomServiceMsg(title, msg, ext);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
		// Assigned before anything else, so code reached from onCreate can already use the
		// activity reference.
		maimengInst = this;
		
		Log.e("mainActivity", "onCreate");
		LocalNotification.setContent(this);

		super.onCreate(savedInstanceState);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // 常亮

		// 初始化SDK
		SdkController.getInst().init();
		// Must follow SdkController.getInst().init() on the line above. Its first getInst call
		// runs SdkMgr.init, which this forwarding depends on.
		SdkController.handleOnCreate(savedInstanceState);

        DumpHandler.init();
		advertCtl.getInst().init(this);

		UnisdkNtGmBridge.getInst().handleNewIntent(this, this.getIntent());

		ShareMgr.getInst().setContext(this);
		ShareMgr.getInst().setShareEndListener(this);
    }

	public static String getVersion() {
		if (version.length() == 0) {
			try {
				PackageManager pm = maimengInst.getPackageManager();
				PackageInfo pi = pm.getPackageInfo(maimengInst.getPackageName(), 0);
				version = pi.versionName + "." + pi.versionCode;
			} catch (Exception e) {
				Log.e("VersionInfo", "Exception", e);
			}
		}
		return version;
	}

	public static String getServerId() {
		return serverId;
	}
	
	/**
	 * Only "CreateRole" and "setServerName" are handled. CreateRole returns the advert appEvent
	 * result; every other key returns 0. setServerName stores info as the server id before passing
	 * it to the controller.
	 */
	public static int sendEvent(String eventKey, String info, int maxLen) {
		Log.e("sendEvent", "sendEvent " + eventKey);
		
		int result = 0;
		
		if(eventKey.compareTo("CreateRole") == 0) {
			result = advertCtl.getInst().appEvent(eventKey);		
			SdkController.getInst().createRole();
			
		} else if(eventKey.compareTo("setServerName") == 0) {
			serverId = info;
			SdkController.getInst().setServerName(info);
		}
		
		return result;
	}
	
	public static String getValue(String paraKey) {
		return "";
	}
	
    @Override
    protected void onStart() {
        super.onStart();
        SdkController.handleOnStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SdkController.handleOnPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SdkController.handleOnStop();
    }

    @Override
    protected void onResume() {
		// Clears pending notifications before the SDK sees the resume.
		// SdkController.handleOnResume then sets the isResume flag that the login and exit views
		// need.
		LocalNotification.clearActiveNotifications();
        super.onResume();
        SdkController.handleOnResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SdkController.handleOnRestart();
    }

    @Override
    protected void onDestroy() {
    	Log.e("mainActivity", "onDestroy");
        super.onDestroy();
        // Runs after super.onDestroy and destroys SdkMgr unconditionally.
        SdkController.handleOnDestroy();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	Log.e("mainActivity", "onConfigurationChanged");
    	Log.e("mainActivity", newConfig.toString());
        super.onConfigurationChanged(newConfig);
    }
    
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		SdkController.handleOnActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		SdkController.handleOnWindowFocusChanged(hasFocus);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		SdkController.handleOnSaveInstanceState(outState);
	}
    
    static {
// 初始化FMOD所加载的so
		System.loadLibrary("fmodex");
		System.loadLibrary("fmodevent");
        System.loadLibrary("maimeng");
		
    }

	@Override
	public void releaseWebInst() {
		webInst = null;
	}

	@Override
	public void setWebInst(Cocos2dxWebView inst) {
		webInst = inst;
	}

	@Override
    public void onShareEnd(String pf, int resultCode, ShareArgs sa){
		// Only logs the platform, result code and failure message; the outcome is not passed back
		// to the game.
		String tips="平台:"+pf+" 结果:"+resultCode+" 错误:"+ (sa.getFailMsg() == null ?"no":sa.getFailMsg());
		Log.d("ntsharesdk", tips);
    }
}
