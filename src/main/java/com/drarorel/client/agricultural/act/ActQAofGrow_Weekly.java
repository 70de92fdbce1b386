/*
 * Lists the weekly reports for one city and opens the chosen report. onCreate binds the views and
 * requests the weeklies for the "Code" extra; Success with flag 2, or Failure, then updates the
 * screen. onResume reads the stored launcher entries from DbOpration into CodeLists. That list is
 * handed to the adapter together with the city name, and the adapter is rebuilt on each resume
 * once a list exists. An item click passes the report code, city code and city name to
 * ActDetailsOfWeekly, and the confirm button jumps to ActMain.
 */
package com.drarorel.client.agricultural.act;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.drarorel.client.R;
import com.drarorel.client.act.ActBaseAct;
import com.drarorel.client.act.ActMain;
import com.drarorel.client.agricultural.adapter.AdapterOfWeeklies;
import com.drarorel.client.agricultural.entity.WeekliesBaseInfoEntity;
import com.drarorel.client.agricultural.entity.WeeklyEntity;
import com.drarorel.client.agricultural.netdataservice.WeeklyService;
import com.drarorel.client.database.DbOpration;
import com.drarorel.client.entity.LauncherInfo;

import java.util.ArrayList;
import java.util.List;

public class ActQAofGrow_Weekly extends ActBaseAct implements View.OnClickListener,AdapterView.OnItemClickListener{

	private ImageView iv_qa_weeklies_back;
	private ImageView iv_qa_weeklies_add_ok;
	private ListView list_qa_weeklies_listview;
	private TextView tv_qa_weekies_title;
	
	private WeeklyService service = null;
	private AdapterOfWeeklies adapterOfWeeklies;
	private List<WeekliesBaseInfoEntity> baseInfoEntities;
	/**
	 * The city code from the "Code" extra, used for the first request and every retry.
	 */
	private String code;
	/**
	 * Despite its name, this holds the city name from the "CityName" extra; it serves as the title
	 * and is passed on to the adapter and the details screen.
	 */
	private String proName;
	
	private LinearLayout layout_weeklies_loading;
	private LinearLayout layout_weeklies_loading_failure;
	private LinearLayout layout_weeklies_loading_nodata;
	
	private ImageView loadingData;
	private AnimationDrawable loadAnimation;
	/**
	 * Refilled in every onResume from DbOpration.getLauncher().
	 */
	private List<LauncherInfo> launcherInfos;
	/**
	 * The codes of those launcher entries, in the same order. Each adapter built gets the list as
	 * it was at the latest onResume.
	 */
	private List<String> CodeLists;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.agri_layout_qa_weekies);
		init();
	}

	/**
	 * initData uses the title view from initView and the animation from initAnim, so those two
	 * must run first.
	 */
	private void init() {

		initView();

		initAnim();

		initData();
		
	}

	private void initView() {
		tv_qa_weekies_title = findViewById(R.id.tv_qa_weeklies_title);
		iv_qa_weeklies_back = findViewById(R.id.iv_qa_weeklies_back);
		iv_qa_weeklies_add_ok = findViewById(R.id.iv_qa_weeklies_add_ok);
		list_qa_weeklies_listview = findViewById(R.id.list_qa_weeklies_listview);
		
		layout_weeklies_loading = findViewById(R.id.layout_weeklies_loading);
		layout_weeklies_loading_failure = findViewById(R.id.layout_weeklies_loading_failure);
		layout_weeklies_loading_nodata = findViewById(R.id.layout_weeklies_loading_nodata);
		
		iv_qa_weeklies_back.setOnClickListener(this);
		list_qa_weeklies_listview.setOnItemClickListener(this);
		iv_qa_weeklies_add_ok.setOnClickListener(this);
		
		layout_weeklies_loading_failure.setOnClickListener(this);
	}

	private void initData() {

		layout_weeklies_loading.setVisibility(View.VISIBLE);
		final Intent in = getIntent();
		code  =  in.getStringExtra("Code");
		proName  = in.getStringExtra("CityName");
		tv_qa_weekies_title.setText(proName);
		
		// The start is posted so it runs after onCreate has finished and the view is attached.
		loadingData.post(new Runnable() {
			@Override
			public void run() {
				loadAnimation.start();
			}
		});

		service = new WeeklyService(this, ActQAofGrow_Weekly.this);
		// The result is delivered to Success with flag 2, or to Failure.
		service.getWeeklies(code);
	}

	private void initAnim() {
		loadingData = findViewById(R.id.loadingData);
		loadingData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		loadAnimation = (AnimationDrawable) loadingData.getBackground();
		
	}

	@Override
	public void Success(Object obj, int flag) {
		// Only flag 2 is handled; other flags leave the screen unchanged.
		switch (flag) {
		// weekly list response
		case 2:
			// A null reply is replaced by a new WeeklyEntity, so the list becomes whatever an
			// empty entity returns. A null or empty list then shows the no-data layout.
			WeeklyEntity entity = obj == null ? new WeeklyEntity() : (WeeklyEntity) obj;
			if (entity!=null) {
				
				baseInfoEntities = entity.getBaseInfoEntities();
			}
			Log.i("info","----size----"+(baseInfoEntities == null ? 0 : baseInfoEntities.size()));
			if(baseInfoEntities!=null&&baseInfoEntities.size()>0){
				// The adapter receives the current CodeLists and the city name along with the
				// reports.
				adapterOfWeeklies = new AdapterOfWeeklies(getApplicationContext(), baseInfoEntities,CodeLists,proName);
				list_qa_weeklies_listview.setAdapter(adapterOfWeeklies);
				
				layout_weeklies_loading.setVisibility(View.GONE);
				layout_weeklies_loading_failure.setVisibility(View.GONE);
				layout_weeklies_loading_nodata.setVisibility(View.GONE);
				loadAnimation.stop();
			}else {
				layout_weeklies_loading.setVisibility(View.GONE);
				layout_weeklies_loading_nodata.setVisibility(View.VISIBLE);
				loadAnimation.stop();
			}
			break;
		}
		
	}

	@Override
	public void Failure(String errorMsg) {
		layout_weeklies_loading.setVisibility(View.GONE);
		layout_weeklies_loading_failure.setVisibility(View.VISIBLE);
		loadAnimation.stop();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		//每期的code值
		String code = baseInfoEntities.get(position).getCode();
		String cityCode = baseInfoEntities.get(position).getCityCode();
		// A report without a code gets a toast. Otherwise its code, its city code and the city
		// name are sent to the details screen.
		if(code!=null){
			Intent intentWeekly = new Intent();
			
			Bundle bundle = new Bundle();
			//通过bundle把值传递到详细页面
			bundle.putString("WeeklyCode", code);
			bundle.putString("CityCode", cityCode);
			bundle.putString("CityName", proName);
			intentWeekly.putExtras(bundle);
			
			intentWeekly.setClass(getApplicationContext(), ActDetailsOfWeekly.class);
			startActivity(intentWeekly);
		}else{
			Toast.makeText(getApplicationContext(), "抱歉，暂无数据",Toast.LENGTH_SHORT).show();
		}
		
	}

	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_qa_weeklies_back:
			finish();
			break;
		case R.id.iv_qa_weeklies_add_ok:
			// Opens the main screen and finishes this one, so this list is not kept on the back
			// stack.
			Intent intentHome = new Intent(getApplicationContext(), ActMain.class);
			startActivity(intentHome);
			finish();
			break;
		// Retry also hides the no-data layout before showing the loading layout and requesting the
		// weeklies again with the same code.
		case R.id.layout_weeklies_loading_failure:
			layout_weeklies_loading.setVisibility(View.VISIBLE);
			layout_weeklies_loading_failure.setVisibility(View.GONE);
			layout_weeklies_loading_nodata.setVisibility(View.GONE);
			loadAnimation.start();
			service.getWeeklies(code);
			break;
		default:
			break;
		}
		
	}
	@Override
	protected void onResume() {
		super.onResume();
		// onResume runs after onCreate and again on each return to this screen, so the codes are
		// reloaded every time.
		DbOpration oprate = new DbOpration(getApplicationContext());
		launcherInfos = oprate.getLauncher();
		CodeLists = new ArrayList<String>();
		// For example, three stored launcher entries give CodeLists three codes in the same order.
		for (int i = 0; i < launcherInfos.size(); i++) {
			CodeLists.add(launcherInfos.get(i).getCode());
		}
		for (int i = 0; i < CodeLists.size(); i++) {
			Log.i("info", "--code---" + CodeLists.get(i));
		}
		// Before the first successful reply there is no adapter to rebuild. Afterwards the list is
		// rebuilt with the fresh codes, for example after returning from the details screen.
		if(adapterOfWeeklies!=null){
			Log.i("info", "-----刷新-----");
			adapterOfWeeklies = new AdapterOfWeeklies(getApplicationContext(), baseInfoEntities,CodeLists,proName);
			list_qa_weeklies_listview.setAdapter(adapterOfWeeklies);
		}
		
	}
	@Override
	protected void onPause() {
		super.onPause();
		// Stops the animation if it is still running when the screen is paused.
		if(loadAnimation != null && loadAnimation.isRunning()) loadAnimation.stop();
	}
}
