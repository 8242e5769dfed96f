/*
 * Sets the app_data property on the first product registration, reports a logout feature but no
 * manager, and routes logout to the account view. recharge sets the currency before each order
 * check.
 */
package com.netease.em.sdkctl;

import com.netease.em.SdkController;
import com.netease.ntunisdk.base.OrderInfo;
import com.netease.ntunisdk.base.SdkMgr;

public class sogouSdkCtl extends SdkController 
{
	private boolean hasSetRatio = false;
	
	@Override
	public void regProduct(String aCpid, String aName, float aPrice, int aCoinRatio)
	{
		if (!hasSetRatio) {
			SdkMgr.getInst().setPropStr("app_data", "10");
			// This flag stops app_data from being set again on later registrations.
			hasSetRatio = true;
		}
		if (aCpid.length() > 0) {
			OrderInfo.regProduct(aCpid, aName, aPrice, aCoinRatio);
		}
	}
	
	@Override
	public boolean getHasFeature(String aType)
	{
		// A compareTo result of 0 matches exactly as equals would.
		if (aType.compareTo("FEATURE_HAS_MANAGER") == 0) {
			return false;
		} else if (aType.equals("FEATURE_HAS_LOGOUT")) {
			// Logout is always reported, whatever the SDK says.
			return true;
		}
		return SdkMgr.getInst().hasFeature(aType);
	}
	
	@Override
	public void sdkLogout()
	{
		openAccountView();
	}
	
	@Override
	public void recharge(OrderInfo aOrder)
	{
		SdkMgr.getInst().setPropStr("currency", "金币");
		SdkMgr.getInst().ntCheckOrder(aOrder);
	}
}
