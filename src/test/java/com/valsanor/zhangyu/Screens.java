package com.valsanor.zhangyu;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.valsanor.others.MemoItem;
import com.valsanor.others.MemoService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Walks the screens as the app joins them: each screen is opened from the intent that the one
 * before it started, and its result is handed back to that one.
 */
final class Screens {

	/** The app as the launcher opens it, with no password stored: the memo list. */
	static BaseWrapperActivity openList() {
		return follow(open(LoginActivity.class, new Intent()), BaseWrapperActivity.class);
	}

	static <T extends Activity> T open(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Opens the screen that from started last, which must be of type. */
	static <T extends Activity> T follow(Activity from, Class<T> type) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), next.getComponent().getClassName());
		return open(type, next);
	}

	/** Hands the result of the finished screen back to the screen that started it. */
	static void back(Activity finished, Activity to) {
		assertTrue(finished.isFinishing());
		shadowOf(to).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
				shadowOf(finished).getResultIntent());
		idle();
	}

	/** Any view of the window, the title bar's too (MainActivity.findViewById sees only the page). */
	static View view(Activity activity, int id) {
		return activity.getWindow().getDecorView().findViewById(id);
	}

	static void click(Activity activity, int id) {
		view(activity, id).performClick();
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static MemoService store() {
		return new MemoService(RuntimeEnvironment.getApplication());
	}

	static void save(String content, long time) {
		store().save(new MemoItem(content, time, null, 0));
	}
}
