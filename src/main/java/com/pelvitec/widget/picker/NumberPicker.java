package com.pelvitec.widget.picker;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * The framework's number wheel, with a listener that is handed this class, as the pickers of this
 * package expect.
 */
public class NumberPicker extends android.widget.NumberPicker {

	/**
	 * Shows 5 as "05".
	 */
	public static final Formatter TWO_DIGIT_FORMATTER = new Formatter() {

		@Override
		public String format(int value) {
			return String.format(Locale.US, "%02d", value);
		}
	};

	public interface OnValueChangeListener {
		void onValueChange(NumberPicker picker, int oldVal, int newVal);
	}

	public NumberPicker(Context context) {
		super(context);
	}

	public NumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Like the framework's, the listener runs when the user turns the wheel, not on setValue.
	 */
	public void setOnValueChangedListener(final OnValueChangeListener listener) {
		super.setOnValueChangedListener(new android.widget.NumberPicker.OnValueChangeListener() {

			@Override
			public void onValueChange(android.widget.NumberPicker picker, int oldVal, int newVal) {
				listener.onValueChange(NumberPicker.this, oldVal, newVal);
			}
		});
	}
}
