/*
 * Drives the memo list screen under Robolectric. Memos are saved with Screens.save, the list is
 * opened, and its rows, footer, detail and edit screens are checked against what the store then
 * holds. rows renders each adapter row as text, and openDetail clicks a row and follows it to the
 * detail screen.
 */
package com.valsanor.zhangyu;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valsanor.others.MemoItem;
import com.valsanor.others.TimeUtile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MemoListTest {
	private static final long HOUR = 3600000L;

	@Test
	public void opensNewestFirstWithTimeLabels() {
		Calendar midnight = Calendar.getInstance();
		midnight.set(Calendar.HOUR_OF_DAY, 0);
		midnight.set(Calendar.MINUTE, 0);
		midnight.set(Calendar.SECOND, 0);
		midnight.set(Calendar.MILLISECOND, 0);
		long today = midnight.getTimeInMillis();
		// Memos are saved out of order so the test proves the list sorts by time. Counting from
		// today's midnight, minus 12 hours is yesterday at 12:00, minus 36 hours is the day before
		// at 12:00, and minus 240 hours is ten days back, which gets a full date instead of a
		// relative label.
		Screens.save("older", today - 240 * HOUR);
		Screens.save("today", today);
		Screens.save("day before", today - 36 * HOUR);
		Screens.save("yesterday", today - 12 * HOUR);

		BaseWrapperActivity list = Screens.openList();

		String older = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(today - 240 * HOUR);
		assertEquals(Arrays.asList("today 今天 00:00", "yesterday 昨天 12:00",
				"day before 前天 12:00", "older " + older), rows(list));
	}

	@Test
	public void footerPagesFifteenAtATimeUntilAllAreLoaded() {
		for (int i = 1; i <= 20; i++) {
			// Memo i is stamped i hours after the epoch, so memo 20 is the newest and the first
			// page of 15 holds memos 20 down to 6.
			Screens.save("memo " + i, i * HOUR);
		}
		BaseWrapperActivity list = Screens.openList();
		ListView listView = (ListView) Screens.view(list, R.id.base_wrapper_listview);
		assertEquals(15, rows(list).size());
		assertEquals(1, listView.getFooterViewsCount());

		Button footer = (Button) Screens.view(list, R.id.drop_down_list_footer_button);
		footer.performClick();
		Screens.idle();
		List<String> rows = rows(list);
		assertEquals(20, rows.size());
		// Row 15, the first row of the second page, is memo 5; the five loaded rows are memos 5
		// down to 1.
		assertTrue(rows.get(15).startsWith("memo 5 "));
		assertEquals("查看更多", footer.getText().toString());

		// The second click finds nothing left: the rows stay at 20, and the footer switches to its
		// all-loaded text and becomes disabled.
		footer.performClick();
		Screens.idle();
		assertEquals(20, rows(list).size());
		assertEquals("已全部加载", footer.getText().toString());
		assertFalse(footer.isEnabled());
		footer.performClick();
		Screens.idle();
		assertEquals(20, rows(list).size());
	}

	@Test
	public void aShortFirstPageHasNoFooter() {
		// Fourteen memos, one short of a page, must leave the list with no footer.
		for (int i = 1; i <= 14; i++) {
			Screens.save("memo " + i, i * HOUR);
		}
		ListView listView = (ListView) Screens.view(Screens.openList(), R.id.base_wrapper_listview);
		assertEquals(0, listView.getFooterViewsCount());
	}

	@Test
	public void newMemoIsSavedOnTop() {
		Screens.save("first", HOUR);
		BaseWrapperActivity list = Screens.openList();
		Screens.click(list, R.id.main_make_new_file);
		EditNewFileActivity edit = Screens.follow(list, EditNewFileActivity.class);
		Button done = (Button) Screens.view(edit, R.id.main_make_new_file);
		// The done button stays hidden until the field has text.
		assertEquals(View.GONE, done.getVisibility());

		((EditText) edit.findViewById(R.id.main_edit_field)).setText("buy milk");
		assertEquals(View.VISIBLE, done.getVisibility());
		assertEquals("完成", done.getText().toString());
		done.performClick();
		Screens.back(edit, list);

		assertTrue(rows(list).get(0).startsWith("buy milk 今天 "));
		assertEquals(2, Screens.store().getCount());
		MemoItem saved = Screens.store().getScrollData(0, 15).get(0);
		assertEquals("buy milk", saved.getContent());
		// An alarm time of -1 is what the store holds for a memo with no reminder.
		assertEquals(-1, saved.getAlarmTime());
	}

	@Test
	public void memoEditedInDetailChangesInListAndStore() {
		// Saved an hour in the past so the test can check that editing keeps the original time
		// rather than the edit time.
		long time = System.currentTimeMillis() - HOUR;
		Screens.save("old text", time);
		BaseWrapperActivity list = Screens.openList();
		DetailActivity detail = openDetail(list, 0);
		assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(time),
				((TextView) detail.findViewById(R.id.main_detail_time)).getText().toString());
		EditText field = (EditText) detail.findViewById(R.id.main_detail_field);
		assertEquals("old text", field.getText().toString());
		// The detail field stays read-only until the edit button is pressed.
		assertFalse(field.isEnabled());

		Screens.click(detail, R.id.main_button_edit);
		assertTrue(field.isEnabled());
		field.setText("new text");
		Screens.click(detail, R.id.main_make_new_file);
		Screens.back(detail, list);

		assertTrue(rows(list).get(0).startsWith("new text "));
		MemoItem saved = Screens.store().getScrollData(0, 15).get(0);
		assertEquals("new text", saved.getContent());
		assertEquals(time, saved.getTime());
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void deleteAsksFirstAndOnlyConfirmRemoves() {
		Screens.save("keep", HOUR);
		long alarmTime = System.currentTimeMillis() + HOUR;
		// This memo is stamped two hours after the epoch, newer than keep, so it is row 0 and the
		// one that gets opened. It carries a scheduled alarm so the test can see deletion cancel
		// it.
		Screens.store().save(new MemoItem("drop", 2 * HOUR, "tip", alarmTime));
		TimeUtile.setAlarmTime(RuntimeEnvironment.getApplication(), alarmTime, "tip");
		BaseWrapperActivity list = Screens.openList();
		DetailActivity detail = openDetail(list, 0);

		Screens.click(detail, R.id.main_button_delete);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("确定要删除这条备忘录吗？",
				((TextView) dialog.findViewById(R.id.message)).getText().toString());
		// Cancel only dismisses the dialog: the detail screen stays open and both memos remain.
		dialog.findViewById(R.id.cancel_btn).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(detail.isFinishing());
		assertEquals(2, Screens.store().getCount());

		Screens.click(detail, R.id.main_button_delete);
		ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
		Screens.back(detail, list);
		assertEquals(1, rows(list).size());
		assertTrue(rows(list).get(0).startsWith("keep "));
		assertEquals(1, Screens.store().getCount());
		// Deleting the memo also cancels its alarm, leaving none scheduled.
		assertTrue(shadowOf((AlarmManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().isEmpty());
	}

	static DetailActivity openDetail(BaseWrapperActivity list, int position) {
		ListView listView = (ListView) Screens.view(list, R.id.base_wrapper_listview);
		// The row view is built by the adapter and passed with the position as both position and
		// id.
		listView.performItemClick(listView.getAdapter().getView(position, null, listView),
				position, position);
		return Screens.follow(list, DetailActivity.class);
	}

	/** Each memo row as its content, a space and its time label. */
	static List<String> rows(BaseWrapperActivity list) {
		ListView listView = (ListView) Screens.view(list, R.id.base_wrapper_listview);
		List<String> rows = new ArrayList<String>();
		// With footers present, getAdapter() counts the footer views after the memo rows, so
		// subtracting them leaves only the memos.
		for (int i = 0; i < listView.getAdapter().getCount() - listView.getFooterViewsCount(); i++) {
			View row = listView.getAdapter().getView(i, null, listView);
			rows.add(((TextView) row.findViewById(R.id.basecontent)).getText() + " "
					+ ((TextView) row.findViewById(R.id.base_time)).getText());
		}
		return rows;
	}
}
