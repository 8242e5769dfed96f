package com.netease.em;

import com.baidu.gamesdk.BDGameSDK;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game as its launcher does: maimeng through onCreate, onStart and onResume, with the
 * product list of src/test/resources/products.txt. The SDK's statics outlive a test, so they are
 * set back first.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHost {
	protected ActivityController<maimeng> controller;
	protected maimeng activity;

	@Before
	public void startGame() {
		SdkController.inst = null;
		SdkController.isIniSdk = false;
		SdkController.isIniPrj = false;
		BDGameSDK.logout();
		BDGameSDK.setPayResult(-31);
		controller = Robolectric.buildActivity(maimeng.class).create().start().resume();
		activity = controller.get();
	}

	/** The Lua strings handed to the engine so far. */
	protected static List<String> lua() {
		List<String> calls = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxHelper.TAG)) {
			calls.add(item.msg);
		}
		return calls;
	}

	protected static String lastLua() {
		List<String> calls = lua();
		return calls.isEmpty() ? null : calls.get(calls.size() - 1);
	}
}
