/*
 * Hub screen that lists the subscription data-source categories and routes the user onward.
 * Tapping a list row logs a statistics event, opens that category's screen and finishes this one.
 * Focusing the search box does not allow typing here; it swaps this screen for the subscription
 * search screen. The back image and the hardware back key both return to ActMain explicitly. The
 * two buttons open agricultural screens while keeping this one alive. onCreate must fetch the
 * input-method manager before setupViews, because the focus listener set up there uses it.
 */
package com.drarorel.client.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.DataSourceAdapter;
import com.drarorel.client.agricultural.act.ActHallOfAgri;
import com.drarorel.client.agricultural.act.ActQAofGrow_Provinces;

public class C_ActDataSources extends ActBaseAct implements AdapterView.OnItemClickListener, View.OnClickListener {

	private ImageView mImageViewBack;
	private TextView tv_title_name;
	private ListView mListView;
	private DataSourceAdapter dataSourceAdapter;

	private LinearLayout layoutSearch;
	private AutoCompleteTextView mCompleteTextView;
	private Button btnSearch;
	private InputMethodManager imm;
	private Button btn_weekly;
	private Button btn_agri_hall; // 农业院士馆
	/**
	 * Needs the content view already set, since every lookup here goes through findViewById on the
	 * inflated layout.
	 */
	private void setupViews() {
		btn_weekly = findViewById(R.id.btn_weekly);
		btn_agri_hall = findViewById(R.id.btn_agri_hall);
		btn_weekly.setOnClickListener(this);
		btn_agri_hall.setOnClickListener(this);
		tv_title_name = findViewById(R.id.tv_title_name);
		tv_title_name.setText(getResources().getString(R.string.datasource_title_name));

		layoutSearch = findViewById(R.id.layout_searchzongheliebiao);
		// The search field and its button are found inside the search container rather than the
		// whole window.
		mCompleteTextView = layoutSearch.findViewById(R.id.autotext_search);
		mCompleteTextView.setHint("请输入报刊名");
		mCompleteTextView.setTextSize(15);

		mListView = findViewById(R.id.list_datasources);
		dataSourceAdapter = new DataSourceAdapter(this);
		mListView.setAdapter(dataSourceAdapter);
		mListView.setOnItemClickListener(this);
		btnSearch = layoutSearch.findViewById(R.id.btn_search);

		/* 去浏览页搜索 */
		mCompleteTextView.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (mCompleteTextView.hasFocus()) {
					Intent intent = new Intent();
					intent.setClass(C_ActDataSources.this, ActSearchAllSubscribe.class);
					startActivity(intent);
					finish();
				} else {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
			}
		});
		mImageViewBack = findViewById(R.id.iv_returnback);
		mImageViewBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// This listener is attached only to the back image, so only the first case runs
				// here.
				switch (v.getId()) {
				case R.id.iv_returnback:

					methodBack();
					break;
				default:
					break;
				}
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c_layout_dingyueyuan);
		// Set before setupViews so the focus listener never sees a null manager.
		imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		setupViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Gives focus to the search container on every resume so the auto-complete field does not
		// keep it and trigger the redirect to the search screen.
		layoutSearch.setFocusable(true);
		layoutSearch.setFocusableInTouchMode(true);
		layoutSearch.requestFocus();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		// Positions 0 to 4 follow the adapter's row order; each logs an event and picks a target.
		// Any other position leaves the intent without a target class.
		switch (position) {
		case 0:
			StatService.onEvent(C_ActDataSources.this, "进入大众杂志", "subscrible_maga");
			intent.setClass(C_ActDataSources.this, ActDaZhongMagaList.class); // 大众杂志
			break;
		case 1:
			StatService.onEvent(C_ActDataSources.this, "进入学术期刊", "subscrible_maga");
			intent.setClass(C_ActDataSources.this, ActAcademic.class); // 学术期刊
			break;
		case 2:
			StatService.onEvent(C_ActDataSources.this, "进入学科手机报", "subscrible_maga");
			intent.setClass(C_ActDataSources.this, ActPhonePaper.class); // 学科手机报
			break;
		case 3:
			StatService.onEvent(C_ActDataSources.this, "进入报纸", "subscrible_maga");
			intent.setClass(C_ActDataSources.this, ActNewsPaperList.class); // 报纸
			break;
		case 4:
			StatService.onEvent(C_ActDataSources.this, "进入文章订阅", "subscrible_maga");
			intent.setClass(C_ActDataSources.this, ActGexinghua.class); // 个性化
			break;

		default:
			break;
		}
		startActivity(intent);
		// Finishing means back from the opened category does not come back to this screen.
		finish();
	}

	/**
	 * Shared by the back image and the hardware back key; it launches ActMain instead of relying
	 * on the back stack.
	 */
	private void methodBack() {
		Intent intent = new Intent();
		intent.setClass(C_ActDataSources.this, ActMain.class);
		startActivity(intent);
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes the back key on ACTION_DOWN and returns true, so the default back handling
		// never runs.
		if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
			methodBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		// Unlike list taps, these launches use the application context and do not finish this
		// screen.
		switch (v.getId()) {
		case R.id.btn_weekly:
			Intent intentPro = new Intent(getApplicationContext(),
					ActQAofGrow_Provinces.class);
			startActivity(intentPro);
			break;
		case R.id.btn_agri_hall:
			Intent intentCity = new Intent(getApplicationContext(),
					ActHallOfAgri.class);
			startActivity(intentCity);
			break;
		default:
			break;
		}
	}
}
