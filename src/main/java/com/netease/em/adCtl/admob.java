/*
 * Holds the Android Context for ad hooks: the constructor stores it through init, and the
 * role-creation hook does nothing.
 */
package com.netease.em.adCtl;

import android.content.Context;

public class admob
{
	private static String TAG = "EM_AD_admob";
	
	protected Context context = null;
	protected admob(Context context)
	{
		init(context);
	}
	
	public void init(Context context)
	{
		this.context = context;
	}

	public void createRoleSuccess()
	{
	}
}
