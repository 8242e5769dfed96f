/*
 * Checks how the CC recording module follows SDK properties and the activity lifecycle. Starting
 * the service copies the engine, app id and frame-rate properties into CCRecordConfig, and the
 * window state is cleared only by stopping the service. The launch performance value follows the
 * stored record level, and settings and encrypted passwords round-trip through shared preferences.
 */
package com.netease.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.media.MediaRecorder;

import com.netease.cc.record.config.CCRecordConfig;
import com.netease.ntunisdk.base.SdkBase;
import com.netease.ntunisdk.base.SdkMgr;

import org.junit.Test;

public class CCRecordTest extends GameHost {
	@Test
	public void recorderStartsStopsAndFollowsTheLifecycle() {
		SdkBase sdk = SdkMgr.getInst();
		// These properties must be set before ntCCStartService, which the assertions below expect
		// to read them.
		sdk.setPropInt("GAME_ENGINE", 1);
		sdk.setPropStr("APPID", "2015");
		sdk.setPropInt("CC_SHOW_FPS_SETTING", 3);
		sdk.setPropInt("CC_DEFAULT_FPS", 24);
		// this channel keeps the CC function off for the game
		SdkController.openCCControl();
		assertNull(sdk.getPropStr("CC_WINDOW_STATE"));

		sdk.ntCCStartService();
		assertEquals(1, sdk.getPropInt("CC_WINDOW_STATE", 0));
		// Expected mapping from these inputs: engine 1 becomes engine type 4, the string app id
		// 2015 becomes the number 2015, and FPS setting 3 shows the FPS option.
		assertEquals(4, CCRecordConfig.getEngineType(activity));
		assertEquals(2015, CCRecordConfig.getGameId(activity));
		assertTrue(CCRecordConfig.isShowVideoFPSSetting(activity));
		assertEquals(24, CCRecordConfig.getVideoFPS(activity));

		// stopped while the game is away, the window state stays for the restart
		controller.pause().stop();
		assertEquals(1, sdk.getPropInt("CC_WINDOW_STATE", 0));
		controller.restart().start().resume();
		assertEquals(1, sdk.getPropInt("CC_WINDOW_STATE", 0));

		sdk.ntCCStopService();
		assertEquals(0, sdk.getPropInt("CC_WINDOW_STATE", 1));
		controller.pause().resume();
		assertEquals(0, sdk.getPropInt("CC_WINDOW_STATE", 1));
	}

	@Test
	public void engineTypeMapping() {
		SdkBase sdk = SdkMgr.getInst();
		sdk.setPropStr("APPID", "1");
		sdk.setPropInt("GAME_ENGINE", 2);
		sdk.ntCCStartService();
		// Engine 2 gives type 8 with the FPS setting hidden; a second start with engine 7 gives
		// type 1, so each start reads GAME_ENGINE again.
		assertEquals(8, CCRecordConfig.getEngineType(activity));
		assertFalse(CCRecordConfig.isShowVideoFPSSetting(activity));
		sdk.setPropInt("GAME_ENGINE", 7);
		sdk.ntCCStartService();
		assertEquals(1, CCRecordConfig.getEngineType(activity));
	}

	@Test
	public void performanceAtInitFollowsTheRecordLevel() {
		int level = CCRecordConfig.getRecordLevel(activity);
		// The default 9 is never a signum, so a match shows that launch set CC_PERFORMANCE.
		// startGame relaunches so init reads the new level: 5 gives 1 and -3 gives -1.
		assertEquals(Integer.signum(level), SdkMgr.getInst().getPropInt("CC_PERFORMANCE", 9));
		CCRecordConfig.setRecordLevel(activity, 5);
		startGame();
		assertEquals(1, SdkMgr.getInst().getPropInt("CC_PERFORMANCE", 9));
		CCRecordConfig.setRecordLevel(activity, -3);
		startGame();
		assertEquals(-1, SdkMgr.getInst().getPropInt("CC_PERFORMANCE", 9));
	}

	@Test
	public void ccLoginOnlyOnTheNeteaseChannel() {
		SdkController.openLoginView();
		SdkMgr.getInst().ntGameLoginSuccess();
		// On this channel a game login leaves the CC login state false and the stored UID empty.
		assertFalse(CCRecordConfig.getLoginState(activity));
		assertEquals("", CCRecordConfig.getUserUID(activity));
	}

	@Test
	public void settingsAreStoredAndReadBack() {
		// defaults: the engine's record level, hard codec per the engine (none here)
		assertFalse(CCRecordConfig.getDisableHardcodec(activity));
		// Further expected defaults before anything is saved: login type, sharpness and codec mode
		// 1, and the microphone as audio source.
		assertEquals(1, CCRecordConfig.getLoginType(activity));
		assertEquals(1, CCRecordConfig.getSharpness(activity));
		assertEquals(1, CCRecordConfig.getVideoCodecMode(activity));
		assertEquals(MediaRecorder.AudioSource.MIC, CCRecordConfig.getRecordAudioSrc(activity));

		CCRecordConfig.saveUserUID(activity, "u9");
		CCRecordConfig.saveToken(activity, "tok");
		CCRecordConfig.setDisableHardcodec(activity, true);
		CCRecordConfig.saveSharpness(activity, 3);
		CCRecordConfig.saveShareByGame(activity, true);
		assertEquals("u9", CCRecordConfig.getUserUID(activity));
		assertEquals("tok", CCRecordConfig.getToken(activity));
		assertTrue(CCRecordConfig.getDisableHardcodec(activity));
		assertEquals(3, CCRecordConfig.getSharpness(activity));
		assertTrue(CCRecordConfig.isShareByGame(activity));

		// passwords are kept encrypted; one kept in plain text by an older version still reads
		SoftKeyStore.install();
		SharedPreferences prefs = activity.getSharedPreferences(CCRecordConfig.CONFIGURATION_PREF, 0);
		// Writing the key directly leaves a plain-text password in the preferences; getPassword
		// must still return it.
		prefs.edit().putString("password", "old").commit();
		assertEquals("old", CCRecordConfig.getPassword(activity));
		CCRecordConfig.savePassword(activity, "pw1");
		CCRecordConfig.saveGamePwd(activity, "gp1");
		assertEquals("pw1", CCRecordConfig.getPassword(activity));
		assertEquals("gp1", CCRecordConfig.getGamePwd(activity));
		String stored = prefs.getAll().toString();
		// The text of the stored map must contain neither password, and that text is printed as
		// the failure message.
		assertFalse(stored, stored.contains("pw1") || stored.contains("gp1"));

		// clearing the user's information keeps the record settings
		CCRecordConfig.clearUserInfomation(activity);
		assertEquals("", CCRecordConfig.getUserUID(activity));
		assertEquals(3, CCRecordConfig.getSharpness(activity));
	}
}
