/*
 * Reads the stored pattern once in onCreate. When a pattern exists, each completed drawing is
 * compared with that captured value before the memo list opens.
 */
package com.valsanor.zhangyu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.valsanor.others.LocusPassWordView;

/**
 * The launcher. With no password stored it opens the memo list at once; with one it asks for the
 * pattern first.
 */
public class LoginActivity extends Activity {
	private LocusPassWordView mLocusPassWordView;
	private TextView loginToast;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final String password = LocusPassWordView.getPassword(this);
		if (password == null) {
			// Returns before setContentView, so the login layout is never built when nothing is
			// stored.
			openMemoList();
			return;
		}
		setContentView(R.layout.login_activity);
		loginToast = findViewById(R.id.login_toast);
		mLocusPassWordView = findViewById(R.id.mLocusPassWordView);
		mLocusPassWordView.setOnCompleteListener(new LocusPassWordView.OnCompleteListener() {

			@Override
			public void onComplete(String pattern) {
				// Patterns are compared as whole digit strings: a drawing of 0-1-2 matches only
				// "012", not a longer drawing that begins with it.
				if (password.equals(pattern)) {
					openMemoList();
				} else {
					loginToast.setText("密码错误，请重新绘制");
					mLocusPassWordView.clearPassword();
				}
			}
		});
	}

	private void openMemoList() {
		startActivity(new Intent(getApplicationContext(), BaseWrapperActivity.class));
		// finish() keeps the login screen out of the back stack.
		finish();
	}
}
