/*
 * Follows reminders from the wheels to the notification. TimeActivity's date and time wheels are
 * turned step by step, the memo is saved back, and its stored alarm time and tip are compared with
 * what AlarmManager has scheduled. Other tests fire an alarm to check the posted notification, or
 * drive DatePicker and XTimePicker directly.
 */
package com.valsanor.zhangyu;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import com.pelvitec.widget.picker.DatePicker;
import com.pelvitec.widget.picker.NumberPicker;
import com.pelvitec.widget.picker.XTimePicker;
import com.selrelio.util.NotifiUtil;
import com.valsanor.others.MemoItem;
import com.valsanor.others.TimeUtile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void reminderTurnedOnTheWheelsIsStoredAndScheduled() {
		// The memo is saved with an alarm, and that same alarm is scheduled, so the test can show
		// that saving leaves exactly one new alarm.
		Screens.store().save(new MemoItem("dentist", 1000, "old tip", at(2030, 5, 10, 9, 15)));
		TimeUtile.setAlarmTime(context, at(2030, 5, 10, 9, 15), "old tip");
		BaseWrapperActivity list = Screens.openList();
		DetailActivity detail = MemoListTest.openDetail(list, 0);
		Screens.click(detail, R.id.main_button_alarm);
		TimeActivity time = Screens.follow(detail, TimeActivity.class);
		EditText tips = (EditText) time.findViewById(R.id.tips);
		assertEquals("old tip", tips.getText().toString());

		// Each wheel goes up one step from 2030-05-10 09:15. The year becomes 2031, the day 11,
		// the hour 10 and the minute 16, and the zone wheel turns morning to afternoon, giving
		// 22:16. The month wheel is left alone.
		for (int wheel : new int[] { R.id.date_year, R.id.date_day, R.id.time_hours,
				R.id.time_minutes, R.id.time_zone }) {
			turn(Screens.view(time, wheel));
		}
		tips.setText("bring card");
		Screens.click(time, R.id.main_button_edit);
		Screens.back(time, detail);
		Screens.click(detail, R.id.main_make_new_file);
		Screens.back(detail, list);

		MemoItem memo = Screens.store().getScrollData(0, 1).get(0);
		assertEquals(at(2031, 5, 11, 22, 16), memo.getAlarmTime());
		assertEquals("bring card", memo.getAlarmTip());
		// A single scheduled alarm shows the old 2030 alarm did not stay alongside the new one.
		assertEquals(1, alarms().getScheduledAlarms().size());
		ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
		assertEquals(memo.getAlarmTime(), alarm.triggerAtTime);
		// The scheduled PendingIntent carries the tip under "tips", the extra AlarmReceiver reads
		// for the notification text.
		assertEquals("bring card", shadowOf(alarm.operation).getSavedIntent().getStringExtra("tips"));
	}

	@Test
	public void newMemoWithAnEmptyTipGetsTheDefaultTipAndItsAlarm() {
		BaseWrapperActivity list = Screens.openList();
		Screens.click(list, R.id.main_make_new_file);
		EditNewFileActivity edit = Screens.follow(list, EditNewFileActivity.class);
		Screens.click(edit, R.id.main_button_alarm);
		TimeActivity time = Screens.follow(edit, TimeActivity.class);
		// Turning only the year puts the alarm about a year ahead, well in the future.
		turn(Screens.view(time, R.id.date_year));
		Screens.click(time, R.id.main_button_edit);
		Screens.back(time, edit);
		((EditText) edit.findViewById(R.id.main_edit_field)).setText("call home");
		Screens.click(edit, R.id.main_make_new_file);
		Screens.back(edit, list);

		MemoItem memo = Screens.store().getScrollData(0, 1).get(0);
		// The tip field was left empty, so the saved memo gets the default tip text.
		assertEquals("您有一条提醒", memo.getAlarmTip());
		assertTrue(memo.getAlarmTime() > System.currentTimeMillis());
		assertEquals(memo.getAlarmTime(), alarms().getNextScheduledAlarm().triggerAtTime);
	}

	@Test
	public void deleteInTheReminderScreenCancelsTheAlarmAndClearsTheMemo() {
		long alarmTime = at(2030, 5, 10, 9, 15);
		Screens.store().save(new MemoItem("dentist", 1000, "old tip", alarmTime));
		TimeUtile.setAlarmTime(context, alarmTime, "old tip");
		BaseWrapperActivity list = Screens.openList();
		DetailActivity detail = MemoListTest.openDetail(list, 0);
		Screens.click(detail, R.id.main_button_alarm);
		TimeActivity time = Screens.follow(detail, TimeActivity.class);

		Screens.click(time, R.id.main_button_delete);
		ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
		Screens.back(time, detail);

		assertTrue(alarms().getScheduledAlarms().isEmpty());
		MemoItem memo = Screens.store().getScrollData(0, 1).get(0);
		// After the delete, the memo keeps its content but holds -1 and an empty tip, the values
		// for no reminder.
		assertEquals(-1, memo.getAlarmTime());
		assertEquals("", memo.getAlarmTip());
	}

	@Test
	public void alarmPostsTheTipAndTheNotificationOpensLogin() {
		// The alarm is set one minute ahead, but fireAlarm delivers the broadcast at once, so
		// nothing waits for real time.
		TimeUtile.setAlarmTime(context, System.currentTimeMillis() + 60000, "take pills");
		alarms().fireAlarm(alarms().peekNextScheduledAlarm());
		Screens.idle();

		List<Notification> posted = notifications().getAllNotifications();
		assertEquals(1, posted.size());
		assertEquals("take pills", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// The title is R.string.app_name, which AlarmReceiver passes as the notification title.
		assertEquals("章鱼备忘录", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		// Tapping the notification leads to the login screen, so the pattern lock still applies.
		assertEquals(LoginActivity.class.getName(), shadowOf(posted.get(0).contentIntent)
				.getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void clearNotificationRemovesThePostedOne() {
		NotifiUtil.showNotification(context, "title", "text");
		NotifiUtil.clearNotification(context);
		assertTrue(notifications().getAllNotifications().isEmpty());
	}

	@Test
	public void dayWheelOffersOnlyTheDaysOfTheShownMonth() {
		DatePicker picker = (DatePicker) Screens.open(TimeActivity.class, new Intent())
				.findViewById(R.id.datePicker1);
		Calendar calendar = Calendar.getInstance();
		// 31 January 2031: one month step makes February, which has 28 days in 2031. setDate pulls
		// the day down to 28, and the day wheel's maximum follows.
		calendar.set(2031, Calendar.JANUARY, 31);
		picker.setCalendar(calendar);
		turn(picker.findViewById(R.id.date_month));
		assertEquals("2031-02-28", picker.getDate());
		assertEquals(28, ((NumberPicker) picker.findViewById(R.id.date_day)).getMaxValue());
	}

	@Test
	public void pmOnTheZoneWheelCountsInTheHourOfDay() {
		XTimePicker picker = (XTimePicker) Screens.open(TimeActivity.class, new Intent())
				.findViewById(R.id.timePicker1);
		// In 12-hour mode, 10:30 shows as 10 in the morning; one step on the zone wheel turns it
		// to the afternoon, so getHourOfDay gives 22.
		picker.setIs24Hour(false);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(at(2031, 5, 11, 10, 30));
		picker.setCalendar(calendar);
		turn(picker.findViewById(R.id.time_zone));
		assertEquals(22, picker.getHourOfDay());
	}

	/** One step up, as the wheel's own up button turns it. */
	private static void turn(View wheel) {
		// Clicking the framework wheel's own increment button, found by its system id, moves the
		// value as a user would, so the change listener fires; setValue would not fire it.
		wheel.findViewById(Resources.getSystem().getIdentifier("increment", "id", "android"))
				.performClick();
	}

	private ShadowAlarmManager alarms() {
		return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
	}

	private org.robolectric.shadows.ShadowNotificationManager notifications() {
		return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
	}

	private static long at(int year, int month, int day, int hour, int minute) {
		Calendar calendar = Calendar.getInstance();
		// clear() zeroes every field not set below, seconds and milliseconds included, so equal
		// arguments give equal times. The month argument is 1-based here and is converted for
		// Calendar.
		calendar.clear();
		calendar.set(year, month - 1, day, hour, minute);
		return calendar.getTimeInMillis();
	}
}
