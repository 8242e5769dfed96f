/*
 * Exercises SdkController's static API on the launched game: products from the native list, login
 * answering Lua, logout, account change and expired sessions, purchase outcomes by the result code
 * BDGameSDK returns, user info from JSON, property and channel queries, and the views. GameHost
 * sets the pay result to -31 before each test, so a purchase fails unless the test changes it.
 */
package com.netease.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.baidu.gamesdk.BDGameSDK;
import com.netease.ntunisdk.base.OrderInfo;
import com.netease.ntunisdk.base.SdkMgr;

import org.junit.Test;

public class SdkControllerTest extends GameHost {
	@Test
	public void productListIsRegisteredFromTheNativeSide() {
		// initSdk registers the product list; ad_gold_98 must then carry the name, price and ratio
		// from it.
		SdkController.initSdk();
		OrderInfo order = new OrderInfo("ad_gold_98");
		assertEquals("980金币", order.getProductName());
		assertEquals(98f, order.getProductPrice(), 0f);
		assertEquals(10, order.getProductExchangeRatio());
	}

	@Test
	public void loginAnswersLuaAndSetsTheLoginState() {
		assertFalse(SdkController.isLogined());
		SdkController.openLoginView();
		assertEquals("SdkLoginSuccessfully()", lastLua());
		assertTrue(SdkController.isLogined());
		assertEquals(BDGameSDK.getLoginUid(), SdkController.getLoginUin());
		assertEquals(BDGameSDK.getLoginAccessToken(), SdkController.getSessionId());
		// a second call while logged in does nothing
		SdkController.openLoginView();
		// The second call adds no Lua string, so exactly one was emitted.
		assertEquals(1, lua().size());
	}

	@Test
	public void logoutSwitchAndExpiredSessionReachLua() {
		SdkController.openLoginView();
		SdkController.logout();
		assertEquals("LogOffSdkPlatform()", lastLua());
		assertFalse(SdkController.isLogined());

		SdkController.openLoginView();
		BDGameSDK.fireChangeAccount(-21);
		// Change-account code -21 reports login failure 10 and leaves the user logged out; code 0
		// logs in again.
		assertEquals("SdkLoginFail(\"10\")", lastLua());
		assertFalse(SdkController.isLogined());

		BDGameSDK.fireChangeAccount(0);
		assertEquals("SdkLoginSuccessfully()", lastLua());
		assertTrue(SdkController.isLogined());

		BDGameSDK.fireSessionInvalid(0);
		// An invalid session reports failure 12 and clears the uin.
		assertEquals("SdkLoginFail(\"12\")", lastLua());
		assertFalse(SdkController.isLogined());
		assertNull(SdkController.getLoginUin());
	}

	@Test
	public void purchaseIsUnpaidUnlessTheTestPays() {
		SdkController.initSdk();
		SdkController.buyProduct("order1", "ad_gold_6", "60金币", 6, 6, 1, "ext");
		// The -31 result that GameHost set makes this purchase fail with the order id.
		assertEquals("paymentFailed(\"order1\")", lastLua());

		BDGameSDK.setPayResult(0);
		SdkController.buyProduct("order2", "ad_gold_6", "60金币", 6, 6, 1, "ext");
		assertEquals("buyADResultCallback(\"order2\")", lastLua());

		SdkController.buyProduct("order3", "no_such_product", "", 1, 1, 1, "");
		// An unregistered product fails with the product id, not the order id.
		assertEquals("paymentFailed(\"no_such_product\")", lastLua());
	}

	@Test
	public void paymentResultCodesAndAnOrderWithoutName() {
		SdkController.initSdk();
		// -30 fails the order just as -31 does.
		BDGameSDK.setPayResult(-30);
		SdkController.buyProduct("cancelled", "ad_gold_6", "", 6, 6, 1, "");
		assertEquals("paymentFailed(\"cancelled\")", lastLua());
		// an unknown code leaves the order pending, which the game treats as bought
		BDGameSDK.setPayResult(5);
		SdkController.buyProduct("pending", "ad_gold_6", "", 6, 6, 1, "");
		assertEquals("buyADResultCallback(\"pending\")", lastLua());
		// without a product name no payment starts and the order comes back untouched
		OrderInfo.regProduct("nameless", "", 1, 1);
		BDGameSDK.setPayResult(-31);
		SdkController.buyProduct("nameless1", "nameless", "", 1, 1, 1, "");
		assertEquals("buyADResultCallback(\"nameless1\")", lastLua());
	}

	@Test
	public void userInfoIsUploadedFromJson() {
		SdkController.setUserInfo("{\"USERINFO_NAME\":\"小明\",\"USERINFO_GRADE\":3}");
		assertEquals("小明", SdkMgr.getInst().getUserInfo("USERINFO_NAME"));
		assertEquals("3", SdkMgr.getInst().getUserInfo("USERINFO_GRADE"));
		SdkController.setUserInfo("not json");
		// Malformed JSON and null are ignored without throwing, leaving the earlier name in place.
		SdkController.setUserInfo(null);
		assertEquals("小明", SdkMgr.getInst().getUserInfo("USERINFO_NAME"));
	}

	@Test
	public void queriesAndProps() {
		assertEquals("baidu", SdkController.getChannel());
		// With appChannel null, getAppChannel falls back to the channel.
		SdkController.appChannel = null;
		assertEquals("baidu", SdkController.getAppChannel());
		assertEquals("android", SdkController.getPlatform());
		assertEquals(1 | 2 | 8, SdkController.getSdkMode());
		assertEquals("3.1.3", SdkController.getPropStr("SDK_VER"));
		assertTrue(SdkController.hasFeature("FEATURE_HAS_LOGOUT"));
		assertFalse(SdkController.hasFeature("FEATURE_HAS_MANAGER"));
		assertNull(SdkController.getDeviceId());
		SdkController.setProp("FEATURE_HAS_MANAGER", "1");
		SdkController.setProp("FEATURE_NEED_UNITED_LOGIN", "1");
		// The two feature props change the mode from 1|2|8 (11) to 1|2|4 (7).
		assertEquals(1 | 2 | 4, SdkController.getSdkMode());
		SdkController.setProp("APPID", "not a number");
		// A non-numeric APPID cannot be read as an int, so the default 7 comes back.
		assertEquals(7, SdkMgr.getInst().getPropInt("APPID", 7));

		SdkController.setUin("u1");
		SdkController.setAccessToken("s1");
		assertEquals("u1", SdkController.getLoginUin());
		assertEquals("s1", SdkController.getSessionId());

		SdkController.initSdk();
		// Both a registered and an unknown product map to the current channel.
		assertEquals("baidu", SdkController.getPayChannelById("ad_gold_6"));
		assertEquals("baidu", SdkController.getPayChannelById("unknown"));
	}

	@Test
	public void accountPauseAndExitViews() {
		SdkController.openAccountView();
		SdkController.openPauseView();
		// The exit view opens only after FEATURE_EXIT_VIEW is set, and then emits
		// SdkOpenGameExitView().
		assertFalse(SdkController.openExitView());
		SdkController.setProp("FEATURE_EXIT_VIEW", "1");
		assertTrue(SdkController.openExitView());
		assertEquals("SdkOpenGameExitView()", lastLua());

		SdkController.openLoginView();
		assertNotNull(SdkController.getLoginUin());
		SdkController.exit();
		assertFalse(SdkController.isLogined());
		// exit logs the user out and clears the uin.
		assertNull(SdkController.getLoginUin());
	}
}
