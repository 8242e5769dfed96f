package com.netease.em;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game in its host, Robolectric, with the stand-ins from stubs/, and prints the app's
 * log, in which each Lua string handed to the engine stands under the tag Cocos2dxLua. It plays
 * the game's first calls: the product list, then the login view. Not part of the plain test run:
 * mvn -q test -Dtest=MaimengLauncher -Dproducts=FILE
 */
@RunWith(RobolectricTestRunner.class)
public class MaimengLauncher {
	@Test
	public void launch() {
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(maimeng.class).create().start().resume();
		SdkController.initSdk();
		SdkController.openLoginView();
	}
}
