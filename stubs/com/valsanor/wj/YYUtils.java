package com.valsanor.wj;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

/**
 * Stand-in for the wj ad network, which is not to be had here: it shows no ad and logs each
 * request under the tag "wj".
 */
public class YYUtils {
	public static String APP_ID;
	public static String SECRET_KEY;
	public static String APP_WALL;
	public static String BANNER;
	public static String INTERSTITIAL;

	public static void showBanner(Activity activity, ViewGroup container) {
		Log.i("wj", "showBanner " + activity.getClass().getSimpleName());
	}

	public static void showInerstitial(Activity activity) {
		Log.i("wj", "showInerstitial " + activity.getClass().getSimpleName());
	}
}
