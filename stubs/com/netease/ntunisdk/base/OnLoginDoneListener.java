/*
 * Part of the replacement for the base SDK library (com.netease.ntunisdk.base), which no registry
 * serves: the listener for login results.
 */
package com.netease.ntunisdk.base;

public interface OnLoginDoneListener {
	void loginDone(int code);
}
