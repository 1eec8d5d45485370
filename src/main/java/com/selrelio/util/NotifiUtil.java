/*
 * Posts and removes one status-bar notification under the fixed id NOTIFICATION_ID, so each
 * showNotification call replaces the previous one and clearNotification removes whichever is
 * shown. Tapping it opens LoginActivity.
 */
package com.selrelio.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.valsanor.zhangyu.LoginActivity;
import com.valsanor.zhangyu.R;

public class NotifiUtil {
	private static final int NOTIFICATION_ID = 0;

	/**
	 * 显示通知
	 * @param context context
	 * @param title 标题
	 * @param content 内容
	 */
	public static void showNotification(Context context, String title, String content) {
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		int icon = R.drawable.icon;
		CharSequence tickerText = "通知";
		long when = System.currentTimeMillis();

		Notification notification = new Notification(icon, tickerText, when);
		notification.flags |= Notification.FLAG_AUTO_CANCEL;// 点击后自动清除

		// 启用指示灯
		notification.flags |= Notification.FLAG_SHOW_LIGHTS;
		// Assignment rather than |= leaves lights as the only default, so sound and vibration
		// defaults are not set.
		notification.defaults = Notification.DEFAULT_LIGHTS;

		notification.ledARGB = Color.BLUE;

		notification.ledOnMS = 5000; // 闪光时间，毫秒

		Intent notificationIntent = new Intent(context, LoginActivity.class);
		// Request code and flags are both 0, so every call asks for the same PendingIntent for
		// LoginActivity.
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);

		notification.setLatestEventInfo(context, title, content, contentIntent);

		notificationManager.notify(NOTIFICATION_ID, notification);

	}

	/**
	 * 清除通知
	 */
	public static void clearNotification(Context context) {
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Cancels by the same id that showNotification posts under.
		notificationManager.cancel(NOTIFICATION_ID);
	}
}
