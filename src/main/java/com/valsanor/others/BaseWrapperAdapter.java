/*
 * Feeds a list view from a list of memos, each row showing the memo text and its creation time as
 * a relative label. The adapter keeps the caller's list itself, not a copy, so rows the caller
 * adds or removes show up after notifyDataSetChanged. Row views are recycled, with a holder kept
 * in each view's tag.
 */
package com.valsanor.others;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valsanor.zhangyu.R;

import java.util.List;

public class BaseWrapperAdapter extends BaseAdapter {
	private List<MemoItem> lists;
	private LayoutInflater inflater;

	private static final String TAG = "BaseWrapperAdapter";

	public BaseWrapperAdapter(List<MemoItem> lists, Context context) {
		this.lists = lists;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return this.lists.size();
	}

	@Override
	public Object getItem(int position) {
		return this.lists.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so it shifts when items are inserted above.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HolderView holderview;

		// Only a fresh view is inflated and searched; a recycled one already carries its holder in
		// the tag.
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.base_wrapper_item,
					null);
			holderview = new HolderView();
			holderview.content = convertView
					.findViewById(R.id.basecontent);
			holderview.time = convertView
					.findViewById(R.id.base_time);
			convertView.setTag(holderview);
		} else {
			holderview = (HolderView) convertView.getTag();
		}

		MemoItem item = this.lists.get(position);
		holderview.content.setText(item.getContent());
		TimeUtile timeUtile = new TimeUtile(item.getTime());
		holderview.time.setText(timeUtile.getDescription());

		Log.i(TAG, item.getContent() + "  " + item.getTime());

		return convertView;
	}

	class HolderView {
		public TextView content;
		public TextView time;
	}

}
