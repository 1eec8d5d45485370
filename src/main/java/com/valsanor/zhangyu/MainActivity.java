/*
 * Base activity for the memo screens. It inflates a shared frame with a title bar, content area
 * and footer, and lets each subclass plug its own layout into the content area. onCreate finds the
 * frame buttons, wires them to MyOnClickListener, then runs initView, which calls loadViewLayout,
 * findViewById, setListener and processLogic in that order. Button clicks are routed to
 * overridable hooks such as onHeadRightButton and onEditButton. findViewById(int) is redirected to
 * the subclass layout, so frame views must be looked up through super.
 */
package com.valsanor.zhangyu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public abstract class MainActivity extends Activity {

	private Button backButton;
	private Button editButton;
	private Button deleteButton;
	protected Button alarmButton;
	private Button makeNewFileButton;
	private LinearLayout layout_content;
	private LinearLayout layout_footer;
	private RelativeLayout layout_title;
	/**
	 * The subclass layout, set by setMyContentView; it is null until a subclass calls that method.
	 */
	private View inflate;

	public static final String PARAM_ALARM_TIME = "alarm_time";
	protected Button moreButton;
	
	/**
	 * Memo timestamp; -1 until a subclass sets it.
	 */
	protected long time = -1;
	protected long alarmTime = -1;
	protected String alarmTip;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Defaults to -1 when the launching Intent has no alarm extra.
		alarmTime = getIntent().getLongExtra(PARAM_ALARM_TIME, -1);

		// super.findViewById searches the activity frame. The override below would dereference
		// inflate, which is still null here.
		layout_content = super.findViewById(R.id.main_content);
		layout_title = super.findViewById(R.id.main_title);
		layout_footer = super.findViewById(R.id.main_footer);
		makeNewFileButton = super.findViewById(R.id.main_make_new_file);
		backButton = super.findViewById(R.id.main_back_button);
		editButton = super.findViewById(R.id.main_button_edit);
		deleteButton = super.findViewById(R.id.main_button_delete);
		moreButton = super.findViewById(R.id.main_more_button);
		alarmButton = super.findViewById(R.id.main_button_alarm);

		makeNewFileButton.setOnClickListener(new MyOnClickListener());
		backButton.setOnClickListener(new MyOnClickListener());
		editButton.setOnClickListener(new MyOnClickListener());
		deleteButton.setOnClickListener(new MyOnClickListener());
		moreButton.setOnClickListener(new MyOnClickListener());
		alarmButton.setOnClickListener(new MyOnClickListener());

		// Subclass setup runs only after every frame button is bound, because the hooks and
		// setters use them.
		initView();
		
		// Runs after initView, so it overrides any moreButton visibility a subclass set in
		// loadViewLayout.
		if (SevenUtils.isload(this).equalsIgnoreCase(SevenUtils.showAd)) {
			moreButton.setVisibility(View.VISIBLE);
		}else{
			moreButton.setVisibility(View.GONE);
		}
		
		Drawable drawable = getResources().getDrawable(
				R.drawable.tabtips);
		setRight(moreButton, drawable);

	}
	
	
	/**
	 * A null drawable removes every compound drawable. Otherwise the drawable goes on the right
	 * with bounds taken from its minimum size, because setCompoundDrawables needs bounds already
	 * set.
	 */
	public void setRight(Button btn,Drawable dw){
		if (dw == null) {
			btn.setCompoundDrawables(null, null, null, null);
		}else{
			dw.setBounds(0,0,dw.getMinimumWidth(),dw.getMinimumHeight());  
			btn.setCompoundDrawables(null, null, dw, null);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Must run before any findViewById(int) call, because it stores the inflated view in inflate.
	 */
	protected void setMyContentView(int layoutResID) {
		inflate = getLayoutInflater().inflate(layoutResID, null);
		setContentView(inflate);
	};

	@Override
	public void setContentView(View view) {
		// Ignores its argument and always shows inflate, replacing whatever the content area held.
		layout_content.removeAllViews();
		layout_content.addView(inflate);
	}

	protected abstract void loadViewLayout();
	protected abstract void findViewById();
	protected abstract void processLogic();
	protected abstract void setListener();

	@Override
	public View findViewById(int id) {
		// Looks up ids only inside the subclass layout, never in the frame.
		return inflate.findViewById(id);
	}

	private void initView() {
		// loadViewLayout must come first, because it sets inflate, which findViewById then
		// searches.
		loadViewLayout();
		findViewById();
		setListener();
		processLogic();
	}

	class MyOnClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// One listener class serves every frame button and dispatches by view id; a subclass
			// that sets its own listener on a button bypasses this.
			switch (v.getId()) {
			case R.id.main_back_button:
				onHeadLeftButton(v);
				break;
			case R.id.main_more_button:
				SevenUtils.showInterstitial(MainActivity.this, SevenUtils.isShowAdTypeByHomeInerstitial);
				setRight(moreButton, null);
				break;
			case R.id.main_make_new_file:
				onHeadRightButton(v);
				break;
			case R.id.main_button_delete:
				onDeleteButton(v);
				break;
			case R.id.main_button_alarm:
				// Starts TimeActivity with the memo's current time and alarm values. Its result
				// comes back with request code 2015 to the subclass's onActivityResult.
				Intent intent = new Intent(getApplicationContext(), TimeActivity.class);
				intent.putExtra("time", time);
				intent.putExtra("alarm_tip", alarmTip);
				intent.putExtra("alarm_time", alarmTime);
				startActivityForResult(intent, 2015);
				break;
			case R.id.main_button_edit:
				onEditButton(v);
				break;

			default:
				break;
			}
		}

	}

	protected void setBackButtonBackground(int color) {
		backButton.setBackgroundColor(color);
	}

	/**
	 * Default left-button action: closes the screen with a slide-out animation.
	 */
	protected void onHeadLeftButton(View v) {
		this.finish();
		overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
	};
	protected void onHeadRightButton(View v) {	
	};
	protected void onEditButton(View v) {	
	};
	protected void onDeleteButton(View v) {	
	};
	
	//设置标题栏右侧按钮的可见性
	protected void setHeadRightButtonVisibility(int v){
		makeNewFileButton.setVisibility(v);
	}
	
	//设置左上角按钮的可见性
	protected void setBackButtonVisibility(int v){
		backButton.setVisibility(v);		
	}
	
	protected void setHeadLeftTitle(String str){
		backButton.setText(str);
	}
	protected void setHeadRightTitle(String str){
		makeNewFileButton.setText(str);
	}
	
	protected void setBottomVisibility(int v){
		layout_footer.setVisibility(v);
	}
	
	protected void setBottomLeft(String str,View.OnClickListener listener){
		deleteButton.setText(str);
		deleteButton.setOnClickListener(listener);
	}
	
	protected void setBottomCentre(String str,View.OnClickListener listener){
		// A null label hides the centre button instead of relabelling it.
		if (str == null) {
			alarmButton.setVisibility(View.GONE);
		}else{
			alarmButton.setText(str);
			alarmButton.setOnClickListener(listener);
			// Only the label "好玩的" gets the badge drawable on its right.
			if (str.equalsIgnoreCase("好玩的")) {
					Drawable drawable = getResources().getDrawable(
							R.drawable.tabtips);
					setRight(alarmButton, drawable);
			}
		}
		
	}
	
	protected void setBottomRight(String str,View.OnClickListener listener){
		editButton.setText(str);
		editButton.setOnClickListener(listener);
		
	}
	
	//设置推荐按钮的可见性
	protected void setMoreButtonVisibility(int v) {
		moreButton.setVisibility(v);
	}
	
}
