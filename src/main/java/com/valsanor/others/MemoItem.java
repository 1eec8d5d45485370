/*
 * Holds one memo: its text, its creation time, and an optional reminder time and tip. It can
 * travel in a Parcel between components. The creation time is also the key MemoService uses to
 * find the stored row.
 */
package com.valsanor.others;

import android.os.Parcel;
import android.os.Parcelable;

public class  MemoItem implements Parcelable{
	private String content;
	private long time;

	private long alarmTime;
	private String alarmTip;
	
	/**
	 * Rebuilds an item from a parcel; newArray only sizes arrays for the framework.
	 */
	public static final Creator<MemoItem> CREATOR = new Parcelable.Creator<MemoItem>() {

		@Override
		public MemoItem createFromParcel(Parcel source) {
			// Reads must follow the order writeToParcel writes: content, time, tip, then alarm time.
			MemoItem item = new MemoItem();
			item.content = source.readString();
			item.time = source.readLong();
			item.alarmTip = source.readString();
			item.alarmTime = source.readLong();
			return item;
		}

		@Override
		public MemoItem[] newArray(int size) {
			return new MemoItem[size];
		}
	};

	public MemoItem() {

	}

	/**
	 * Note the argument order: the tip comes before the alarm time, unlike the field order.
	 */
	public MemoItem(String content, long time, String alarmtip, long alarmtime) {
		this.content = content;
		this.time = time;
		this.alarmTime = alarmtime;
		this.alarmTip = alarmtip;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public long getAlarmTime() {
		return alarmTime;
	}

	public void setAlarmTime(long alarmtime) {
		this.alarmTime = alarmtime;
	}

	public String getAlarmTip() {
		return alarmTip;
	}

	public void setAlarmTip(String alarmtip) {
		this.alarmTip = alarmtip;
	}

	@Override
	public String toString() {
		// Only the text and creation time are printed; the alarm fields are left out.
		return "BaseItem [content=" + content + ", time=" + time + "]";
	}

	@Override
	public int describeContents() {
		// Zero, since no file descriptors are written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.content);
		dest.writeLong(this.time);
		dest.writeString(this.alarmTip);
		dest.writeLong(this.alarmTime);
	}

}
