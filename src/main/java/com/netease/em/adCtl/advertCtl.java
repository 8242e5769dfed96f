package com.netease.em.adCtl;

import android.content.Context;

public class advertCtl
{
	private static advertCtl inst = null;

	private admob mAdmob = null;
	private inmobi mInmobi = null;

	public static advertCtl getInst()
	{
		if (inst == null) {
			inst = new advertCtl();
		}
		return inst;
	}

	/**
	 * The ad controllers are created once; a later init hands them the new context.
	 */
	public void init(Context context)
	{
		if (mAdmob == null) {
			mAdmob = new admob(context);
			mInmobi = new inmobi(context);
		} else {
			mAdmob.init(context);
			mInmobi.context = context;
			mInmobi.init();
		}
	}

	/**
	 * Returns how many ad controllers took the event.
	 */
	public int appEvent(String eventKey)
	{
		int count = 0;
		if (eventKey.equals("CreateRole") && mAdmob != null) {
			mAdmob.createRoleSuccess();
			mInmobi.createRoleSuccess();
			count = 2;
		}
		return count;
	}
}
