/*
 * Reads and writes memo rows through the helper's database. Each method opens the database, runs
 * one statement or query, and closes it before returning. The shared db and cursor fields
 * therefore hold handles only for the length of a single call. Rows are fetched newest first in
 * pages, and updates and deletes find rows by creation time rather than by memoid.
 */
package com.valsanor.others;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class MemoService {
	private DBOpenHelper dbOpenHelper;
	private Cursor cursor;
	private SQLiteDatabase db;

	public MemoService(Context context) {
		this.dbOpenHelper = new DBOpenHelper(context);

	}

	public long save(MemoItem item) {
		this.db = this.dbOpenHelper.getWritableDatabase();
		String sql = "insert into memo(content, " +
				"time," +
				"alarm_tip," +
				"alarm_time) values(?,?,?,?)";
		this.db.execSQL(sql, new Object[] {item.getContent(), item.getTime(),
				item.getAlarmTip(), item.getAlarmTime()} );

		// Asked on the same connection right after the insert, last_insert_rowid gives the new
		// row's memoid.
		this.cursor = this.db.rawQuery("SELECT last_insert_rowid()", null);
		cursor.moveToFirst();
		long result = cursor.getLong(0);
		this.cursor.close();
		this.db.close();
		return result;
	}
	
	public MemoItem getMemoById(long memoid) {
		db = dbOpenHelper.getReadableDatabase();
		cursor = db.rawQuery("select * from memo where memoid=?", new String[] {memoid+""});
		// If no row matches, both handles are closed and null is returned.
		if(cursor.moveToFirst()) {
			String content = cursor.getString(cursor.getColumnIndex("content"));
			long time = cursor.getLong(cursor.getColumnIndex("time"));
			long alarm_time = cursor.getLong(cursor.getColumnIndex("alarm_time"));
			String alarm_tip = cursor.getString(cursor.getColumnIndex("alarm_tip"));
			cursor.close();
			db.close();
			return new MemoItem(content, time, alarm_tip, alarm_time);
		}

		cursor.close();
		db.close();
		return null;
	}

	public void updateContent(MemoItem item) {
		this.db = this.dbOpenHelper.getWritableDatabase();
		// Every row whose time equals the item's time is changed; time acts as the key here and in
		// updateTime and delete.
		this.db.execSQL("update memo set content=?,alarm_tip=?,alarm_time=? where time=?",
				new Object[] { item.getContent(), item.getAlarmTip(),
						item.getAlarmTime(), item.getTime() });
		this.db.close();
	}

	public void updateTime(MemoItem item) {
		this.db = this.dbOpenHelper.getWritableDatabase();
		this.db.execSQL("update memo set alarm_tip=?,alarm_time=? where time=?",
				new Object[] { item.getAlarmTip(), item.getAlarmTime(), item.getTime() });
		this.db.close();
	}

	public void delete(long time) {
		this.db = this.dbOpenHelper.getWritableDatabase();
		this.db.execSQL("delete from memo where time=?", new Object[] { time });
		this.db.close();
	}

	public long getCount() {
		this.db = this.dbOpenHelper.getReadableDatabase();
		// count(*) always yields one row, so moveToFirst needs no check.
		this.cursor = this.db.rawQuery("select count(*) from memo", null);
		this.cursor.moveToFirst();
		long result = this.cursor.getLong(0);
		this.cursor.close();
		this.db.close();
		return result;
	}

	public List<MemoItem> getScrollData(int start, long count) {
		List<MemoItem> memos = new ArrayList<MemoItem>();
		this.db = this.dbOpenHelper.getReadableDatabase();
		// Offset paging: start rows are skipped, then up to count rows are returned, newest time
		// first. For example, start 15 and count 15 give the 16th to 30th newest memos.
		this.cursor = this.db.rawQuery("select * from memo order by "
				+ "time desc limit ?,?",
				new String[] { String.valueOf(start), String.valueOf(count) });
		// An offset past the end yields no rows and an empty list.
		while (this.cursor.moveToNext()) {
			long time = cursor.getLong(cursor.getColumnIndex("time"));
			String content = cursor.getString(cursor.getColumnIndex("content"));
			long alarm_time = cursor.getLong(cursor.getColumnIndex("alarm_time"));
			String alarm_tip = cursor.getString(cursor.getColumnIndex("alarm_tip"));

			memos.add(new MemoItem(content, time, alarm_tip, alarm_time));
		}
		this.cursor.close();
		this.db.close();

		return memos;
	}

}
