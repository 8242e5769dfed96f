/*
 * Registers products with a per-channel id map: prices of 30 or less store the cpid with ",1"
 * appended under the wo_app key, and higher prices store the plain cpid under the current channel.
 */
package com.netease.em.sdkctl;

import com.netease.em.SdkController;
import com.netease.ntunisdk.base.OrderInfo;
import com.netease.ntunisdk.base.SdkMgr;

import java.util.HashMap;
import java.util.Map;

public class woappSdkCtl extends SdkController
{
	private String mPayChannel = SdkMgr.getInst().getPayChannel();
	@Override
	public void regProduct(String aCpid, String aName, float aPrice, int aCoinRatio)
	{
		if(aCpid.length() > 0) {
			Map<String, String> pids = new HashMap<String, String>(3);
			if (aPrice <= 30) {
				// For cpid 1001, this gives 1001,1.
				String pid = aCpid+",1";
				pids.put("wo_app", pid);
			}else{
				pids.put(SdkMgr.getInst().getChannel(), aCpid);
			}
			OrderInfo.regProduct(aCpid, aName, aPrice, aCoinRatio, pids);
		}
	}
}
