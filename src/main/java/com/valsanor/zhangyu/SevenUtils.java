/*
 * Decides whether ads appear and which ad helper shows them. isload(Context) reads a remote config
 * value named by the app's analytics channel. When that value is empty, it falls back to comparing
 * the current time with a fixed cutoff. isShowAdType reads a per-placement key and picks the
 * helper, defaulting to TYPE_GDT. showInterstitial and showBanner show nothing unless isload
 * returns showAd. Because isload runs init() first, the helper ID fields are assigned before any
 * helper is called.
 */
package com.valsanor.zhangyu;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.valsanor.appx.YYUtlis;
import com.valsanor.gdt.YYUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SevenUtils {
	/**
	 * These are matched against the integer parsed in isShowAdType. Only TYPE_GDT and TYPE_APPX
	 * are tested by name, so any other number, TYPE_WJ and TYPE_AIMEN included, goes to the wj
	 * helper.
	 */
	public static int TYPE_WJ = 1;
	public static int TYPE_AIMEN = 2;
	public static int TYPE_APPX = 3;
	public static int TYPE_GDT = 4;
	public static long TIME = 1438876800;
	public static int start = -1;
	public static int startBanner = -1;
	/**
	 * Callers compare the isload(Context) result with showAd ignoring case, so any remote value
	 * other than this one hides ads.
	 */
	public static String showAd = "1";
	public static String hideAd = "2";
	/**
	 * Remote config keys read by isShowAdType, one for each screen and ad kind.
	 */
	public static String isShowAdTypeByHomeBanner = "isShowAdTypeByHomeBanner";
	public static String isShowAdTypeByHomeInerstitial = "isShowAdTypeByHomeInerstitial";
	public static String isShowAdTypeBySonBanner = "isShowAdTypeBySonBanner";
	public static String isShowAdTypeBySonInerstitial = "isShowAdTypeBySonInerstitial";

	/**
	 * Compares epoch seconds. If getTime fails to parse and returns 0, this is true for any
	 * current time.
	 */
	public static boolean isload() {
		long s = System.currentTimeMillis() / 1000;
		return s - getTime("2015-08-30-18-00-00") > 0;
	}

	/**
	 * The string is parsed in the device's default time zone, so the cutoff instant depends on
	 * that zone. Input that does not match the pattern leaves the result at 0.
	 */
	public static int getTime(String time) {
		int totalSeconds = 0;
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
		Date date = null;
		try {
			date = format.parse(time);
			long milliseconds = date.getTime();
			// the first 10 digits of the millisecond value are the seconds
			totalSeconds = Integer.valueOf(String.valueOf(milliseconds)
					.substring(0, 10));

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return totalSeconds;
	}

	/**
	 * init() runs on every call, so the helper IDs are reassigned each time an ad is checked.
	 */
	public static String isload(Context context) {

		String channel = AnalyticsConfig.getChannel(context);
		String value = MobclickAgent.getConfigParams(context, channel);

		init();
		// The null test comes first, so equalsIgnoreCase is never reached on a null value.
		if (value == null || value.equalsIgnoreCase("") || value.length() == 0) {
			if (isload()) {
				value = showAd;
			} else {
				value = hideAd;
			}
		}
		return value;

	}

	public static void init() {
		YYUtlis.API_KEY = "YOUR_APPX_API_KEY";
		YYUtlis.BANNER = "YOUR_APPX_BANNER_ID";
		YYUtlis.INTERSTITIAL = "YOUR_APPX_INTERSTITIAL_ID";

		YYUtils.APPID = "YOUR_GDT_APP_ID";
		YYUtils.BannerPosID = "YOUR_GDT_BANNER_POS_ID";
		YYUtils.APPWallPosID = "YOUR_GDT_APP_WALL_POS_ID";
		YYUtils.InterteristalPosID = "YOUR_GDT_INTERSTITIAL_POS_ID";
		YYUtils.SplashPosID = "YOUR_GDT_SPLASH_POS_ID";

		com.valsanor.wj.YYUtils.APP_ID = "YOUR_WJ_APP_ID";
		com.valsanor.wj.YYUtils.SECRET_KEY = "YOUR_WJ_SECRET_KEY";
		com.valsanor.wj.YYUtils.APP_WALL = "YOUR_WJ_APP_WALL_ID";
		com.valsanor.wj.YYUtils.BANNER = "YOUR_WJ_BANNER_ID";
		com.valsanor.wj.YYUtils.INTERSTITIAL = "YOUR_WJ_INTERSTITIAL_ID";

	}

	/**
	 * An unset key gives TYPE_GDT. A non-numeric value makes Integer.valueOf throw
	 * NumberFormatException, which is not caught here.
	 */
	public static int isShowAdType(Context context, String key) {
		int type;
		String value = MobclickAgent.getConfigParams(context, key);
		if (value == null || value.equalsIgnoreCase("") || value.length() == 0) {
			type = TYPE_GDT;
		} else {
			type = Integer.valueOf(value);
		}

		return type;

	}

	public static void showInterstitial(Activity activity, String key) {
		if (isload(activity).equalsIgnoreCase(SevenUtils.showAd)) {
			// The config is read again in the else-if. For example, "3" goes to YYUtlis, "4" or an
			// unset key to YYUtils, and "1" or "2" to the wj helper.
			if (isShowAdType(activity, key) == TYPE_GDT) {
				YYUtils.showInerstitial(activity);
			} else if (isShowAdType(activity, key) == TYPE_APPX) {
				YYUtlis.showInerstitial(activity);

			} else {
				com.valsanor.wj.YYUtils.showInerstitial(activity);
			}
		}
	}
	
	public static void showBanner(Activity activity, String key,ViewGroup viewGroup) {
		if (isload(activity).equalsIgnoreCase(SevenUtils.showAd)) {
			// The APPX and GDT tests come in the opposite order to showInterstitial. Since the
			// values differ, each number still reaches the same helper.
			if (isShowAdType(activity, key) == TYPE_APPX) {
				YYUtlis.showBanner(activity, viewGroup);
				
			} else if (isShowAdType(activity, key) == TYPE_GDT) {
				YYUtils.showBanner(activity, viewGroup);
			} else {
				com.valsanor.wj.YYUtils.showBanner(activity, viewGroup);
				
			}


		}
	

}
}
