/*
 * Login asks the SDK to refresh its token, and a login result of 0 clears that request.
 */
package com.netease.em.sdkctl;

import com.netease.em.SdkController;
import com.netease.ntunisdk.base.SdkMgr;

public class zhangyueSdkCtl extends SdkController
{
	@Override
	public void sdkLogin()
	{
		SdkMgr.getInst().setPropInt("REFRESH_TOKEN", 1);
		SdkMgr.getInst().ntLogin();
	}
	
	@Override
	public void sdkLoginDone(int aRet)
	{
		// Any other result code leaves REFRESH_TOKEN at 1.
		if (aRet == 0) {
			SdkMgr.getInst().setPropInt("REFRESH_TOKEN", 0);
		}
	}
}
