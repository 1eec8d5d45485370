package com.valsanor.others;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selrelio.util.NotifiUtil;
import com.valsanor.zhangyu.R;

/**
 * Receives the alarm that TimeUtile.setAlarmTime schedules and shows its tip as a notification.
 */
public class AlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		NotifiUtil.showNotification(context, context.getString(R.string.app_name),
				intent.getStringExtra("tips"));
	}
}
