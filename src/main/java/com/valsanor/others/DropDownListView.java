package com.valsanor.others;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.valsanor.zhangyu.R;

/**
 * A ListView with a footer button at its bottom that loads the next page. A press shows the
 * loading text and runs the bottom listener; setHasMore and onBottomComplete end the load.
 */
public class DropDownListView extends ListView {
	private View footerLayout;
	private Button footerButton;
	private ProgressBar footerProgressBar;
	private View.OnClickListener onBottomListener;
	private boolean isOnBottomStyle;
	private boolean hasMore = true;

	public DropDownListView(Context context) {
		super(context);
	}

	public DropDownListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Shows the footer, made on first use, or removes it.
	 */
	public void setOnBottomStyle(boolean isOnBottomStyle) {
		if (this.isOnBottomStyle == isOnBottomStyle) {
			return;
		}
		this.isOnBottomStyle = isOnBottomStyle;
		if (isOnBottomStyle) {
			if (footerLayout == null) {
				footerLayout = LayoutInflater.from(getContext()).inflate(
						R.layout.drop_down_list_footer, this, false);
				footerButton = footerLayout.findViewById(R.id.drop_down_list_footer_button);
				footerProgressBar = footerLayout
						.findViewById(R.id.drop_down_list_footer_progress_bar);
				footerButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						onBottom();
					}
				});
			}
			addFooterView(footerLayout);
		} else if (footerLayout != null) {
			removeFooterView(footerLayout);
		}
	}

	/**
	 * The listener runs when the footer is pressed; it may be given before the footer exists.
	 */
	public void setOnBottomListener(View.OnClickListener onBottomListener) {
		this.onBottomListener = onBottomListener;
	}

	private void onBottom() {
		if (!hasMore) {
			return;
		}
		footerButton.setText(R.string.drop_down_list_footer_loading_text);
		footerButton.setEnabled(false);
		footerProgressBar.setVisibility(View.VISIBLE);
		onBottomListener.onClick(footerButton);
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	/**
	 * Ends a load: with more to come the footer offers the next page again, without it says that
	 * all is loaded and takes no more presses.
	 */
	public void onBottomComplete() {
		footerProgressBar.setVisibility(View.GONE);
		footerButton.setEnabled(hasMore);
		footerButton.setText(hasMore ? R.string.drop_down_list_footer_default_text
				: R.string.drop_down_list_footer_no_more_text);
	}
}
