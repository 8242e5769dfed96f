package com.netease.em.sdkctl;

import com.netease.em.SdkController;
import com.netease.ntunisdk.base.OrderInfo;
import com.netease.ntunisdk.base.SdkMgr;

import java.util.HashMap;
import java.util.Map;

public class telecomSdkCtl extends SdkController
{
	@Override
	public void regProduct(String aCpid, String aName, float aPrice, int aCoinRatio)
	{
		// An empty cpid skips registration. At 30 or less the key is play_telecom, otherwise the
		// current channel.
		if (aCpid.length() > 0) {
			Map<String, String> pids = new HashMap<String, String>(3);
			if (aPrice <= 30) {
				pids.put("play_telecom", aCpid);
			} else {
				pids.put(SdkMgr.getInst().getChannel(), aCpid);
			}
			OrderInfo.regProduct(aCpid, aName, aPrice, aCoinRatio, pids);
		}
	}
}
