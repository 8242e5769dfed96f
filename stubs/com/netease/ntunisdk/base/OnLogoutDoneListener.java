/*
 * Part of the replacement for the base SDK library (com.netease.ntunisdk.base), which no registry
 * serves: the listener for logout results.
 */
package com.netease.ntunisdk.base;

public interface OnLogoutDoneListener {
	void logoutDone(int code);
}
