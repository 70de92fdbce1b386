/*
 * Lets the user type a subscription source name and opens ActSearchsubscribeResult with it as
 * "keyword". The field takes focus, and the keyboard is toggled 300 ms after setup. Back always
 * opens C_ActDataSources instead of returning to the previous screen. imm is set in onCreate
 * before setupViews, because the timer task and the focus listener both use it.
 */
package com.drarorel.client.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;

import java.util.Timer;
import java.util.TimerTask;

public class ActSearchAllSubscribe extends ActBaseAct implements
		View.OnClickListener {

	private AutoCompleteTextView mCompleteTextView;
	private InputMethodManager imm;
	private LinearLayout layoutSearch;
	private Button btnSearch;

	private void setupViews() {
		layoutSearch = findViewById(R.id.layout_allsearchzongheliebiao);

		mCompleteTextView = (AutoCompleteTextView) layoutSearch
				.findViewById(R.id.autotext_search);
		mCompleteTextView.setHint("请输入报刊名");
		mCompleteTextView.setTextSize(14);

		// This one-shot Timer runs its task on its own thread after 300 ms, then cancels itself so
		// that thread ends.
		final Timer timer = new Timer();
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				imm.toggleSoftInput(0,
						InputMethodManager.HIDE_NOT_ALWAYS);
				timer.cancel();
			}
		}, 300);
		mCompleteTextView.requestFocus();
		mCompleteTextView
				.setOnFocusChangeListener(new View.OnFocusChangeListener() {

					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						if (mCompleteTextView.hasFocus()) {
							// The keyboard follows focus: it is shown when the field gains focus
							// and hidden when it loses it.
							imm.showSoftInput(v, 0);
						} else {
							imm.hideSoftInputFromWindow((v).getWindowToken(),
									0);
						}
					}
				});

		btnSearch = layoutSearch.findViewById(R.id.btn_search);
		btnSearch.setOnClickListener(this);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_searalldingyueyuan);
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		setupViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btn_search:
			// The statistics event is logged on every tap, even when the keyword is empty.
			StatService.onEvent(this, "全局搜索订阅源",
					"searchsubscrible");
			// Any text, even only spaces, counts as a keyword. Only an empty field shows the
			// toast.
			if (mCompleteTextView.getText().length() > 0) {
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("keyword", mCompleteTextView.getText()
						.toString());
				intent.putExtras(bundle);
				intent.setClass(ActSearchAllSubscribe.this,
						ActSearchsubscribeResult.class);
				startActivity(intent);
				finish();
			} else {
				Toast.makeText(ActSearchAllSubscribe.this, "关键字不能为空",
						Toast.LENGTH_SHORT).show();
			}
			break;

		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key starts C_ActDataSources and finishes, so this screen never returns to
		// whatever opened it.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			Intent intent = new Intent();
			intent.setClass(ActSearchAllSubscribe.this,
					C_ActDataSources.class);
			startActivity(intent);
			finish();

			return true;
		}

		return super.onKeyDown(keyCode, event);

	}
}
