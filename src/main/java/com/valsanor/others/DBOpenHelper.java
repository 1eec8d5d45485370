/*
 * Creates and versions the local SQLite file holding the memo table; the version passed to the
 * superclass decides whether onCreate or onUpgrade runs.
 */
package com.valsanor.others;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBOpenHelper extends SQLiteOpenHelper {
	public DBOpenHelper(Context context) {
		super(context, "zhangyu.db", null, 2);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE memo" +
						"(" +
						"memoid integer primary key autoincrement, " +
						"content varchar," +
						"time interger," +
						"alarm_time integer," +
						"alarm_tip varchar" +
						")");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any upgrade rebuilds the table, but only content and time are copied, so old rows get
		// null alarm fields and fresh memoid values.
		db.execSQL("ALTER TABLE memo RENAME TO memo_tmp");
		db.execSQL("CREATE TABLE memo" +
				"(" +
				"memoid integer primary key autoincrement, " +
				"content varchar," +
				"time interger," +
				"alarm_time integer," +
				"alarm_tip varchar" +
				")");

		db.execSQL("INSERT INTO memo ( content ,time ) "
				+ "SELECT memo_tmp.content, memo_tmp.time FROM memo_tmp");

		db.execSQL("DROP TABLE memo_tmp");

	}

}
