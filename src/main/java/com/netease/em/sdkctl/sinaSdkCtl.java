/*
 * Sets the app_data and currency properties before registering products, and registers only
 * products with a non-empty cpid.
 */
package com.netease.em.sdkctl;

import com.netease.em.SdkController;
import com.netease.ntunisdk.base.OrderInfo;
import com.netease.ntunisdk.base.SdkMgr;

public class sinaSdkCtl extends SdkController
{
	private boolean hasSetRatio = false;

	@Override
	public void regProduct(String aCpid, String aName, float aPrice, int aCoinRatio)
	{
		if (!hasSetRatio) {
			SdkMgr.getInst().setPropStr("app_data", "10");
			SdkMgr.getInst().setPropStr("currency", "金币");
		}
		if(aCpid.length() > 0) {
			// No per-channel id map is passed here.
			OrderInfo.regProduct(aCpid, aName, aPrice, aCoinRatio);
		}
	}
}
