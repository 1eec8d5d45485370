/*
 * Shows one existing memo for viewing and editing, then reports the outcome back to the activity
 * that started it. processLogic reads content, time, alarm fields and list position from the
 * launching Intent and fills the time label and text field. The result sent back reuses those
 * keys: RESULT_OK with the edited text for the finish button, RESULT_FIRST_USER with empty content
 * for back, and RESULT_CANCELED after a confirmed delete. Alarm changes arrive through
 * onActivityResult, overwrite the inherited alarmTime and alarmTip, and are carried into the
 * finish result.
 */
package com.valsanor.zhangyu;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.valsanor.others.CustomDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DetailActivity extends MainActivity {

	private TextView timeLabel;
	private EditText contentField;
	/**
	 * Text received from the launcher, kept unchanged so the text watcher can compare edits
	 * against it.
	 */
	private String content;
	/**
	 * Position received as "location" and sent back in every result, so the caller can find the
	 * memo the result refers to.
	 */
	private int location;
	@Override
	protected void findViewById() {
		timeLabel = (TextView) findViewById(R.id.main_detail_time);
		contentField = (EditText) findViewById(R.id.main_detail_field);
		// Lets the field scroll when its text is taller than the view.
		contentField.setMovementMethod(ScrollingMovementMethod.getInstance());
		// This works because it runs after loadViewLayout, so findViewById searches the inflated
		// detail layout rather than the activity frame.
		SevenUtils.showBanner(this,SevenUtils.isShowAdTypeBySonBanner,(ViewGroup) findViewById(R.id.ad_banner_container));
	}
	
	@Override
	protected void loadViewLayout() {
		setMyContentView(R.layout.main_detail);
		setBottomVisibility(View.VISIBLE);
		setHeadRightTitle("完成");
		setHeadLeftTitle("<<返回备忘录");
		setHeadRightButtonVisibility(View.GONE);
		setBackButtonVisibility(View.VISIBLE);
		setHeadRightButtonVisibility(View.VISIBLE);
		
		// In ad mode this replaces the listener MainActivity put on moreButton. After initView
		// returns, MainActivity sets moreButton's visibility again from the same check, so the
		// visibility chosen here does not last.
		if (SevenUtils.isload(this).equalsIgnoreCase(SevenUtils.showAd)) {
			moreButton.setVisibility(View.VISIBLE);
			moreButton.setText("推荐");
			
			moreButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					SevenUtils.showInterstitial(DetailActivity.this, SevenUtils.isShowAdTypeBySonInerstitial);
					// Drops the badge drawable once the interstitial has been requested.
					setRight(moreButton, null);
				}
			});
		}else{
			moreButton.setVisibility(View.VISIBLE);
		}
		
	}
	
	@Override
	protected void onHeadRightButton(View v) {
		// The result keys match those read in getData, so a memo round-trips. The alarm values may
		// have been replaced by onActivityResult in the meantime.
		String resultContent = contentField.getEditableText().toString();
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("content", resultContent);
		bundle.putLong("time", time);
		bundle.putString("alarm_tip", alarmTip);
		bundle.putLong("alarm_time", alarmTime);
		bundle.putInt("location", location);
		intent.putExtras(bundle);
		setResult(RESULT_OK,intent);
		finish();
	}

	@Override
	protected void processLogic() {
		getData();
		
		// Uses the device's default zone. Example: a time of 0 shows as "1970-01-01 08:00" on a
		// UTC+8 device.
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		String myTime = format.format(new Date(time));
		timeLabel.setText(myTime);
		contentField.setText(content);
		// Requires content to be non-null; without a "content" extra, length() would throw.
		contentField.setSelection(content.length());//设置焦点定位到最后
		
	}

	private void getData() {
		// Assumes the launching Intent carries extras. For absent keys, getLong and getInt return
		// 0 and getString returns null.
		Bundle bundle = getIntent().getExtras();
		content = bundle.getString("content");
		time = bundle.getLong("time");
		alarmTime = bundle.getLong("alarm_time");
		alarmTip = bundle.getString("alarm_tip");
		location = bundle.getInt("location");
	}

	@Override
	protected void onEditButton(View v) {
		contentField.setEnabled(true);
		contentField.setCursorVisible(true);//设置焦点显示可见  
		contentField.requestFocus();//获取光标
		contentField.setFocusable(true);  
		  InputMethodManager inputManager = (InputMethodManager) contentField.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		        // 弹出软键盘
		      inputManager.showSoftInput(contentField, 0);

		    // 给组件对象添加监听事件
		    contentField.addTextChangedListener(new TextWatcher() {

		        @Override
		        public void beforeTextChanged(CharSequence s, int start, int count,
		                int after) {

		        }

				@Override
				public void afterTextChanged(Editable s) {
					// Comparing with the original text shows the finish button only once the text
					// actually differs.
					if (!s.toString().equals(content)) {
						 setHeadRightButtonVisibility(View.VISIBLE);
					}
					
				}

				@Override
				public void onTextChanged(CharSequence s, int start,
						int before, int count) {
					
				}

		    });

	}

	@Override
	protected void setListener() {
		
	}

	@Override
	protected void onHeadLeftButton(View v) {
		// Leaving through the title bar reports RESULT_FIRST_USER with empty content, so the
		// caller can tell it apart from a save.
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("content", "");
		bundle.putLong("time", time);
		bundle.putString("alarm_tip", alarmTip);
		bundle.putLong("alarm_time", alarmTime);
		bundle.putInt("location", location);
		intent.putExtras(bundle);
		setResult(RESULT_FIRST_USER,intent);
		finish();
		overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The hardware back key sets the same result code but sends no alarm keys; super.onKeyDown
		// still handles the key itself.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("content", "");
			bundle.putLong("time", time);
			bundle.putInt("location", location);
			intent.putExtras(bundle);
			setResult(RESULT_FIRST_USER,intent);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDeleteButton(View v) {
		// Delete asks for confirmation first. Only the positive button returns RESULT_CANCELED
		// with location and time, so the caller can remove that entry.
		CustomDialog.Builder builder = new CustomDialog.Builder(DetailActivity.this);
		builder.setTitle(R.string.prompt);
		builder.setMessage(R.string.exit_app);
		
		builder.setPositiveButton(R.string.confirm,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent();
						Bundle bundle = new Bundle();
						bundle.putInt("location", location);
						bundle.putLong("time", time);
						intent.putExtras(bundle);
						setResult(RESULT_CANCELED,intent);
						dialog.dismiss();
						finish();

					}
				});

		builder.setNegativeButton(R.string.cancel,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.create().show();		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// requestCode is not checked, so any RESULT_OK child result replaces the alarm values,
		// which the finish button then returns.
		if (resultCode == RESULT_OK) {
			Bundle bundle = data.getExtras();
			alarmTime = bundle.getLong(PARAM_ALARM_TIME);
			alarmTip = bundle.getString("alarm_tip");
		}
	}
}
