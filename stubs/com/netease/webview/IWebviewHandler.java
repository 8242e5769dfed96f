/*
 * Stand-in for the web view plug-in, which is not rebuilt: the activity that holds the open web
 * view.
 */
package com.netease.webview;

public interface IWebviewHandler {
	void setWebInst(Cocos2dxWebView inst);

	void releaseWebInst();
}
