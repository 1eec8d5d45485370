/*
 * Lets the user pick a reminder date and time for a memo and hands the choice back to the calling
 * screen. loadViewLayout builds the header and bottom buttons, and the centre button appears only
 * when ads are enabled. findViewById then sets up the pickers and calls getData, which fills them
 * from the "alarm_time" and "alarm_tip" intent extras. A single click listener handles three
 * actions. Delete cancels the alarm, stores the cleared reminder and returns -1 with an empty tip.
 * Save returns the typed tip with the picked time. The alarm button shows an interstitial. Results
 * go back through setResult under the same two extra keys.
 */
package com.valsanor.zhangyu;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.pelvitec.widget.picker.DatePicker;
import com.pelvitec.widget.picker.XTimePicker;
import com.valsanor.others.CustomDialog;
import com.valsanor.others.MemoItem;
import com.valsanor.others.MemoService;
import com.valsanor.others.TimeUtile;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeActivity extends MainActivity {
	Calendar mCalendar;
	EditText mEditText;
	DatePicker mDatePicker;
	XTimePicker mTimePicker;
	/**
	 * Set from the intent, then overwritten by delete or save before it is put into the result
	 * bundle.
	 */
	private String alarmTip;

	@Override
	protected void loadViewLayout() {
		setMyContentView(R.layout.main_time);
		setBottomVisibility(View.VISIBLE);
		setBackButtonVisibility(View.VISIBLE);
		setHeadLeftTitle("<<返回");
		setHeadRightTitle("完成");
		setHeadRightButtonVisibility(View.GONE);
		setBottomLeft("删除", mOnClickListener);
		// With ads off, both the label and the listener are null.
		if (SevenUtils.isload(TimeActivity.this).equalsIgnoreCase(SevenUtils.showAd)) {
			setBottomCentre("好玩的", mOnClickListener);
		} else {
			setBottomCentre(null, null);
		}

		setBottomRight("保存",
				mOnClickListener);
		setMoreButtonVisibility(View.GONE);
	}

	@Override
	protected void findViewById() {
		mCalendar = Calendar.getInstance();
		mDatePicker = (DatePicker) findViewById(R.id.datePicker1);
		mTimePicker = (XTimePicker) findViewById(R.id.timePicker1);
		mEditText = (EditText) findViewById(R.id.tips);
		mTimePicker.setIs24Hour(true);
		// The limits span the whole day; updateTime reads them from setCalendar in getData on.
		Calendar begin = Calendar.getInstance();
		begin.set(Calendar.HOUR_OF_DAY, 0);
		begin.set(Calendar.MINUTE, 0);
		Calendar end = Calendar.getInstance();
		end.set(Calendar.HOUR_OF_DAY, 23);
		end.set(Calendar.MINUTE, 59);
		mTimePicker.setCalendarBeginLimit(begin);
		mTimePicker.setCalendarEndLimit(end);
		// Must run after the pickers are looked up and given their limits, because getData writes
		// the calendar into them.
		getData();
		SevenUtils.showBanner(TimeActivity.this, SevenUtils.isShowAdTypeBySonBanner,(ViewGroup) this.findViewById(R.id.ad_banner_container));
	
	}

	/**
	 * alarmTime and time are inherited fields. A missing extra leaves them at -1.
	 */
	private void getData() {
		alarmTime = getIntent().getLongExtra("alarm_time", -1);
		alarmTip = getIntent().getStringExtra("alarm_tip");
		time = getIntent().getLongExtra("time", -1);
		// The tip is replaced unless the field already holds the fixed marker text. If "alarm_tip"
		// is absent, setText receives null.
		if (!mEditText.getText().toString().contains("您有一条短信")) {
			mEditText.setText(alarmTip);
		}
		// A missing extra (-1) or 0 skips this branch, so the pickers show mCalendar's creation
		// time, which is now.
		if (alarmTime > 0) {
			mCalendar.setTimeInMillis(alarmTime);
			mDatePicker.setCalendar(mCalendar);
			mTimePicker.setCalendar(mCalendar);
		} else {
			mDatePicker.setCalendar(mCalendar);
			mTimePicker.setCalendar(mCalendar);

		}

	}

	@Override
	protected void processLogic() {

	}

	@Override
	protected void setListener() {

	}

	View.OnClickListener mOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.main_button_delete:
				CustomDialog.Builder builder = new CustomDialog.Builder(
						TimeActivity.this);
				builder.setTitle("取消提醒");
				builder.setMessage("您是否要取消这条备忘录的提醒");
				builder.setPositiveButton(R.string.confirm,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								// The old alarmTime is passed here before it is reset to -1, so
								// the cancel refers to the alarm that was actually set.
								TimeUtile.cancelAlarmTime(
										getApplicationContext(), alarmTime);
								alarmTime = -1;
								alarmTip = "";
								Intent returnIntent = new Intent();
								Bundle bundle = new Bundle();
								bundle.putString("alarm_tip", alarmTip);
								bundle.putLong("alarm_time", alarmTime);
								returnIntent.putExtras(bundle);
								setResult(Activity.RESULT_OK, returnIntent);
								// The memo carries the inherited time with the cleared tip and
								// alarm, so updateTime records that the reminder has been removed.
								MemoItem memo = new MemoItem(
										bundle.getString("content"), time,
										alarmTip, alarmTime);
								MemoService service = new MemoService(
										getApplicationContext());
								service.updateTime(memo);

								finish();

							}
						});
				builder.setNegativeButton(R.string.cancel,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						});
				builder.create().show();

				break;

			case R.id.main_button_alarm:
				
				// Uses the child-screen interstitial key, so the ad helper is chosen separately
				// from the home screen.
				SevenUtils.showInterstitial(TimeActivity.this,SevenUtils.isShowAdTypeBySonInerstitial);
				setRight(alarmButton, null);
				break;
			case R.id.main_button_edit:

				// Empty input falls back to a fixed default reminder text.
				if (mEditText.getText().length() > 0) {
					alarmTip = mEditText.getText() + "";
				} else {
					alarmTip = "您有一条提醒";

				}
				Intent returnIntent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("alarm_tip", alarmTip);
				// getTime reads the pickers at the moment of the tap, not when the screen opened.
				bundle.putLong("alarm_time", getTime());
				returnIntent.putExtras(bundle);
				setResult(Activity.RESULT_OK, returnIntent);
				finish();
				break;

			}

		}
	};

	@Override
	protected void onHeadRightButton(View v) {

	}

	@Override
	protected void onEditButton(View v) {

	}

	/**
	 * Joins the picker date and time strings with a space and parses them as "yyyy-MM-dd HH:mm" in
	 * the default time zone. If parsing fails, the current time in milliseconds is returned
	 * instead.
	 */
	private long getTime() {
		long millis = System.currentTimeMillis();
		String date = mDatePicker.getDate();
		String time = mTimePicker.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		try {
			Date d = sdf.parse(date + " " + time);
			millis = d.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Log.i("test", "time:" + millis);
		return millis;
	}

}
