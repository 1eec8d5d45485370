package com.valsanor.appx;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

/**
 * Stand-in for the AppX ad network, which is not to be had here: it shows no ad and logs each
 * request under the tag "AppX".
 */
public class YYUtlis {
	public static String API_KEY;
	public static String BANNER;
	public static String INTERSTITIAL;

	public static void showBanner(Activity activity, ViewGroup container) {
		Log.i("AppX", "showBanner " + activity.getClass().getSimpleName());
	}

	public static void showInerstitial(Activity activity) {
		Log.i("AppX", "showInerstitial " + activity.getClass().getSimpleName());
	}
}
