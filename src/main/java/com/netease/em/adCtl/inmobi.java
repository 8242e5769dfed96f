/*
 * Keeps the Android Context given to its constructor and then calls init; both init and the
 * role-creation hook are empty.
 */
package com.netease.em.adCtl;

import android.content.Context;

public class inmobi {
	private static String TAG = "EM_AD_inmobi";
	
	protected Context context = null;
	protected inmobi(Context context) {
		// The context is stored before init runs, so init can use it.
		this.context = context;
		init();
	}
	
	protected String APPID = "YOUR_INMOBI_APP_ID"; 
	public void init() {

	}

	public void createRoleSuccess() {
	
	}
}
