package com.pelvitec.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.valsanor.zhangyu.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Year, month and day wheels kept in step with mCalendar; the day wheel offers only the days of
 * the shown month.
 */
public class DatePicker extends FrameLayout {
	private NumberPicker yearPicker;
	private NumberPicker monthPicker;
	private NumberPicker dayPicker;
	private Calendar mCalendar;

	public DatePicker(Context context) {
		this(context, null);
	}

	public DatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		mCalendar = Calendar.getInstance();
		LayoutInflater.from(context).inflate(R.layout.date_picker, this, true);
		yearPicker = findViewById(R.id.date_year);
		monthPicker = findViewById(R.id.date_month);
		dayPicker = findViewById(R.id.date_day);
		yearPicker.setMinValue(1970);
		yearPicker.setMaxValue(2100);
		// The month wheel shows 1 to 12; Calendar counts months from 0.
		monthPicker.setMinValue(1);
		monthPicker.setMaxValue(12);
		dayPicker.setMinValue(1);
		monthPicker.setFormatter(NumberPicker.TWO_DIGIT_FORMATTER);
		dayPicker.setFormatter(NumberPicker.TWO_DIGIT_FORMATTER);
		NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {

			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				setDate(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue());
			}
		};
		yearPicker.setOnValueChangedListener(listener);
		monthPicker.setOnValueChangedListener(listener);
		dayPicker.setOnValueChangedListener(listener);
		updateDate();
	}

	/**
	 * A day past the end of the month becomes its last day, so 31 January turned to February
	 * gives the 28th or 29th.
	 */
	private void setDate(int year, int month, int day) {
		mCalendar.set(year, month, 1);
		mCalendar.set(Calendar.DAY_OF_MONTH,
				Math.min(day, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
		updateDate();
	}

	private void updateDate() {
		yearPicker.setValue(mCalendar.get(Calendar.YEAR));
		monthPicker.setValue(mCalendar.get(Calendar.MONTH) + 1);
		dayPicker.setMaxValue(mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
		dayPicker.setValue(mCalendar.get(Calendar.DAY_OF_MONTH));
	}

	public void setCalendar(Calendar calendar) {
		setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));
	}

	/**
	 * The shown date as yyyy-MM-dd.
	 */
	public String getDate() {
		return new SimpleDateFormat("yyyy-MM-dd").format(mCalendar.getTime());
	}
}
