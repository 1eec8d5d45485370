/*
 * Turns a millisecond timestamp into a short display label and schedules or cancels reminder
 * broadcasts. getDescription measures the time against midnight of the current day to choose a
 * today, yesterday or day-before label with hour and minute, and otherwise uses the full date and
 * time. Alarms are keyed on the reminder time, so cancelling needs the time used to schedule.
 */
package com.valsanor.others;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtile {
	private long time;
	
	public TimeUtile(long time) {
		this.time = time;
	}
	
	public String getDescription() {
		long now = System.currentTimeMillis();
		System.out.println(System.currentTimeMillis());
		Date date = new Date(time);
		DateFormat dateFormat = new SimpleDateFormat("HH:mm");
		String hourMinute = dateFormat.format(date);
		int day = 0;
		// If parsing throws, day stays 0 and the yesterday label is used.
		try {
			day = isYeaterday(new Date(time), new Date(now));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		String description;
		if (day == 0) {
			description = "昨天 "+hourMinute;
		} else if (day == -1) {
			description = "今天 "+hourMinute;
		} else if (day == 1){
			description = "前天 "+hourMinute;
		} else {
			DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			description = dateTimeFormat.format(date);
		}
		return description;
	}

	private int isYeaterday(Date oldTime, Date newTime)
			throws ParseException {
		if (newTime == null) {
			newTime = new Date();
		}
		// 将下面的 理解成  yyyy-MM-dd 00：00：00 更好理解点
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		String todayStr = format.format(newTime);
		// Formatting to a date and parsing it back gives the current day's midnight in the default
		// time zone.
		Date today = format.parse(todayStr);
		// 昨天 86400000=24*60*60*1000 一天
		if ((today.getTime() - oldTime.getTime()) > 0 
				&& (today.getTime() - oldTime.getTime()) <= DateUtils.DAY_IN_MILLIS) {
			// The difference is midnight minus the memo time. With midnight T, a memo at T minus 3
			// hours gives 3 hours and returns 0 here, as does a gap of exactly one day.
			return 0;
		} else if ((today.getTime() - oldTime.getTime()) <= 0) { // 至少是今天
			return -1;
		} else if ((today.getTime() - oldTime.getTime()) >= DateUtils.DAY_IN_MILLIS
				&& (today.getTime() - oldTime.getTime()) <= DateUtils.DAY_IN_MILLIS * 2) {
			return 1;
		} else { // 至少是前天
			return 2;
		}
	}

	public static void setAlarmTime(Context context, long timeInMillis, String tips) {
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent("android.alarm.demo.action");
		intent.putExtra("tips", tips);
		// The request code is the reminder time cast to int, which keeps its low 32 bits;
		// FLAG_CANCEL_CURRENT replaces an earlier broadcast with that code.
		PendingIntent sender = PendingIntent.getBroadcast(
				context, (int)timeInMillis, intent, PendingIntent.FLAG_CANCEL_CURRENT);
		long time = System.currentTimeMillis() + 10000;
		Log.i("test", "timeInMillis:" + timeInMillis);
		Log.i("test", "timeInMillis_time:" + time);
		am.set(AlarmManager.RTC_WAKEUP, timeInMillis, sender);
	}

	public static void cancelAlarmTime(Context context, long timeInMillis) {
		Intent intent = new Intent("android.alarm.demo.action");
		// Rebuilds the same action and request code, so the alarm scheduled for this time is
		// matched and cancelled.
		PendingIntent sender = PendingIntent.getBroadcast(context, (int)timeInMillis, intent, PendingIntent.FLAG_CANCEL_CURRENT);
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		am.cancel(sender);
	}
}
