/*
 * Stand-in for the web view plug-in, which is not rebuilt: a web view that shows no page. Opened in
 * an activity that is an IWebviewHandler, it hands itself to the activity, and it is released when
 * closed.
 */
package com.netease.webview;

import android.app.Activity;

public class Cocos2dxWebView {
	private final Activity activity;

	public Cocos2dxWebView(Activity activity) {
		this.activity = activity;
		if (activity instanceof IWebviewHandler) {
			((IWebviewHandler) activity).setWebInst(this);
		}
	}

	public void close() {
		if (activity instanceof IWebviewHandler) {
			((IWebviewHandler) activity).releaseWebInst();
		}
	}
}
