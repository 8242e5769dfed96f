/*
 * Stand-in for the customer-service bridge, whose replies come from a server that is not rebuilt.
 * It tells a customer-service reply in an intent from other intents; there is no customer-service
 * page to open.
 */
package com.netease.unisdk.libunisdkgmbridge;

import android.content.Context;
import android.content.Intent;

public class UnisdkNtGmBridge {
	private static UnisdkNtGmBridge inst = null;

	public static UnisdkNtGmBridge getInst() {
		if (inst == null) {
			inst = new UnisdkNtGmBridge();
		}
		return inst;
	}

	public void handleNewIntent(Context context, Intent intent) {
	}

	public boolean isGmFeedback(Intent intent) {
		return intent != null && intent.hasExtra("NOTIFICATION_TITLE") && intent.hasExtra("NOTIFICATION_MESSAGE");
	}
}
