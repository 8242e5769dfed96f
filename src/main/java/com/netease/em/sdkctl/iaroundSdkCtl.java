/*
 * Adapts logout and user-info upload to the SDK's feature set. initSub caches whether logout and
 * account switching exist, and getHasFeature and sdkLogout read these flags, so initSub must run
 * before them or both flags stay false. User-info uploads are tagged with data type 1, and role
 * creation with type 2 plus the server id and grade 1.
 */
package com.netease.em.sdkctl;

import com.netease.em.SdkController;
import com.netease.ntunisdk.base.SdkMgr;

public class iaroundSdkCtl extends SdkController
{
	private boolean hasLogout = false;
	private boolean hasSwitchAcc = false;
	
	@Override
	public void initSub()
	{
		hasLogout = SdkMgr.getInst().hasFeature("FEATURE_HAS_LOGOUT");
		hasSwitchAcc = SdkMgr.getInst().hasFeature("FEATURE_HAS_SWITCH_ACCOUNT");
	}
	
	@Override
	public boolean isNeedSetUserInfo()
	{
		return true;
	}
	
	@Override
	public void uploadUserInfo(String aUserInfo)
	{
		SdkMgr.getInst().setUserInfo("USERINFO_DATATYPE", "1");
		uploadUserInfoDefault(aUserInfo);
	}
	
	@Override
	public void createRole()
	{
		SdkMgr.getInst().setUserInfo("USERINFO_DATATYPE", "2");
		SdkMgr.getInst().setUserInfo("USERINFO_HOSTID", getServerId());
		SdkMgr.getInst().setUserInfo("USERINFO_GRADE", "1");
		SdkMgr.getInst().ntUpLoadUserInfo();
	}
	
	@Override
	public boolean getHasFeature(String aType)
	{
		if (aType.equals("FEATURE_HAS_LOGOUT")) {
			// Logout is reported as available when either real logout or account switching exists.
			return hasLogout || hasSwitchAcc;
		}
		return SdkMgr.getInst().hasFeature(aType);
	}
	
	@Override
	public void sdkLogout()
	{
		if (hasLogout) {
			SdkMgr.getInst().ntLogout();
		} else {
			// Falls back to switching account, which also happens when both flags are false.
			SdkMgr.getInst().ntSwitchAccount();
		}
	}
}
