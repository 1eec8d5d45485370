package com.valsanor.others;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A pattern lock: nine points in a 3x3 grid, numbered 0 to 8 row by row. A touch drawn across it
 * links the points it passes, each once; on release the pattern, the numbers in order, goes to
 * the OnCompleteListener. The stored password is kept here too, in one place.
 */
public class LocusPassWordView extends View {
	private static final String PREFS_NAME = "locus_password";
	private static final String KEY_PASSWORD = "password";

	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private List<Integer> selected = new ArrayList<Integer>();
	private boolean isTouching;
	private float touchX;
	private float touchY;
	private OnCompleteListener mCompleteListener;

	public interface OnCompleteListener {
		void onComplete(String password);
	}

	public LocusPassWordView(Context context) {
		super(context);
	}

	public LocusPassWordView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The stored password, or null when none is set.
	 */
	public static String getPassword(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
				.getString(KEY_PASSWORD, null);
	}

	/**
	 * Stores password; null removes the stored one.
	 */
	public static void setPassword(Context context, String password) {
		SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE).edit();
		if (password == null) {
			editor.remove(KEY_PASSWORD);
		} else {
			editor.putString(KEY_PASSWORD, password);
		}
		editor.commit();
	}

	public void setOnCompleteListener(OnCompleteListener listener) {
		mCompleteListener = listener;
	}

	public void clearPassword() {
		selected.clear();
		invalidate();
	}

	/**
	 * The grid is a square centred in the view, one cell a point.
	 */
	private float cellSize() {
		return Math.min(getWidth(), getHeight()) / 3f;
	}

	private float pointX(int point) {
		return (getWidth() - 3 * cellSize()) / 2 + (point % 3 + 0.5f) * cellSize();
	}

	private float pointY(int point) {
		return (getHeight() - 3 * cellSize()) / 2 + (point / 3 + 0.5f) * cellSize();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float radius = cellSize() / 4;
		paint.setStrokeWidth(radius / 4);
		paint.setColor(Color.rgb(0x2E, 0x7D, 0x32));
		for (int i = 1; i < selected.size(); i++) {
			canvas.drawLine(pointX(selected.get(i - 1)), pointY(selected.get(i - 1)),
					pointX(selected.get(i)), pointY(selected.get(i)), paint);
		}
		if (isTouching && !selected.isEmpty()) {
			int last = selected.get(selected.size() - 1);
			canvas.drawLine(pointX(last), pointY(last), touchX, touchY, paint);
		}
		for (int i = 0; i < 9; i++) {
			boolean isSelected = selected.contains(i);
			paint.setStyle(isSelected ? Paint.Style.FILL : Paint.Style.STROKE);
			paint.setColor(isSelected ? Color.rgb(0x2E, 0x7D, 0x32) : Color.GRAY);
			canvas.drawCircle(pointX(i), pointY(i), radius, paint);
		}
		paint.setStyle(Paint.Style.STROKE);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		touchX = event.getX();
		touchY = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			selected.clear();
			isTouching = true;
			// fall through: the point under the finger counts at once
		case MotionEvent.ACTION_MOVE:
			float radius = cellSize() / 3;
			for (int i = 0; i < 9; i++) {
				if (!selected.contains(i) && Math.hypot(pointX(i) - touchX, pointY(i) - touchY) < radius) {
					selected.add(i);
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			isTouching = false;
			if (!selected.isEmpty() && mCompleteListener != null) {
				StringBuilder password = new StringBuilder();
				for (int point : selected) {
					password.append(point);
				}
				mCompleteListener.onComplete(password.toString());
			}
			break;
		}
		invalidate();
		return true;
	}
}
