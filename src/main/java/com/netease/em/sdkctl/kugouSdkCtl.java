/*
 * Controller that asks for user info to be set and reports no exit view; every other feature is
 * answered by the SDK.
 */
package com.netease.em.sdkctl;

import com.netease.em.SdkController;
import com.netease.ntunisdk.base.SdkMgr;

public class kugouSdkCtl extends SdkController
{
	@Override
	public boolean isNeedSetUserInfo()
	{
		return true;
	}
	
	@Override
	public boolean getHasFeature(String aType)
	{
		if (aType.equals("FEATURE_EXIT_VIEW")) {
			return false;
		}
		return SdkMgr.getInst().hasFeature(aType);
	}
}
