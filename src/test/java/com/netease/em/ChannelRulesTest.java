/*
 * Runs channel controllers against the shared SDK state and checks each one's own rules: the pay
 * channel a product registers under by price, how recharge reports and sets host id and currency,
 * the features each reports, and how login, logout, user info and server names are handled.
 */
package com.netease.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.baidu.gamesdk.BDGameSDK;
import com.netease.em.sdkctl.coolpaySdkCtl;
import com.netease.em.sdkctl.g10086SdkCtl;
import com.netease.em.sdkctl.iaroundSdkCtl;
import com.netease.em.sdkctl.kugouSdkCtl;
import com.netease.em.sdkctl.meizuSdkCtl;
import com.netease.em.sdkctl.mm10086SdkCtl;
import com.netease.em.sdkctl.playSdkCtl;
import com.netease.em.sdkctl.ppsSdkCtl;
import com.netease.em.sdkctl.sinaSdkCtl;
import com.netease.em.sdkctl.sogouSdkCtl;
import com.netease.em.sdkctl.telecomSdkCtl;
import com.netease.em.sdkctl.woappSdkCtl;
import com.netease.em.sdkctl.zhangyueSdkCtl;
import com.netease.ntunisdk.base.OrderInfo;
import com.netease.ntunisdk.base.SdkBase;
import com.netease.ntunisdk.base.SdkMgr;

import org.junit.Test;

/**
 * The channel controllers run here beside the program's channel, baidu, whose name they use for
 * products above 30.
 */
public class ChannelRulesTest extends GameHost {
	/**
	 * Registers one product at exactly 30, one at 98 and one with an empty cpid. With
	 * telecomSdkCtl, 30 passes the at-most-30 test and takes play_telecom, 98 takes the current
	 * channel, and the empty cpid is skipped.
	 */
	private static void register(SdkController ctl) {
		ctl.regProduct("cheap", "小", 30, 10);
		ctl.regProduct("dear", "大", 98, 10);
		ctl.regProduct("", "none", 1, 1);
	}

	@Test
	public void productsArePerPayChannelAndPrice() {
		register(new mm10086SdkCtl());
		// Each register call registers the same ids again, so every assertion reflects only the
		// last controller used.
		assertEquals("mm_10086", SdkController.getPayChannelById("cheap"));
		assertEquals("baidu", SdkController.getPayChannelById("dear"));
		register(new telecomSdkCtl());
		assertEquals("play_telecom", SdkController.getPayChannelById("cheap"));
		assertEquals("baidu", SdkController.getPayChannelById("dear"));
		register(new woappSdkCtl());
		assertEquals("wo_app", SdkController.getPayChannelById("cheap"));
		register(new g10086SdkCtl());
		assertEquals("g_10086", SdkController.getPayChannelById("cheap"));
		assertEquals("baidu", SdkController.getPayChannelById("dear"));
		register(new playSdkCtl());
		// For this controller even the product priced 30 maps to the current channel.
		assertEquals("baidu", SdkController.getPayChannelById("cheap"));
		// an empty id registers nothing
		assertThrows(IllegalArgumentException.class, () -> new OrderInfo(""));
	}

	@Test
	public void rechargeRules() {
		// Code 0 makes the payment succeed, so each recharge reports through buyADResultCallback.
		BDGameSDK.setPayResult(0);
		SdkController ctl = new g10086SdkCtl();
		register(ctl);
		ctl.recharge(order("cheap", "o1"));
		// For the product priced 30 the callback carries a fixed string instead of o1; the product
		// priced 98 reports its own order id.
		assertEquals("buyADResultCallback(\"655216026639\")", lastLua());
		ctl.recharge(order("dear", "o2"));
		assertEquals("buyADResultCallback(\"o2\")", lastLua());

		SdkBase sdk = SdkMgr.getInst();
		// Sets the server id to 5, which the next controllers format: S5 as a property,
		// ppsmobile_s5 as user info.
		maimeng.sendEvent("setServerName", "5", 0);
		new meizuSdkCtl().recharge(order("dear", "o3"));
		assertEquals("S5", sdk.getPropStr("USERINFO_HOSTID"));
		new ppsSdkCtl().recharge(order("dear", "o4"));
		assertEquals("ppsmobile_s5", sdk.getUserInfo("USERINFO_HOSTID"));
		new sogouSdkCtl().recharge(order("dear", "o5"));
		assertEquals("金币", sdk.getPropStr("currency"));
		assertEquals("buyADResultCallback(\"o5\")", lastLua());
	}

	/**
	 * Builds an order for an id registered earlier in the test and sets the order id that the
	 * callbacks report.
	 */
	private static OrderInfo order(String pid, String id) {
		OrderInfo order = new OrderInfo(pid);
		order.setOrderId(id);
		return order;
	}

	@Test
	public void featureRules() {
		SdkBase sdk = SdkMgr.getInst();
		sdk.setPropInt("FEATURE_HAS_MANAGER", 1);
		sdk.setPropInt("FEATURE_EXIT_VIEW", 1);
		// Both flags are set to 1, yet coolpaySdkCtl reports no manager and no logout while
		// keeping the exit view, so its answers override the SDK properties.
		assertFalse(new coolpaySdkCtl().getHasFeature("FEATURE_HAS_MANAGER"));
		assertFalse(new coolpaySdkCtl().getHasFeature("FEATURE_HAS_LOGOUT"));
		assertTrue(new coolpaySdkCtl().getHasFeature("FEATURE_EXIT_VIEW"));
		assertFalse(new sogouSdkCtl().getHasFeature("FEATURE_HAS_MANAGER"));
		assertTrue(new sogouSdkCtl().getHasFeature("FEATURE_HAS_LOGOUT"));
		assertFalse(new kugouSdkCtl().getHasFeature("FEATURE_EXIT_VIEW"));
		assertTrue(new kugouSdkCtl().isNeedSetUserInfo());

		iaroundSdkCtl iaround = new iaroundSdkCtl();
		sdk.setPropInt("FEATURE_HAS_LOGOUT", 0);
		iaround.initSub();
		assertFalse(iaround.getHasFeature("FEATURE_HAS_LOGOUT"));
		sdk.setPropInt("FEATURE_HAS_SWITCH_ACCOUNT", 1);
		iaround.initSub();
		// iaroundSdkCtl decides logout support in initSub: with FEATURE_HAS_LOGOUT still 0,
		// turning on FEATURE_HAS_SWITCH_ACCOUNT and calling initSub again makes it report logout.
		assertTrue(iaround.getHasFeature("FEATURE_HAS_LOGOUT"));
	}

	@Test
	public void loginAndLogoutVariants() {
		SdkBase sdk = SdkMgr.getInst();
		zhangyueSdkCtl zhangyue = new zhangyueSdkCtl();
		zhangyue.sdkLogin();
		assertEquals(1, sdk.getPropInt("REFRESH_TOKEN", 0));
		zhangyue.sdkLoginDone(1);
		assertEquals(1, sdk.getPropInt("REFRESH_TOKEN", 0));
		zhangyue.sdkLoginDone(0);
		// REFRESH_TOKEN set by sdkLogin stays 1 after sdkLoginDone(1) and is cleared by
		// sdkLoginDone(0).
		assertEquals(0, sdk.getPropInt("REFRESH_TOKEN", 1));

		// without a plain logout, iaround switches account: signed out and in again
		iaroundSdkCtl iaround = new iaroundSdkCtl();
		sdk.setPropInt("FEATURE_HAS_LOGOUT", 0);
		iaround.initSub();
		iaround.sdkLogout();
		assertEquals("SdkLoginSuccessfully()", lastLua());
		assertEquals("LogOffSdkPlatform()", lua().get(lua().size() - 2));

		// coolpad opens the manager instead of logging out
		new coolpaySdkCtl().sdkLogout();
		assertEquals("SdkLoginSuccessfully()", lastLua());
	}

	@Test
	public void userInfoAndServerNameRules() {
		SdkBase sdk = SdkMgr.getInst();
		maimeng.sendEvent("setServerName", "7", 0);
		iaroundSdkCtl iaround = new iaroundSdkCtl();
		iaround.uploadUserInfo("{\"USERINFO_NAME\":\"甲\"}");
		assertEquals("1", sdk.getUserInfo("USERINFO_DATATYPE"));
		iaround.createRole();
		assertEquals("2", sdk.getUserInfo("USERINFO_DATATYPE"));
		assertEquals("7", sdk.getUserInfo("USERINFO_HOSTID"));
		// createRole switches the data type from 1 to 2, fills host id 7 from the server name and
		// sets grade 1.
		assertEquals("1", sdk.getUserInfo("USERINFO_GRADE"));

		new ppsSdkCtl().uploadUserInfo("{\"USERINFO_HOSTID\":\"x\"}");
		// The host id given in the JSON is replaced by the formatted server name.
		assertEquals("ppsmobile_s7", sdk.getUserInfo("USERINFO_HOSTID"));
		new meizuSdkCtl().setServerName("9");
		assertEquals("S9", sdk.getPropStr("USERINFO_HOSTID"));

		new sinaSdkCtl().regProduct("sina", "s", 6, 10);
		// app_data is expected to be the ratio argument 10 as a string, not the price 6.
		assertEquals("10", sdk.getPropStr("app_data"));
		assertEquals("金币", sdk.getPropStr("currency"));
	}
}
