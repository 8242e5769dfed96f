/*
 * Controller that hides the manager and logout features from callers and makes logout open the SDK
 * manager view instead.
 */
package com.netease.em.sdkctl;

import com.netease.em.SdkController;
import com.netease.ntunisdk.base.SdkMgr;

public class coolpaySdkCtl extends SdkController
{
	@Override
	public boolean getHasFeature(String aType)
	{
		if (aType.equals("FEATURE_HAS_MANAGER")) {
			return false;
		} else if (aType.equals("FEATURE_HAS_LOGOUT")) {
			return false;
		}
		// Any other feature type is answered by the SDK itself.
		return SdkMgr.getInst().hasFeature(aType);
	}
	
	@Override
	public void sdkLogout()
	{
		SdkMgr.getInst().ntOpenManager();
	}
}
