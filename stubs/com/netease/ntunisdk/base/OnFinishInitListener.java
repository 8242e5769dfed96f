/*
 * Part of the replacement for the base SDK library (com.netease.ntunisdk.base), which no registry
 * serves: the listener that the game's init call is answered on.
 */
package com.netease.ntunisdk.base;

public interface OnFinishInitListener {
	void finishInit(int status);
}
