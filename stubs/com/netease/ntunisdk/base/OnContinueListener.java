/*
 * Part of the replacement for the base SDK library (com.netease.ntunisdk.base), which no registry
 * serves: the listener for the end of a pause view.
 */
package com.netease.ntunisdk.base;

public interface OnContinueListener {
	void continueGame();
}
