/*
 * Part of the replacement for the base SDK library (com.netease.ntunisdk.base), which no registry
 * serves: it creates the adapters that this program holds. SdkBaidu is the channel; SdkCCRecord,
 * a recorder with no account or payment of its own, runs beside it as a module.
 */
package com.netease.ntunisdk.base;

import android.content.Context;

import com.netease.ntunisdk.SdkBaidu;
import com.netease.ntunisdk.SdkCCRecord;

public class SdkMgr {
	private static SdkBase inst = null;

	public static void init(Context ctx) {
		inst = new SdkBaidu(ctx);
		inst.addModule(new SdkCCRecord(ctx));
	}

	public static SdkBase getInst() {
		return inst;
	}

	public static void destroyInst() {
		inst = null;
	}
}
