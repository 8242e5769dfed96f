/*
 * Registers products with a per-channel product id map and prepares orders before the SDK checks
 * them. Prices of 30 or less use a fixed id under the g_10086 key, and higher prices use the
 * caller's cpid under the current channel.
 */
package com.netease.em.sdkctl;

import com.netease.em.SdkController;
import com.netease.ntunisdk.base.OrderInfo;
import com.netease.ntunisdk.base.SdkMgr;

import java.util.HashMap;
import java.util.Map;

public class g10086SdkCtl extends SdkController
{
	@Override
	public void regProduct(String aCpid, String aName, float aPrice, int aCoinRatio)
	{
		// An empty cpid registers nothing.
		if (aCpid.length() > 0) {
			Map<String, String> pids = new HashMap<String, String>(3);
			if (aPrice <= 30) {
				pids.put("g_10086", "655216026639");
			} else {
				pids.put(SdkMgr.getInst().getChannel(), aCpid);
			}
			OrderInfo.regProduct(aCpid, aName, aPrice, aCoinRatio, pids);
		}
	}
	
	@Override
	public void recharge(OrderInfo aOrder)
	{
		if (aOrder.getProductPrice() <= 30) {
			// Uses the same threshold of 30 as regProduct, so low-priced orders carry the fixed id
			// as their order id.
			aOrder.setOrderId("655216026639");
		}
		SdkMgr.getInst().ntCheckOrder(aOrder);
	}
}
