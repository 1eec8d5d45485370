package com.valsanor.gdt;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

/**
 * Stand-in for the GDT ad network, which is not to be had here: it shows no ad and logs each
 * request under the tag "GDT".
 */
public class YYUtils {
	public static String APPID;
	public static String BannerPosID;
	public static String APPWallPosID;
	public static String InterteristalPosID;
	public static String SplashPosID;

	public static void showBanner(Activity activity, ViewGroup container) {
		Log.i("GDT", "showBanner " + activity.getClass().getSimpleName());
	}

	public static void showInerstitial(Activity activity) {
		Log.i("GDT", "showInerstitial " + activity.getClass().getSimpleName());
	}
}
