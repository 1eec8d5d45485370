/*
 * Keeps the latest drawn pattern in memory and acts on it only when a text button is pressed. Save
 * stores it and closes the screen, reset forgets it, and the no-password button removes any stored
 * pattern and closes.
 */
package com.valsanor.zhangyu;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.valsanor.others.LocusPassWordView;

/**
 * Sets the pattern that LoginActivity asks for, or drops it.
 */
public class SetPasswordActivity extends Activity {
	private LocusPassWordView mLocusPassWordView;
	/**
	 * The last pattern drawn, null until one is drawn or after a reset.
	 */
	private String password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setpassword_activity);
		mLocusPassWordView = findViewById(R.id.mLocusPassWordView);
		mLocusPassWordView.setOnCompleteListener(new LocusPassWordView.OnCompleteListener() {

			@Override
			public void onComplete(String pattern) {
				// Each new drawing replaces the previous one; no second drawing is asked for to
				// confirm it.
				password = pattern;
			}
		});
		findViewById(R.id.tvSave).setOnClickListener(mOnClickListener);
		findViewById(R.id.tvReset).setOnClickListener(mOnClickListener);
		findViewById(R.id.tvNoSetPassword).setOnClickListener(mOnClickListener);
	}

	View.OnClickListener mOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.tvSave:
				// Without this check, a null would reach setPassword and remove the stored pattern
				// instead of saving one.
				if (password == null) {
					Toast.makeText(getApplicationContext(), "请先绘制密码", Toast.LENGTH_SHORT).show();
					break;
				}
				LocusPassWordView.setPassword(getApplicationContext(), password);
				Toast.makeText(getApplicationContext(), "密码已保存", Toast.LENGTH_SHORT).show();
				finish();
				break;
			case R.id.tvReset:
				password = null;
				// Clearing the view as well keeps the screen in step with the forgotten pattern.
				mLocusPassWordView.clearPassword();
				break;
			case R.id.tvNoSetPassword:
				LocusPassWordView.setPassword(getApplicationContext(), null);
				finish();
				break;
			}
		}
	};
}
