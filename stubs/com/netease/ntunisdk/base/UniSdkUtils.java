/*
 * Part of the replacement for the base SDK library (com.netease.ntunisdk.base), which no registry
 * serves: logging.
 */
package com.netease.ntunisdk.base;

import android.util.Log;

public class UniSdkUtils {
	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}
}
