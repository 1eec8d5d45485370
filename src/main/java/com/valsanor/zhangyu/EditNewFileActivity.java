/*
 * Creates a new memo stamped with the current time and returns it to the launcher with RESULT_OK.
 * processLogic records and shows the creation time, and a text watcher reveals the hidden finish
 * button once the text changes. The bottom centre button opens TimeActivity, whose result fills
 * this class's own alarm fields. The finish button then returns content, time and those alarm
 * fields; unlike DetailActivity, no list position is sent.
 */
package com.valsanor.zhangyu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EditNewFileActivity extends MainActivity {

	protected static final String TAG = "EditNewFileActivity";
	private static final String PER_KEY = "EditNewFileActivity";
	/**
	 * Same value that MainActivity uses for its alarm button request.
	 */
	private static final int REQUEST_CODE = 2015;
	private TextView timeLabel;
	private EditText editText;
	private String content; 
	/**
	 * Set once in processLogic and returned as the memo's "time" key.
	 */
	private long currentTime;
	/**
	 * These hide MainActivity's alarmTime and alarmTip. This class reads and writes only its own
	 * copies, which start at -1 (no alarm) and null.
	 */
	private long alarmTime = -1;
	private String alarmTip;
	
	@Override
	protected void findViewById() {
		editText = (EditText) findViewById(R.id.main_edit_field);
		timeLabel = (TextView) findViewById(R.id.main_edit_time);
	}

	@Override
	protected void loadViewLayout() {
		setMyContentView(R.layout.main_edit);
		setBottomVisibility(View.VISIBLE);
		setBackButtonVisibility(View.VISIBLE);
		setHeadLeftTitle("<<返回备忘录");
		setHeadRightTitle("完成");
		// Hidden until the first text change, so an untouched screen offers no finish action.
		setHeadRightButtonVisibility(View.GONE);
		moreButton.setText("推荐");
		moreButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SevenUtils.showInterstitial(EditNewFileActivity.this, SevenUtils.isShowAdTypeBySonInerstitial);
				setRight(moreButton, null);
			}
		});
		// Works here because setMyContentView has just stored the inflated layout that
		// findViewById searches.
		SevenUtils.showBanner(this,SevenUtils.isShowAdTypeBySonBanner,(ViewGroup) findViewById(R.id.ad_banner_container));
	}

	@Override
	protected void processLogic() {
		// Example: 1420070400000 ms shows as "2015-01-01 08:00" in a UTC+8 zone.
		currentTime = System.currentTimeMillis();
		Date date = new Date(currentTime);
		
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		String time = format.format(date);
		timeLabel.setText(time);
		editText.addTextChangedListener(new TextWatcher() {

		
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				// split("") never returns an empty array, even for empty text, so any change shows
				// the button, including clearing the field.
				String[] result = s.toString().split("");
				if (result.length >= 1) {
					setHeadRightButtonVisibility(View.VISIBLE);
				}
				
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}
		});
		
		
	}

	@Override
	protected void setListener() {
		
		// Replaces MainActivity's alarm listener, so TimeActivity starts without the time and
		// alarm extras that MainActivity would pass.
		setBottomCentre("提醒", new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EditNewFileActivity.this, TimeActivity.class);
				startActivityForResult(intent,REQUEST_CODE);
			}
		});
		
	}
	
	@Override
	protected void onEditButton(View v) {
		
		editText.setFocusableInTouchMode(true);
		editText.requestFocus();
		InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(editText, 0);
	}

	/** 主页右按钮事件 */
	@Override
	protected void onHeadRightButton(View v) {
		content = editText.getEditableText().toString();
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("content", content);
		bundle.putLong("time", currentTime);
		bundle.putString("alarm_tip", alarmTip);
		// Still -1 unless TimeActivity returned RESULT_OK.
		bundle.putLong("alarm_time", alarmTime);
		intent.putExtras(bundle);
		setResult(RESULT_OK,intent);
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Writes this class's own hidden alarm fields, not MainActivity's.
		if (resultCode == RESULT_OK) {
			Bundle bundle = data.getExtras();
			alarmTime = bundle.getLong(PARAM_ALARM_TIME);
			alarmTip = bundle.getString("alarm_tip");
		}
	}
}
