/*
 * Shows a 12-hour time as hour, minute and AM/PM wheels inflated from a layout, and keeps the
 * chosen time in one Calendar. Each wheel listener writes its value into that Calendar and calls
 * updateTime. updateTime pulls the time inside the begin and end limits, then writes all three
 * fields back onto the wheels. setCalendar takes the same path. The getters read the Calendar or
 * the wheels.
 */
package com.pelvitec.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.valsanor.zhangyu.R;

import java.util.Calendar;

public class XTimePicker extends FrameLayout {
	private Context mContext;
	private NumberPicker hourPicker;
	private NumberPicker minPicker;
	private NumberPicker zonePicker;
	/**
	 * Holds the selected time; only its AM_PM, HOUR (0 to 11) and MINUTE fields are used here.
	 */
	private Calendar mCalendar;

	private String[] mZoneDisplay;
	private Calendar calendarBeginLimit;
	private Calendar calendarEndLimit;
	private Boolean isLimit = false;

	public XTimePicker(Context context) {
		this(context, null);
	}

	public XTimePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		// Starts at 10:30 AM, the same values the wheels get below, so Calendar and wheels agree
		// before any change.
		mCalendar = Calendar.getInstance();
		mCalendar.set(Calendar.AM_PM, Calendar.AM);
		mCalendar.set(Calendar.HOUR, 10);
		mCalendar.set(Calendar.MINUTE, 30);
		initZoneDisplay();
		LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mInflater.inflate(R.layout.xtime_picker, this, true);
		hourPicker = findViewById(R.id.time_hours);
		minPicker = findViewById(R.id.time_minutes);
		zonePicker = findViewById(R.id.time_zone);
		zonePicker.setMinValue(0);
		zonePicker.setMaxValue(1);
		// Calendar.AM is 0 and Calendar.PM is 1, so the wheel index equals the AM_PM value and the
		// order of mZoneDisplay.
		zonePicker.setDisplayedValues(mZoneDisplay);
		zonePicker.setValue(Calendar.AM);
		minPicker.setMinValue(0);
		minPicker.setMaxValue(59);
		hourPicker.setMinValue(1);
		hourPicker.setMaxValue(11);
		minPicker.setFormatter(NumberPicker.TWO_DIGIT_FORMATTER);
		hourPicker.setFormatter(NumberPicker.TWO_DIGIT_FORMATTER);
		hourPicker.setValue(10);
		minPicker.setValue(30);

		zonePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				mCalendar.set(Calendar.AM_PM, newVal);
				updateTime();
			}
		});

		minPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				mCalendar.set(Calendar.MINUTE, newVal);
				updateTime();
			}
		});

		hourPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

				mCalendar.set(Calendar.HOUR, newVal);
				updateTime();
			}
		});

	}

	public Calendar getCalendarBeginLimit() {
		return calendarBeginLimit;
	}

	public void setCalendarBeginLimit(Calendar calendarBeginLimit) {
		this.calendarBeginLimit = calendarBeginLimit;
	}

	public Calendar getCalendarEndLimit() {
		return calendarEndLimit;
	}

	public void setCalendarEndLimit(Calendar calendarEndLimit) {
		this.calendarEndLimit = calendarEndLimit;
	}

	public Boolean getIsLimit() {
		return isLimit;
	}

	public void setIsLimit(Boolean isLimit) {
		this.isLimit = isLimit;
	}

	private void initZoneDisplay() {
		mZoneDisplay = new String[2];
		mZoneDisplay[0] = getResources().getString(R.string.am);
		mZoneDisplay[1] = getResources().getString(R.string.pm);
	}

	private void updateTime() {
		System.out.println(mCalendar.getTime());
		// In the begin limit's half of the day an earlier time is raised. For example, with a
		// begin of 9:15 AM, 8:40 AM becomes 9:15, while 9:05 AM keeps hour 9 and only raises the
		// minute to 15.
		if (mCalendar.get(Calendar.AM_PM) == calendarBeginLimit.get(Calendar.AM_PM)) {
			if (calendarBeginLimit.get(Calendar.HOUR) > mCalendar.get(Calendar.HOUR)) {
				mCalendar.set(Calendar.HOUR, calendarBeginLimit.get(Calendar.HOUR));
				mCalendar.set(Calendar.MINUTE, calendarBeginLimit.get(Calendar.MINUTE));
			}
			else if (calendarBeginLimit.get(Calendar.HOUR) == mCalendar.get(Calendar.HOUR)
					&& calendarBeginLimit.get(Calendar.MINUTE) > mCalendar.get(Calendar.MINUTE)) {
				mCalendar.set(Calendar.MINUTE, calendarBeginLimit.get(Calendar.MINUTE));
			}
			hourPicker.setMinValue(1);
			hourPicker.setMaxValue(11);
		}
		else if (mCalendar.get(Calendar.AM_PM) == calendarEndLimit.get(Calendar.AM_PM)) {
			if (calendarEndLimit.get(Calendar.HOUR) < mCalendar.get(Calendar.HOUR) || mCalendar.get(Calendar.HOUR) == 12) {
				mCalendar.set(Calendar.HOUR, calendarEndLimit.get(Calendar.HOUR));
				mCalendar.set(Calendar.MINUTE, calendarEndLimit.get(Calendar.MINUTE));
			}
			else if (calendarEndLimit.get(Calendar.HOUR) == mCalendar.get(Calendar.HOUR)
					&& calendarEndLimit.get(Calendar.MINUTE) < mCalendar.get(Calendar.MINUTE)) {
				mCalendar.set(Calendar.MINUTE, calendarEndLimit.get(Calendar.MINUTE));
			}
			hourPicker.setMinValue(0);
			hourPicker.setMaxValue(12);
		}

		// isAm is refreshed here because getHourOfDay reads it rather than the Calendar; the wheel
		// writes show any clamping.
		isAm = mCalendar.get(Calendar.AM_PM) == Calendar.AM;
		zonePicker.setValue(mCalendar.get(Calendar.AM_PM));
		hourPicker.setValue(mCalendar.get(Calendar.HOUR));
		minPicker.setValue(mCalendar.get(Calendar.MINUTE));

	}

	boolean is24Hour;
	boolean isAm = true;

	public boolean isIs24Hour() {
		return is24Hour;
	}

	public void setIs24Hour(boolean is24Hour) {
		this.is24Hour = is24Hour;
	}

	public String getTime() {
		// Adds 12 to the hour wheel for PM and does not pad the minute, so 3 PM with minute 5
		// gives "15:5:00".
		return new StringBuilder().append(mCalendar.get(Calendar.AM_PM) == Calendar.AM ? hourPicker.getValue() : hourPicker.getValue() + 12).append(":")
				.append(minPicker.getValue()).append(":").append("00").toString();
	}

	public int getHourOfDay() {
		// For PM outside 24-hour mode the wheel value is shifted by 12, e.g. 3 gives 15.
		if (is24Hour || isAm) {
			return hourPicker.getValue();
		}

		return (hourPicker.getValue() + 12) % 24;
	}

	public int getHour() {
		return hourPicker.getValue();
	}

	/**
	 * Reads the Calendar, while getHour reads the hour wheel.
	 */
	public int getMinute() {
		return mCalendar.get(Calendar.MINUTE);
	}

	public void setCalendar(Calendar calendar) {
		// AM/PM, hour and minute are copied, then updateTime sets the wheels, so both limits must
		// be set first.
		mCalendar.set(Calendar.AM_PM, calendar.get(Calendar.AM_PM));
		mCalendar.set(Calendar.HOUR, calendar.get(Calendar.HOUR));
		mCalendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
		updateTime();
	}

}
