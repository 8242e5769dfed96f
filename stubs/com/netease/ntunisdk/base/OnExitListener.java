/*
 * Part of the replacement for the base SDK library (com.netease.ntunisdk.base), which no registry
 * serves: the listener for the exit view.
 */
package com.netease.ntunisdk.base;

public interface OnExitListener {
	void exitApp();

	void onOpenExitViewFailed();
}
