/*
 * Checks MemoService and MemoItem under Robolectric: reading a hand-built older database, lookups
 * by id together with the row count, and a round trip of MemoItem through a Parcel.
 */
package com.valsanor.zhangyu;

import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;

import com.valsanor.others.MemoItem;
import com.valsanor.others.MemoService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

	@Test
	public void versionOneDatabaseKeepsItsMemosOnUpgrade() {
		// The file name must match the one the store opens, so that the store finds this database
		// rather than creating its own.
		File file = RuntimeEnvironment.getApplication().getDatabasePath("zhangyu.db");
		file.getParentFile().mkdirs();
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
		db.execSQL("CREATE TABLE memo(memoid integer primary key autoincrement, content varchar, time integer)");
		db.execSQL("INSERT INTO memo(content, time) VALUES (?, ?)", new Object[] { "first", 100L });
		db.execSQL("INSERT INTO memo(content, time) VALUES (?, ?)", new Object[] { "second", 200L });
		// Version 1 with only three columns stands for the older schema; opening it through the
		// store must keep both rows.
		db.setVersion(1);
		db.close();

		// The rows come back with the later time first, so "second" at 200 precedes "first" at
		// 100.
		List<MemoItem> memos = Screens.store().getScrollData(0, 15);
		assertEquals(2, memos.size());
		assertEquals("second", memos.get(0).getContent());
		assertEquals(200L, memos.get(0).getTime());
		assertEquals("first", memos.get(1).getContent());
		assertEquals(100L, memos.get(1).getTime());
	}

	@Test
	public void getMemoByIdAndGetCount() {
		MemoService store = Screens.store();
		store.save(new MemoItem("first", 100, null, 0));
		long id = store.save(new MemoItem("second", 200, "tip", 300));

		MemoItem memo = store.getMemoById(id);
		assertEquals("second", memo.getContent());
		assertEquals(200, memo.getTime());
		assertEquals("tip", memo.getAlarmTip());
		assertEquals(300, memo.getAlarmTime());
		// No row was saved under id + 1, so a missing id yields null rather than an exception.
		assertNull(store.getMemoById(id + 1));
		// A count of 2 holds only if the store starts empty in this test.
		assertEquals(2, store.getCount());
	}

	@Test
	public void memosComeBackWholeFromAParcel() {
		Parcel parcel = Parcel.obtain();
		parcel.writeTypedList(Arrays.asList(new MemoItem("first", 100, "tip", 300),
				new MemoItem("second", 200, null, -1)));
		// Rewinding to 0 is needed before reading; otherwise the read starts after the written
		// data.
		parcel.setDataPosition(0);
		List<MemoItem> memos = parcel.createTypedArrayList(MemoItem.CREATOR);
		assertEquals("tip", memos.get(0).getAlarmTip());
		assertEquals(300, memos.get(0).getAlarmTime());
		assertEquals("second", memos.get(1).getContent());
		assertEquals(200, memos.get(1).getTime());
	}
}
