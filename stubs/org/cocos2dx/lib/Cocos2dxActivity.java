/*
 * Stand-in for the Cocos2d-x engine's Cocos2dxActivity. The engine is not rebuilt: this activity
 * keeps itself as the static context and shows the engine's view, which is all that maimeng uses.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
	private static Context sContext = null;

	public static Context getContext() {
		return sContext;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;
		setContentView(new Cocos2dxGLSurfaceView(this));
	}
}
