package com.umeng.analytics;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Umeng's analytics agent, which is not to be had here. Online parameters live in
 * this device's preferences under PREFS_NAME; there is no server to refresh them from.
 */
public class MobclickAgent {
	public static final String PREFS_NAME = "umeng_online_config";

	/**
	 * The real agent fetches the online parameters in the background; with no server here, the
	 * ones already stored stay as they are.
	 */
	public static void updateOnlineConfig(Context context) {
	}

	/**
	 * The online parameter stored for key, or "" when there is none.
	 */
	public static String getConfigParams(Context context, String key) {
		SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		return preferences.getString(key, "");
	}
}
