/*
 * Registers products with the caller's cpid mapped to a channel: prices of 30 or less use the
 * channel read when the object was built, and higher prices use the channel read at call time.
 */
package com.netease.em.sdkctl;

import com.netease.em.SdkController;
import com.netease.ntunisdk.base.OrderInfo;
import com.netease.ntunisdk.base.SdkMgr;

import java.util.HashMap;
import java.util.Map;

public class playSdkCtl extends SdkController
{
	/**
	 * Read once at construction, so later channel changes do not affect low-priced products.
	 */
	private String mPayChannel = SdkMgr.getInst().getChannel();
	@Override
	public void regProduct(String aCpid, String aName, float aPrice, int aCoinRatio)
	{
		if(aCpid.length() > 0) {
			Map<String, String> pids = new HashMap<String, String>(2);
			if (aPrice <= 30) {
				pids.put(mPayChannel, aCpid);
			} else {
				pids.put(SdkMgr.getInst().getChannel(), aCpid);
			}
			OrderInfo.regProduct(aCpid, aName, aPrice, aCoinRatio, pids);
		}
	}
}
