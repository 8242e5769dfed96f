/*
 * Sets the host id property to the server id prefixed with S, both when a server name arrives and
 * before each order check.
 */
package com.netease.em.sdkctl;

import com.netease.em.SdkController;
import com.netease.ntunisdk.base.OrderInfo;
import com.netease.ntunisdk.base.SdkMgr;

public class meizuSdkCtl extends SdkController
{
	@Override
	public boolean isNeedSetUserInfo()
	{
		return true;
	}
	
	@Override
	public void setServerName(String aServerName)
	{
		SdkMgr.getInst().setPropStr("USERINFO_HOSTID", "S" + aServerName);
	}
	
	@Override
	public void recharge(OrderInfo aOrder)
	{
		// For server id 12, the host id becomes S12.
		SdkMgr.getInst().setPropStr("USERINFO_HOSTID", "S" + getServerId());
		SdkMgr.getInst().ntCheckOrder(aOrder);
	}
}
