/*
 * Stand-in for the share SDK, which posts to social networks and is not rebuilt. A platform can be
 * shared to where its app is installed. A share posts nothing: it logs what it would post and hands
 * the ShareArgs to the end listener, with success (0) where the platform can be shared to, and
 * otherwise a failure (1) with a fail message.
 */
package com.netease.ntsharesdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class ShareMgr {
	public static final int RESULT_SUCCESS = 0;
	public static final int RESULT_FAILED = 1;

	private static final Map<String, String> APP_PACKAGES = new HashMap<String, String>();
	static {
		APP_PACKAGES.put("Yixin", "im.yixin");
		APP_PACKAGES.put("Weixin", "com.tencent.mm");
		APP_PACKAGES.put("Weibo", "com.sina.weibo");
	}

	private static ShareMgr inst = null;
	private Context context;
	private OnShareEndListener shareEndListener;

	public static ShareMgr getInst() {
		if (inst == null) {
			inst = new ShareMgr();
		}
		return inst;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public void setShareEndListener(OnShareEndListener listener) {
		shareEndListener = listener;
	}

	public Boolean hasPlatform(String platform) {
		String pkg = APP_PACKAGES.get(platform);
		if (pkg == null) {
			return false;
		}
		try {
			context.getPackageManager().getPackageInfo(pkg, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public void share(ShareArgs args, String platform) {
		int result = RESULT_SUCCESS;
		if (hasPlatform(platform)) {
			Log.i("ntsharesdk", "share to " + platform + ": " + args.getValue("title") + " / " + args.getValue("text"));
		} else {
			result = RESULT_FAILED;
			args.failMsg = platform + " is not installed";
		}
		if (shareEndListener != null) {
			shareEndListener.onShareEnd(platform, result, args);
		}
	}
}
