/*
 * Launches the game activity through GameHost and checks its wiring: SDK and module init,
 * lifecycle forwarding until destroy, the manifest version, game events, customer-service
 * notifications, the crash handler, web view registration, and sharing with an image, a thumbnail
 * and a result log. The crash test swaps the process-wide default handler and restores it in
 * finally.
 */
package com.netease.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.netease.em.sdkctl.baiduSdkCtl;
import com.netease.ntsharesdk.OnShareEndListener;
import com.netease.ntsharesdk.ShareArgs;
import com.netease.ntsharesdk.ShareMgr;
import com.netease.ntunisdk.base.SdkMgr;
import com.netease.webview.Cocos2dxWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

public class MaimengTest extends GameHost {
	@Test
	public void launchInitsTheSdkAndItsModule() {
		assertSame(activity, maimeng.getContext());
		// The GL view is expected to hold the activity as its context, and the controller to be a
		// baiduSdkCtl.
		assertSame(Cocos2dxGLSurfaceView.getInstance().getContext(), activity);
		assertTrue(SdkController.getInst() instanceof baiduSdkCtl);
		assertTrue(SdkController.isSdkInited());
		// the CC module was inited beside the channel
		assertEquals(1, SdkMgr.getInst().getPropInt("INNER_MODE_NO_PAY", 0));
	}

	@Test
	public void lifecycleReachesTheSdkUntilDestroy() {
		controller.pause().saveInstanceState(new Bundle()).stop();
		// the login view opens only while the game is resumed
		SdkController.openLoginView();
		assertTrue(lua().isEmpty());
		controller.restart().start().resume().visible().windowFocusChanged(true);
		activity.onActivityResult(1, 0, null);
		SdkController.openLoginView();
		assertEquals("SdkLoginSuccessfully()", lastLua());
		controller.pause().stop().destroy();
		// Destroy is expected to release the SDK, leaving SdkMgr.getInst() null.
		assertNull(SdkMgr.getInst());
	}

	@Test
	public void versionComesFromTheManifest() {
		assertEquals("1.0.1", maimeng.getVersion());
	}

	@Test
	public void gameEvents() {
		// 2 matches the count that advertCtl.appEvent returns for CreateRole once its ad
		// controllers exist.
		assertEquals(2, maimeng.sendEvent("CreateRole", "", 0));
		assertEquals(0, maimeng.sendEvent("setServerName", "12", 0));
		// setServerName returns 0 and stores 12 as the controller's server id; an unknown key
		// reads back as an empty string.
		assertEquals("12", SdkController.getInst().getServerId());
		assertEquals("", maimeng.getValue("any"));
	}

	@Test
	public void customServiceReplyIsNotifiedAndClearedOnResume() {
		NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		controller.newIntent(new Intent(activity, maimeng.class));
		// An intent without the notification extras posts nothing.
		assertEquals(0, shadowOf(nm).size());

		Intent reply = new Intent(activity, maimeng.class).putExtra("NOTIFICATION_TITLE", "客服")
				.putExtra("NOTIFICATION_MESSAGE", "已处理").putExtra("NOTIFICATION_EXT", "42");
		controller.newIntent(reply);
		assertEquals(1, shadowOf(nm).size());
		// android.title and android.text are the notification's title and text extras.
		assertEquals("客服", shadowOf(nm).getAllNotifications().get(0).extras.getString("android.title"));
		assertEquals("已处理", shadowOf(nm).getAllNotifications().get(0).extras.getString("android.text"));

		controller.pause().resume();
		// Pausing and resuming is expected to remove the reply.
		assertEquals(0, shadowOf(nm).size());
	}

	@Test
	public void crashHandlerLogsAndHandsOn() {
		Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
		assertTrue(installed instanceof DumpHandler);
		final List<Throwable> handedOn = new ArrayList<Throwable>();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread t, Throwable e) {
				handedOn.add(e);
			}
		});
		try {
			// Because the recorder replaced the default first, init finds no DumpHandler and wraps
			// the recorder as its previous handler.
			DumpHandler.init();
			RuntimeException crash = new RuntimeException("boom");
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
			assertSame(crash, handedOn.get(0));
			// The same throwable must reach both the recorder and the DumpHandler log entry.
			assertSame(crash, ShadowLog.getLogsForTag("DumpHandler").get(0).throwable);
		} finally {
			// Puts back the handler from the launch, so the recorder does not outlive this test.
			Thread.setDefaultUncaughtExceptionHandler(installed);
		}
	}

	@Test
	public void webViewIsHandedToAndReleasedFromTheActivity() {
		Cocos2dxWebView view = new Cocos2dxWebView(activity);
		assertSame(view, activity.webInst);
		view.close();
		// Constructing the view registers it as webInst, and close clears it.
		assertNull(activity.webInst);
	}

	@Test
	public void shareToAnInstalledPlatform() throws Exception {
		PackageInfo weixin = new PackageInfo();
		weixin.packageName = "com.tencent.mm";
		shadowOf(activity.getPackageManager()).installPackage(weixin);
		// With only that package installed, platform 1 is available and platform 0 is not.
		assertTrue(ShareController.hasPlatform(1));
		assertEquals(false, ShareController.hasPlatform(0));

		File image = new File(activity.getCacheDir(), "shot.png");
		FileOutputStream out = new FileOutputStream(image);
		Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();

		final List<ShareArgs> shared = new ArrayList<ShareArgs>();
		ShareMgr.getInst().setShareEndListener(new OnShareEndListener() {
			@Override
			public void onShareEnd(String pf, int resultCode, ShareArgs sa) {
				shared.add(sa);
				activity.onShareEnd(pf, resultCode, sa);
			}
		});
		ShareController.share(1, 1, "标题", "正文", image.getPath());
		ShareArgs sa = shared.get(0);
		assertEquals("标题", sa.getValue("title"));
		assertEquals("正文", sa.getValue("text"));
		assertEquals("1", sa.getValue("to_blog"));
		assertEquals(400, ((Bitmap) sa.getValue("img_data")).getWidth());
		// img_data keeps the 400-pixel width, and the thumbnail is 100 by 50, the same 2:1 ratio
		// as the 400 by 200 image.
		assertEquals(100, ((Bitmap) sa.getValue("thumb_data")).getWidth());
		assertEquals(50, ((Bitmap) sa.getValue("thumb_data")).getHeight());
		assertEquals("平台:Weixin 结果:0 错误:no", ShadowLog.getLogsForTag("ntsharesdk").get(1).msg);

		// scene 2 (favourites) shares nothing; a platform that is not installed fails
		ShareController.share(1, 2, "t", "d", "");
		assertEquals(1, shared.size());
		ShareController.share(2, 0, "t", "d", "");
		// A scene-0 share sets to_blog to an empty string, and the platform 2 that is not
		// installed reports result 1.
		assertEquals("", shared.get(1).getValue("to_blog"));
		assertEquals("平台:Weibo 结果:1 错误:Weibo is not installed", lastLog("ntsharesdk"));

		// a file that is not an image is shared without one
		File text = new File(activity.getCacheDir(), "notes.png");
		out = new FileOutputStream(text);
		out.write("no image".getBytes("UTF-8"));
		out.close();
		// With invalid data disallowed, decoding the text file yields no bitmap, so img_data stays
		// null.
		ShadowBitmapFactory.setAllowInvalidImageData(false);
		ShareController.share(1, 0, "t", "d", text.getPath());
		assertNull(shared.get(2).getValue("img_data"));
	}

	private static String lastLog(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		// Assumes at least one entry under the tag; with none, get(-1) throws.
		return logs.get(logs.size() - 1).msg;
	}
}
