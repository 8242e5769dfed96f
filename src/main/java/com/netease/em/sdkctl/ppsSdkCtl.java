/*
 * Pushes game user info to the SDK with a host id built as ppsmobile_s plus the server id, then
 * reports the upload and the game login. recharge sets the same host id before the order check.
 */
package com.netease.em.sdkctl;

import com.netease.em.SdkController;
import com.netease.ntunisdk.base.OrderInfo;
import com.netease.ntunisdk.base.SdkMgr;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ppsSdkCtl extends SdkController {
	@Override
	public boolean isNeedSetUserInfo() {
		return true;
	}
	
	@Override
	public void uploadUserInfo(String aUserInfo) {
		// A null string does nothing. A JSON error stops at the failing key, so earlier keys stay
		// set and no upload or login report is sent.
		if(aUserInfo!=null) try {
			JSONObject userInfo = new JSONObject(aUserInfo);
			for(Iterator<String> it=userInfo.keys(); it.hasNext();) {
				String sKey = it.next();
				String item = userInfo.getString(sKey);
				SdkMgr.getInst().setUserInfo(sKey , item);
			}
			// For server id 3, this gives ppsmobile_s3.
			String HostId = "ppsmobile_s" + getServerId();
			SdkMgr.getInst().setUserInfo("USERINFO_HOSTID", HostId);
			SdkMgr.getInst().ntUpLoadUserInfo();
			SdkMgr.getInst().ntGameLoginSuccess();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void recharge(OrderInfo aOrder) {
		String HostId = "ppsmobile_s" + getServerId();
		SdkMgr.getInst().setUserInfo("USERINFO_HOSTID", HostId);
		String uid = SdkMgr.getInst().getUserInfo("USERINFO_UID");
		SdkMgr.getInst().setUserInfo("USERINFO_UID", uid);
		SdkMgr.getInst().ntCheckOrder(aOrder);
	}
}
