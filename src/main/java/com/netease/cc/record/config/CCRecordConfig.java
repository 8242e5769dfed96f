/*
 * Stores the recording SDK's account, login, game and recording settings in two SharedPreferences
 * files and reads them back with fixed or computed defaults. Most methods are save/get pairs that
 * each open the file, write one key and commit synchronously; login and game data go to
 * CONFIGURATION_PREF, video and network options to CONFIGURATION_RECORD. The two passwords pass
 * through encryptSecret and decryptSecret, which use an AES-GCM key held in the Android keystore
 * and store the IV and ciphertext as one Base64 string. Some defaults come from CCRecorder calls
 * or Build version checks, and a helper reads system properties by running getprop.
 */
package com.netease.cc.record.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaRecorder;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;

import com.netease.cc.gamevideo.CCRecorder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * All members are static, so callers pass a Context on every call and nothing is cached between
 * calls; each access re-fetches the preferences file by name.
 */
public class CCRecordConfig {

	/**
	 * Public name of the account and login preferences file, which clearUserInfomation wipes as a
	 * whole.
	 */
	public static final String CONFIGURATION_PREF = "configuration_pref";
	/**
	 * Recording options live in this separate file, so they survive clearUserInfomation.
	 */
	private static final String CONFIGURATION_RECORD = "configuration_record";

	private static final String CONFIG_SRC = "src";
	private static final String CONFIG_PLATFORM = "platform";
	private static final String CONFIG_USER_NICKNAME = "nickname";
	private static final String CONFIG_TOKEN = "token";
	private static final String CONFIG_PASSWORD = "password";
	private static final String CONFIG_USERNAME = "username";
	private static final String CONFIG_UID = "uid";
	private static final String CONFIG_LOGINSTATE = "loginstate";
	private static final String CONFIG_ENGINE_TYPE = "enginetype";
	private static final String CONFIG_RECORD_LEVEL = "record_level";
	private static final String CONFIG_DISABLE_HARDCODEC = "disable_hardcodec";
	private static final String CONFIG_GAME_TYPE = "gametype";
	private static final String CONFIG_LOGIN_TYPE = "login_type";
	private static final String CONFIG_GAME_ACCOUNT = "gameaccount";
	private static final String CONFIG_GAME_PWD = "gamepwd";
	private static final String CONFIG_SHOW_FPS_SETTING = "show_fps_setting";
	private static final String CONFIG_FPS = "fps";
	private static final String CONFIG_SHAPRNESS = "sharpness";
	private static final String CONFIG_CODEC = "codec";
	private static final String CONFIG_UPLOAD_MOBILE_NETWORK = "upload_mobile";
	private static final String CONFIG_PLAY_MOBILE_NETWORK = "play_mobile";
	private static final String CONFIG_RECORD_AUDIO = "audio";
	private static final String CONFIG_SHARE_BY_GAME = "share_by_game";
	private static final String ANDROID_KEYSTORE = "AndroidKeyStore";
	private static final String SECRET_KEY_ALIAS = "cc_record_secret";
	private static final String SECRET_CIPHER = "AES/GCM/NoPadding";
	static {
		System.loadLibrary("ccvideo");
	}

	/**
	 * Every getter and setter goes through this, so changing the mode here changes it for both
	 * files.
	 */
	public static SharedPreferences getSharedPref(Context ctx, String pref) {

		return ctx.getSharedPreferences(pref, Context.MODE_APPEND);
	}

	public static void setGameId(Context context, int id) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_PREF);
		// commit() writes to disk on the calling thread and returns a success flag that is ignored
		// here and in the other setters.
		sp.edit().putInt(CONFIG_GAME_TYPE, id).commit();

	}

	public static int getGameId(Context context) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_PREF);
		return sp.getInt(CONFIG_GAME_TYPE, 0);
	}

	public static void setDisableHardcodec(Context context,
			boolean isDisablehardcodec) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_PREF);
		sp.edit().putBoolean(CONFIG_DISABLE_HARDCODEC, isDisablehardcodec)
				.commit();
	}

	public static boolean getDisableHardcodec(Context context) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_PREF);
		// With nothing saved, the default is true whenever CCRecordHardCodecSupport returns zero
		// or more, and false for a negative result; a new CCRecorder is built on each read.
		return sp.getBoolean(CONFIG_DISABLE_HARDCODEC,
				(new CCRecorder().CCRecordHardCodecSupport() >= 0));
	}

	public static void setRecordLevel(Context context, int level) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_PREF);
		sp.edit().putInt(CONFIG_RECORD_LEVEL, level).commit();
	}

	public static int getRecordLevel(Context context) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_PREF);
		// The CCRecorder call runs on every read, even when a level is already saved, because the
		// default is computed before getInt.
		int defLevel = new CCRecorder().CCRecordPerformance();
		return sp.getInt(CONFIG_RECORD_LEVEL, defLevel);
	}

	public static void setEngineType(Context context, int engineType) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_PREF);
		sp.edit().putInt(CONFIG_ENGINE_TYPE, engineType).commit();
	}

	public static int getEngineType(Context context) {

		SharedPreferences sp = getSharedPref(context, CONFIGURATION_PREF);
		return sp.getInt(CONFIG_ENGINE_TYPE, 0);

	}

	public static void saveUserUID(Context context, String uid) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_PREF);
		sp.edit().putString(CONFIG_UID, uid).commit();

	}

	public static String getUserUID(Context context) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_PREF);
		return sp.getString(CONFIG_UID, "");
	}

	public static void saveLoginState(Context context, boolean loginState) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_PREF);
		sp.edit().putBoolean(CONFIG_LOGINSTATE, loginState).commit();

	}

	public static boolean getLoginState(Context context) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_PREF);
		return sp.getBoolean(CONFIG_LOGINSTATE, false);
	}

	public static void saveUserName(Context context, String userName) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_PREF);
		sp.edit().putString(CONFIG_USERNAME, userName).commit();

	}

	public static String getUserName(Context ctx) {
		return getSharedPref(ctx, CONFIGURATION_PREF).getString(CONFIG_USERNAME,
				"");
	}

	public static void saveUserNickName(Context context, String userNickName) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_PREF);
		sp.edit().putString(CONFIG_USER_NICKNAME, userNickName).commit();

	}

	public static String getUserNickName(Context ctx) {
		return getSharedPref(ctx, CONFIGURATION_PREF).getString(
				CONFIG_USER_NICKNAME, "");
	}

	public static String getPassword(Context ctx) {
		// The stored form is "iv:ciphertext" from encryptSecret; a missing entry gives "", which
		// decryptSecret returns unchanged since it has no colon.
		return decryptSecret(getSharedPref(ctx, CONFIGURATION_PREF).getString(CONFIG_PASSWORD,
				""));
	}

	public static void savePassword(Context context, String password) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_PREF);
		// On Android versions below 6.0, or if encryption fails, null is written, so the password
		// entry is removed rather than saved.
		sp.edit().putString(CONFIG_PASSWORD, encryptSecret(password)).commit();
	}

	public static String getToken(Context ctx) {
		return getSharedPref(ctx, CONFIGURATION_PREF)
				.getString(CONFIG_TOKEN, "");
	}

	public static void saveToken(Context context, String token) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_PREF);
		sp.edit().putString(CONFIG_TOKEN, token).commit();
	}

	public static String getPlatform(Context ctx) {
		return getSharedPref(ctx, CONFIGURATION_PREF).getString(CONFIG_PLATFORM,
				"");
	}

	public static void savePlatform(Context context, String platform) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_PREF);
		sp.edit().putString(CONFIG_PLATFORM, platform).commit();
	}

	public static int getLoginType(Context ctx) {
		// Unlike the other integer settings here, the login type defaults to 1 when nothing has
		// been saved.
		return getSharedPref(ctx, CONFIGURATION_PREF).getInt(CONFIG_LOGIN_TYPE,
				1);
	}

	public static void saveLoginType(Context context, int loginType) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_PREF);
		sp.edit().putInt(CONFIG_LOGIN_TYPE, loginType).commit();
	}

	public static String getSrc(Context ctx) {
		return getSharedPref(ctx, CONFIGURATION_PREF).getString(CONFIG_SRC, "");
	}

	public static void saveSrc(Context context, String src) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_PREF);
		sp.edit().putString(CONFIG_SRC, src).commit();
	}

	/**
	 * Clears every key in CONFIGURATION_PREF, not only user data: game id, engine type, record
	 * level, hardware codec flag, game account and share-by-game are reset to their defaults too.
	 */
	public static void clearUserInfomation(Context context) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_PREF);
		sp.edit().clear().commit();
	}

	public static void saveVideoFPS(Context context, int fps) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_RECORD);
		sp.edit().putInt(CONFIG_FPS, fps).commit();
	}

	public static int getVideoFPS(Context context) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_RECORD);
		return sp.getInt(CONFIG_FPS, 0);
	}

	public static void setShowVideoFPSSetting(Context context, boolean isShow) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_RECORD);
		sp.edit().putBoolean(CONFIG_SHOW_FPS_SETTING, isShow).commit();
	}

	public static boolean isShowVideoFPSSetting(Context context) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_RECORD);
		return sp.getBoolean(CONFIG_SHOW_FPS_SETTING, false);
	}

	public static void saveSharpness(Context context, int sharpness) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_RECORD);
		sp.edit().putInt(CONFIG_SHAPRNESS, sharpness).commit();
	}

	public static int getSharpness(Context context) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_RECORD);
		// Sharpness defaults to 1, while the frame rate above defaults to 0.
		return sp.getInt(CONFIG_SHAPRNESS, 1);
	}

	public static void saveVideoCodecMode(Context context, int codec) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_RECORD);
		sp.edit().putInt(CONFIG_CODEC, codec).commit();
	}

	public static int getVideoCodecMode(Context context) {

		SharedPreferences sp = getSharedPref(context, CONFIGURATION_RECORD);
		// With no saved mode, 1 is returned on systems that pass isVideoCodecSdkVersion and 0 on
		// older ones.
		return sp.getInt(CONFIG_CODEC, isVideoCodecSdkVersion() ? 1 : 0);
	}

	/**
	 * Returns true for API 17 and above, false below API 16, and for API 16 only when the release
	 * string's patch number is 2 or more.
	 */
	public static boolean isVideoCodecSdkVersion() {

		boolean isVersionUpUseing = false;
		int sdkVersionInt = Build.VERSION.SDK_INT;
		String releaseVersion = Build.VERSION.RELEASE;
		if (sdkVersionInt >= 16) {
			if (sdkVersionInt == 16) {
				try {
					// replaceAll takes a regular expression, so each dot matches any character;
					// for release "4.1.2" the result is "2", parsed as 2, so the check passes,
					// while "4.1.1" gives 1 and fails. A string that does not reduce to a plain
					// number throws, is caught below and leaves the result false.
					int version4_1_version = Integer.parseInt(releaseVersion
							.replaceAll("4.1.", ""));
					if (version4_1_version >= 2) {
						isVersionUpUseing = true;
					}
				} catch (Exception e) {
				}
			} else {
				isVersionUpUseing = true;
			}
		}
		return isVersionUpUseing;
	}

	public static void saveUploadUsingMobileNetwork(Context context,
			boolean isSave) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_RECORD);
		sp.edit().putBoolean(CONFIG_UPLOAD_MOBILE_NETWORK, isSave).commit();
	}

	public static boolean getUploadUsingMobileNetwork(Context context) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_RECORD);
		return sp.getBoolean(CONFIG_UPLOAD_MOBILE_NETWORK, false);
	}

	public static void savePlayUsingMobileNetwork(Context context, boolean isSave) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_RECORD);
		sp.edit().putBoolean(CONFIG_PLAY_MOBILE_NETWORK, isSave).commit();
	}

	public static boolean getPlayUsingMobileNetwork(Context context) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_RECORD);
		return sp.getBoolean(CONFIG_PLAY_MOBILE_NETWORK, false);
	}

	public static int getRecordAudioSrc(Context context) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_RECORD);
		// Microphone input is the default audio source until another is saved.
		return sp.getInt(CONFIG_RECORD_AUDIO, MediaRecorder.AudioSource.MIC);
	}

	public static void saveRecordAudioSrc(Context context, int audioSrc) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_RECORD);
		sp.edit().putInt(CONFIG_RECORD_AUDIO, audioSrc).commit();
	}

	public static String getDeviceModel() {
		return Build.MODEL;
	}

	public static void saveGameAccount(Context context, String gameAccount) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_PREF);
		sp.edit().putString(CONFIG_GAME_ACCOUNT, gameAccount).commit();
	}

	public static String getGameAccount(Context context) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_PREF);
		return sp.getString(CONFIG_GAME_ACCOUNT, "");
	}

	public static void saveGamePwd(Context context, String gamePwd) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_PREF);
		// Stored through the same encryption as the account password, so a null or failed result
		// removes the entry.
		sp.edit().putString(CONFIG_GAME_PWD, encryptSecret(gamePwd)).commit();
	}

	public static String getGamePwd(Context context) {
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_PREF);
		return decryptSecret(sp.getString(CONFIG_GAME_PWD, ""));
	}

	// passwords are kept encrypted with a key that stays in the Android keystore
	private static SecretKey getSecretKey() throws Exception {
		// load(null) is the form the Android keystore needs before its entries can be queried.
		KeyStore ks = KeyStore.getInstance(ANDROID_KEYSTORE);
		ks.load(null);
		if (ks.containsAlias(SECRET_KEY_ALIAS)) {
			return (SecretKey) ks.getKey(SECRET_KEY_ALIAS, null);
		}
		// Only reached on the first call on a device: the key is created inside the keystore under
		// the fixed alias and found by containsAlias on later calls.
		KeyGenerator kg = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE);
		// Allowing only GCM without padding ties the key to SECRET_CIPHER; a cipher string using
		// another mode or padding would be rejected when the cipher is initialised with this key.
		kg.init(new KeyGenParameterSpec.Builder(SECRET_KEY_ALIAS,
				KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
				.setBlockModes(KeyProperties.BLOCK_MODE_GCM)
				.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE).build());
		return kg.generateKey();
	}

	// null, which removes the entry, where the keystore can't encrypt (before Android 6.0)
	private static String encryptSecret(String secret) {
		if (secret == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return null;
		}
		try {
			Cipher cipher = Cipher.getInstance(SECRET_CIPHER);
			// No IV is passed, so the cipher picks a new random one on each call; it is read back
			// with getIV() and must be stored, because decryption needs it.
			cipher.init(Cipher.ENCRYPT_MODE, getSecretKey());
			byte[] data = cipher.doFinal(secret.getBytes("UTF-8"));
			// Standard Base64 output never contains ':', so the first colon in the saved string
			// always separates the IV from the ciphertext, which carries the GCM tag at its end.
			return Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP) + ":"
					+ Base64.encodeToString(data, Base64.NO_WRAP);
		} catch (Exception e) {
			Log.e("ccRecordSDK", "Unable to encrypt the password", e);
			return null;
		}
	}

	// a value saved in plain text by an older version is returned as it is
	private static String decryptSecret(String stored) {
		// An empty string or any text without a colon takes the early return, as does every value
		// on systems below Android 6.0.
		int split = stored.indexOf(':');
		if (split < 0 || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return stored;
		}
		try {
			Cipher cipher = Cipher.getInstance(SECRET_CIPHER);
			// The 128-bit tag length matches the default used when encrypting; a wrong key, a
			// changed IV or altered data fails the tag check in doFinal.
			cipher.init(Cipher.DECRYPT_MODE, getSecretKey(), new GCMParameterSpec(128,
					Base64.decode(stored.substring(0, split), Base64.NO_WRAP)));
			return new String(cipher.doFinal(Base64.decode(stored.substring(split + 1),
					Base64.NO_WRAP)), "UTF-8");
		} catch (Exception e) {
			// On any failure, such as a deleted keystore key or a plain password that contains a
			// colon, the stored text itself is returned.
			return stored;
		}
	}

	/**
	 * The boxed Boolean is unboxed for putBoolean, so passing null throws a NullPointerException.
	 */
	public static void saveShareByGame(Context context,Boolean isShareByGame){
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_PREF);
		sp.edit().putBoolean(CONFIG_SHARE_BY_GAME, isShareByGame).commit();
	}
	
	public static boolean isShareByGame(Context context){
		SharedPreferences sp = getSharedPref(context, CONFIGURATION_PREF);
		return sp.getBoolean(CONFIG_SHARE_BY_GAME, false);
	}
	
	/**
	 * Returns the first line printed by "getprop propName", null when the command produces no
	 * output, and null after logging when starting the process or reading fails.
	 */
	public static String getSystemProperty(String propName) {
	    String line;
	    BufferedReader input = null;
	    try {
	        // The name is joined to the command line as it is, so the whole string is split into
	        // command arguments by Runtime.exec.
	        java.lang.Process p = Runtime.getRuntime().exec("getprop " + propName);
	        input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
	        // Only the first line is read; later output from getprop is ignored.
	        line = input.readLine();
	        input.close();
	    } catch (IOException ex) {
	        Log.e("ccRecordSDK", "Unable to read sysprop " + propName, ex);
	        return null;
	    } finally {
	        // Also runs after the close in the try block and when readLine throws, so the reader
	        // is closed on every path.
	        if (input != null) {
	            try {
	                input.close();
	            } catch (IOException e) {
	                Log.e("ccRecordSDK","Exception while closing InputStream", e);
	            }
	        }
	    }
	    return line;
	}
}
