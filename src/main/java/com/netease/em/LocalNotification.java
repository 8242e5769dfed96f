/*
 * Posts a single customer-service notification whose tap reopens the maimeng activity with an
 * extra, and clears all of the app's notifications. setContent must run first, since both other
 * public methods use the stored context.
 */
package com.netease.em;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class LocalNotification {
	private static final int CUSTOM_SERVICE_ID = 1;

	private static Context mContext = null;

	public static void setContent(Context context) {
		mContext = context;
	}

	/**
	 * Shows a customer-service reply. Tapping it opens the game with ext in the intent.
	 */
	public static void showCustomServiceMsg(String title, String msg, String ext) {
		Intent intent = new Intent(mContext, maimeng.class);
		intent.putExtra("NOTIFICATION_EXT", ext);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and overwrites its
		// extras, so a tap delivers the latest ext.
		PendingIntent pi = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

		Notification notification = new Notification.Builder(mContext)
				.setSmallIcon(android.R.drawable.sym_action_chat)
				.setContentTitle(title)
				.setContentText(msg)
				.setContentIntent(pi)
				.setAutoCancel(true)
				.build();
		// The fixed id makes a new reply replace the one already shown instead of stacking a
		// second one.
		getManager().notify(CUSTOM_SERVICE_ID, notification);
	}

	public static void clearActiveNotifications() {
		getManager().cancelAll();
	}

	private static NotificationManager getManager() {
		return (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
	}
}
