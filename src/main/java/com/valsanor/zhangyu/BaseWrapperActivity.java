/*
 * Shows the saved memos as a paged list, newest first, and keeps the list, the database and the
 * scheduled reminders in step as memos are added, edited or deleted. The first page loads in
 * processLogic. Tapping the list's bottom control loads the next page at offset lists.size() and
 * hands it to the handler, which appends it and sets the has-more state. New memos come back from
 * the editor, and edits or deletions from the detail screen, through onActivityResult, with the
 * list position carried in the location extra.
 */
package com.valsanor.zhangyu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.valsanor.others.BaseWrapperAdapter;
import com.valsanor.others.DropDownListView;
import com.valsanor.others.MemoItem;
import com.valsanor.others.MemoService;
import com.valsanor.others.TimeUtile;

import java.util.List;

public class BaseWrapperActivity extends MainActivity {
	/**
	 * These request codes tell onActivityResult whether a result comes from the editor or the
	 * detail screen.
	 */
	private static final int REQUEST_CODE = 2014;
	private static final int REQUEST_CODE_TO_DETAIL = 2015;

	private DropDownListView allItems;
	private List<MemoItem> lists;
	private BaseWrapperAdapter adapter;

	/**
	 * Page size for the first load and for each further page.
	 */
	private final int SIZE = 15;

	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// 291 is the code Data.getData puts on each page it sends.
			if (msg.what == 291) {
				List<MemoItem> resultLists = (List<MemoItem>) msg.obj;
				// An empty page means the end was reached, so further loading is switched off.
				if (resultLists == null || resultLists.size() == 0) {
					allItems.setHasMore(false);
					allItems.onBottomComplete();
				} else {
					for (MemoItem item : resultLists) {
						lists.add(item);
					}
					adapter.notifyDataSetChanged();
					allItems.setHasMore(true);
					allItems.onBottomComplete();
				}
			}
		}
	};

	@Override
	protected void findViewById() {
		allItems = (DropDownListView) findViewById(R.id.base_wrapper_listview);
		SevenUtils.showInterstitial(this, SevenUtils.isShowAdTypeByHomeInerstitial);
		SevenUtils.showBanner(this, SevenUtils.isShowAdTypeByHomeBanner,
				(ViewGroup) findViewById(R.id.banner_ad_container));
	}

	@Override
	protected void loadViewLayout() {
		setMyContentView(R.layout.basewrapper);
		setBackButtonVisibility(View.VISIBLE);
		setHeadLeftTitle("设置");
	}

	@Override
	protected void processLogic() {
		// Uses allItems, so findViewById must already have run.
		MemoService memoService = new MemoService(getApplicationContext());
		lists = memoService.getScrollData(0, SIZE);
		// Fewer than SIZE rows on the first page means nothing is left to load.
		if (lists.size() < SIZE) {
			allItems.setOnBottomStyle(false);
		} else {
			allItems.setOnBottomStyle(true);
		}
		// The adapter holds lists itself, so the later add, set and remove calls show after
		// notifyDataSetChanged.
		adapter = new BaseWrapperAdapter(lists, getApplicationContext());
		allItems.setAdapter(adapter);
	}

	@Override
	protected void setListener() {
		allItems.setOnItemClickListener(new MyListViewItemOnClickListener());
		allItems.setOnBottomListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Loads synchronously on this thread; the handler applies the result on a later
				// pass of its message loop.
				new Data().getData();
			}
		});
	}

	@Override
	protected void onHeadRightButton(View v) {
		Intent intent = new Intent(getApplicationContext(), EditNewFileActivity.class);
		startActivityForResult(intent, REQUEST_CODE);
		overridePendingTransition (R.anim.in_from_right, R.anim.out_to_left);
	}

	@Override
	protected void onHeadLeftButton(View v) {
		Intent settings_intent = new Intent(getApplicationContext(), SetPasswordActivity.class);
		startActivity(settings_intent);
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Bundle bundle = null;
		switch (requestCode) {
		case REQUEST_CODE:
			if (resultCode == Activity.RESULT_OK) {
				bundle = data.getExtras();
				// The editor's extras become a memo that is saved, gets a reminder only when its
				// alarm time is positive, and goes to the top of the list to match the
				// newest-first order.
				MemoItem item = new MemoItem(bundle.getString("content"),
						bundle.getLong("time"),
						bundle.getString("alarm_tip"),
						bundle.getLong("alarm_time")
				);
				MemoService memoService = new MemoService(getApplicationContext());
				memoService.save(item);
				if (item.getAlarmTime() > 0) {
					TimeUtile.setAlarmTime(getApplicationContext(), item.getAlarmTime(),
							item.getAlarmTip());
				}
				lists.add(0, item);
				// Once the list holds more than one page, the bottom control is turned on.
				if (lists.size() > SIZE)
					allItems.setOnBottomStyle(true);

				adapter.notifyDataSetChanged();
			}
			break;

		case REQUEST_CODE_TO_DETAIL:
			if (resultCode == Activity.RESULT_OK) {
				bundle = data.getExtras();

				long alarmTime = bundle.getLong("alarm_time");
				String alarmTip = bundle.getString("alarm_tip");
				MemoItem item = new MemoItem(bundle.getString("content"),
						bundle.getLong("time"), alarmTip, alarmTime);
				// location is the list position sent by the item click listener.
				int index = bundle.getInt("location");
				// The old reminder is cancelled; a kept or new one is scheduled again below.
				TimeUtile.cancelAlarmTime(getApplicationContext(), lists.get(index).getAlarmTime());
				lists.set(index, item);
				adapter.notifyDataSetChanged();

				MemoService memoService = new MemoService(getApplicationContext());
				// The row is found by its creation time, so the time extra must match the stored
				// time for the update to reach it.
				memoService.updateContent(item);

				// Only a positive alarm time schedules a reminder; zero leaves the memo without
				// one.
				if (alarmTime > 0) {
					TimeUtile.setAlarmTime(
							getApplicationContext(), alarmTime, alarmTip);
				}

				Log.i("test","alarmTime:"+alarmTime);

				Toast.makeText(getApplicationContext(), "修改成功",
						Toast.LENGTH_LONG).show();
			}

			if (resultCode == Activity.RESULT_CANCELED) {
				// a plain back press returns no data
				bundle = data != null ? data.getExtras() : null;
				// A cancel that carries extras is treated as deleting the row at location, in the
				// database and in lists, and its reminder is cancelled.
				if (bundle != null) {
					int index = bundle.getInt("location");
					long time = bundle.getLong("time");
					MemoService memoService = new MemoService(getApplicationContext());
					// Deletes by creation time, then uses location to drop the same memo from the
					// list.
					memoService.delete(time);
					TimeUtile.cancelAlarmTime(getApplicationContext(), lists.get(index).getAlarmTime());
					lists.remove(index);
					adapter.notifyDataSetChanged();
				}

			}

			break;

		default:
			break;
		}
	}

	class MyListViewItemOnClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			MemoItem item = lists.get(position);
			Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("content", item.getContent());
			bundle.putLong("time", item.getTime());
			bundle.putLong("alarm_time", item.getAlarmTime());
			bundle.putString("alarm_tip", item.getAlarmTip());
			bundle.putInt("location", position);

			intent.putExtras(bundle);

			startActivityForResult(intent, REQUEST_CODE_TO_DETAIL);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}

	}

	private class Data {
		public void getData() {
			MemoService memoService = new MemoService(getApplicationContext());
			// The offset is the number of items already shown, so each call asks for the next SIZE
			// rows.
			List<MemoItem> mylists = memoService.getScrollData(lists.size(), SIZE);

			Message message = new Message();
			message.what = 291;
			message.obj = mylists;

			handler.sendMessage(message);
		}
	}
}
