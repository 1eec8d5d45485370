/*
 * Tests the pattern lock end to end. A pattern is drawn and saved on the set-password screen,
 * reached from the list's back button. The login screen is then opened to see whether it asks for
 * the pattern.
 */
package com.valsanor.zhangyu;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.valsanor.others.LocusPassWordView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

	@Test
	public void savedPatternIsAskedForAtLogin() {
		SetPasswordActivity set = openSetPassword();
		draw(set, 0, 1, 2, 5, 8);
		Screens.click(set, R.id.tvSave);
		assertTrue(set.isFinishing());

		LoginActivity login = Screens.open(LoginActivity.class, new Intent());
		assertFalse(login.isFinishing());
		// The points 0, 3, 6 give "036", not the saved "01258", so login stays open, shows its
		// retry message and starts no activity.
		draw(login, 0, 3, 6);
		assertEquals("密码错误，请重新绘制",
				((TextView) login.findViewById(R.id.login_toast)).getText().toString());
		assertFalse(login.isFinishing());
		assertNull(shadowOf(login).getNextStartedActivity());

		draw(login, 0, 1, 2, 5, 8);
		assertTrue(login.isFinishing());
		Screens.follow(login, BaseWrapperActivity.class);
	}

	@Test
	public void noPasswordRemovesTheStoredOne() {
		SetPasswordActivity set = openSetPassword();
		draw(set, 4, 5);
		Screens.click(set, R.id.tvSave);
		LoginActivity login = Screens.open(LoginActivity.class, new Intent());
		draw(login, 4, 5);
		BaseWrapperActivity list = Screens.follow(login, BaseWrapperActivity.class);
		Screens.click(list, R.id.main_back_button);
		set = Screens.follow(list, SetPasswordActivity.class);
		Screens.click(set, R.id.tvNoSetPassword);
		assertTrue(set.isFinishing());

		login = Screens.open(LoginActivity.class, new Intent());
		// With the pattern removed, login finishes at once without showing the lock.
		assertTrue(login.isFinishing());
		Screens.follow(login, BaseWrapperActivity.class);
	}

	@Test
	public void saveAfterResetSaysSoAndStoresNothing() {
		SetPasswordActivity set = openSetPassword();
		draw(set, 0, 4, 8);
		Screens.click(set, R.id.tvReset);
		Screens.click(set, R.id.tvSave);
		assertFalse(set.isFinishing());
		assertEquals("请先绘制密码", ShadowToast.getTextOfLatestToast());
		// Nothing was stored, so login skips the lock and finishes straight away.
		assertTrue(Screens.open(LoginActivity.class, new Intent()).isFinishing());
	}

	private static SetPasswordActivity openSetPassword() {
		BaseWrapperActivity list = Screens.openList();
		Screens.click(list, R.id.main_back_button);
		return Screens.follow(list, SetPasswordActivity.class);
	}

	/** A finger drawn through the points, numbered 0 to 8 row by row, then lifted. */
	private static void draw(android.app.Activity activity, int... points) {
		LocusPassWordView view = (LocusPassWordView) activity.findViewById(R.id.mLocusPassWordView);
		// Uses the same cell size and centring as the view's cellSize, pointX and pointY. Centres
		// lie a full cell apart and the view selects within a third of a cell, so each event picks
		// only its own point.
		float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
		long now = SystemClock.uptimeMillis();
		// The loop runs one step past the last point. Step 0 is ACTION_DOWN on the first point,
		// middle steps are ACTION_MOVE, and the extra step is ACTION_UP on the last point, with
		// the index clamped by Math.min. For 0, 4, 8 that gives down at 0, move to 4, move to 8,
		// up at 8.
		for (int i = 0; i <= points.length; i++) {
			int point = points[Math.min(i, points.length - 1)];
			int action = i == 0 ? MotionEvent.ACTION_DOWN
					: i == points.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			view.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
					(view.getWidth() - 3 * cell) / 2 + (point % 3 + 0.5f) * cell,
					(view.getHeight() - 3 * cell) / 2 + (point / 3 + 0.5f) * cell, 0));
		}
		Screens.idle();
	}
}
