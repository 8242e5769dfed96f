/*
 * Stand-in for the Cocos2d-x engine's Cocos2dxHelper. There is no Lua engine here, so the string
 * that the game would run is written to the log under the tag "Cocos2dxLua".
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxHelper {
	public static final String TAG = "Cocos2dxLua";

	public static void nativeExecuteLuaString(String luaString) {
		Log.i(TAG, luaString);
	}
}
