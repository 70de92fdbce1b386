/*
 * Lets the user type a keyword, choose a search field from a popup list, and start a literature
 * search. onCreate gets the input method service before calling setupViews, because the keyboard
 * timer set up there uses it. Tapping the press area shows the overlay and builds a fresh popup.
 * Picking an item writes it into the search type label, and any dismissal hides the overlay again.
 * Searching sends the keyword and the label's current text to ActLiteratureResultNew, then closes
 * this screen.
 */
package com.drarorel.client.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.GexinghuaShaixuanAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ActSearchLiterature extends ActBaseAct {

	private FrameLayout layoutGen;
	private LinearLayout layoutfugai;
	private TextView mTextViewSeatchType;
	private LinearLayout layoutPress;
	private LinearLayout mLayoutSearch, mLayoutSearchWithFocus;
	private AutoCompleteTextView mCompleteTextView;
	private Button mButtonSearch;
	private PopupWindow popup;
	GexinghuaShaixuanAdapter mAdapter;
	/**
	 * The popup choices; setupViews copies them into list, which each new adapter is built from.
	 */
	private String[] titles = new String[] { "主题", "全文", "篇名", "作者", "关键词",
			"摘要" };
	private List<String> list;
	private InputMethodManager imm;

	private void setupViews() {
		// Toggle the soft keyboard shortly after the screen opens
		final Timer timer = new Timer();
		// Runs once on the timer's own thread 500 ms after setup, then cancels the timer so that
		// thread ends; imm must already be set by onCreate.
		timer.schedule(new TimerTask() {
			public void run() {
				imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
				timer.cancel();
			}
		}, 500);
		list = new ArrayList<String>();
		for (String title : titles) {
			list.add(title);
		}
		layoutGen = findViewById(R.id.layout_searchliterature_gen);
		layoutfugai = findViewById(R.id.layout_searchliterature_fugai);
		mTextViewSeatchType = findViewById(R.id.tv_searchliterature_searchtype);
		layoutPress = findViewById(R.id.layout_searchliterature_pressarea);
		layoutPress.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				layoutfugai.setVisibility(View.VISIBLE);
				initPopup();

			}
		});
		mLayoutSearch = findViewById(R.id.layout_searchliterature);
		mButtonSearch = mLayoutSearch.findViewById(R.id.btn_search);
		mCompleteTextView = (AutoCompleteTextView) mLayoutSearch
				.findViewById(R.id.autotext_search);
		mCompleteTextView.setHint("请输入关键字");
		mButtonSearch.setText("搜索");
		mButtonSearch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Empty input only shows a toast; nothing is sent and the screen stays open.
				if (mCompleteTextView.getText().length() <= 0) {
					Toast.makeText(ActSearchLiterature.this, "关键字不能为空", Toast.LENGTH_SHORT)
							.show();
				} else {
					StatService.onEvent(ActSearchLiterature.this, "搜索文献",
							"search_literature");
					// The condition is whatever the type label shows now: its layout text until
					// the user picks an item from the popup.
					String s = mTextViewSeatchType.getText().toString();
					Intent i = new Intent();
					Bundle bundles = new Bundle();
					bundles.putString("keywords", mCompleteTextView.getText()
							.toString());
					bundles.putString("condition", s);
					// The sort and database values go out empty, while the database type is fixed.
					bundles.putString("paixu", "");
					bundles.putString("database", "");
					bundles.putString("databasetype", "CJFDTOTAL");
					i.putExtras(bundles);
					i.setClass(ActSearchLiterature.this,
							ActLiteratureResultNew.class);
					startActivity(i);
					// Finishing removes this screen from the back stack, so going back from the
					// results does not land here.
					ActSearchLiterature.this.finish();
				}
			}
		});
	}

	private void initPopup() {
		View layout = LayoutInflater.from(getApplicationContext()).inflate(
				R.layout.layout_popupgexinghua, null);
		ListView listview = (ListView) layout
				.findViewById(R.id.list_sousuotiaojianlist);
		// Each tap makes a new adapter and popup; mAdapter is replaced so itemlistener reads from
		// the list now on screen.
		mAdapter = new GexinghuaShaixuanAdapter(this, list);
		listview.setAdapter(mAdapter);
		// Width is fixed at 200 pixels and height wraps the list.
		popup = new PopupWindow(layoutGen, 200, LayoutParams.WRAP_CONTENT, true);
		popup.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.lite_popup_bg));
		popup.setContentView(layout);
		popup.setFocusable(true);
		popup.showAsDropDown(layoutPress);
		popup.setOutsideTouchable(true);
		// update applies the outside-touch setting to a window that is already showing.
		popup.update();
		popup.setTouchable(true);
		listview.setOnItemClickListener(itemlistener);
		// Runs for every dismissal, whether from an outside touch, a selection or back, so the
		// overlay never stays visible.
		popup.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				layoutfugai.setVisibility(View.GONE);

			}
		});
	}

	AdapterView.OnItemClickListener itemlistener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			popup.dismiss();
			layoutfugai.setVisibility(View.GONE);
			// position indexes the adapter built from list, so the chosen title becomes the
			// condition for the next search.
			String selectString = mAdapter.getItem(position).toString();
			mTextViewSeatchType.setText(selectString);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_searchliterature);
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		setupViews();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getRepeatCount() == 0) {
			// popup stays null until the first tap, hence the null check before isShowing.
			if (popup != null && popup.isShowing()) {
				popup.dismiss();
				layoutfugai.setVisibility(View.GONE);
			} else {
				finish();
			}
		}
		// The event is passed to the superclass in both branches.
		return super.onKeyDown(keyCode, event);
	}

}
