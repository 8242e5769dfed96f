/*
 * Part of the replacement for the base SDK library (com.netease.ntunisdk.base), which no registry
 * serves: the listener for payment results.
 */
package com.netease.ntunisdk.base;

public interface OnOrderCheckListener {
	void orderCheckDone(OrderInfo order);
}
