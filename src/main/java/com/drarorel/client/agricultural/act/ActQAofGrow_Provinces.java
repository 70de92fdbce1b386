/*
 * Shows the list of provinces, the first of the three screens before cities and weekly reports.
 * onCreate binds the views, prepares the loading animation and asks WeeklyService for the
 * provinces. The answer comes back through Success with flag 0, or through Failure. The entries
 * kept in baseInfoEntities back both the adapter and the item clicks, and a click passes the
 * province's code and name to ActQAofGrow_City under the keys that screen reads. Loading, failure
 * and no-data layouts are switched as the request starts, fails or returns nothing.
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
import android.widget.Toast;

import com.drarorel.client.R;
import com.drarorel.client.act.ActBaseAct;
import com.drarorel.client.agricultural.adapter.AdapterOfProvinces;
import com.drarorel.client.agricultural.entity.ProvincesBaseInfoEntity;
import com.drarorel.client.agricultural.entity.ProvincesEntity;
import com.drarorel.client.agricultural.netdataservice.WeeklyService;

import java.util.ArrayList;
import java.util.List;

public class ActQAofGrow_Provinces extends ActBaseAct implements View.OnClickListener,AdapterView.OnItemClickListener{

	private ImageView iv_qa_provinces_back;
	private ListView list_qa_provinces_listview;
	
	/**
	 * Built once in initData and reused by the retry click in onClick.
	 */
	private WeeklyService service = null;
	private AdapterOfProvinces adapterOfProvinces;
	/**
	 * The list behind both the adapter and onItemClick; its positions match the list rows.
	 */
	private List<ProvincesBaseInfoEntity> baseInfoEntities;
	
	private LinearLayout layout_provinces_loading;
	private LinearLayout layout_provinces_loading_failure;
	private LinearLayout layout_provinces_loading_nodata;
	
	private ImageView loadingData;
	private AnimationDrawable loadAnimation;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.agri_layout_qa_provinces);
		init();
	}

	/**
	 * initData needs loadingData and loadAnimation from initAnim and the layouts from initView, so
	 * this order must be kept.
	 */
	private void init() {

		initView();

		initAnim();

		initData();
	}

	private void initView() {
		iv_qa_provinces_back = findViewById(R.id.iv_qa_provinces_back);
		list_qa_provinces_listview = findViewById(R.id.list_qa_provinces_listview);
		
		layout_provinces_loading = findViewById(R.id.layout_provinces_loading);
		layout_provinces_loading_failure = findViewById(R.id.layout_provinces_loading_failure);
		layout_provinces_loading_nodata = findViewById(R.id.layout_provinces_loading_nodata);
		
		iv_qa_provinces_back.setOnClickListener(this);
		list_qa_provinces_listview.setOnItemClickListener(this);
		
		layout_provinces_loading_failure.setOnClickListener(this);
	}

	private void initData() {
		
		layout_provinces_loading.setVisibility(View.VISIBLE);
		
		// Starts as an empty list, and Success replaces it with the reply's list, which may be
		// null.
		baseInfoEntities = new ArrayList<ProvincesBaseInfoEntity>();

		// Posting defers the start until after onCreate, once the view is attached, instead of
		// starting the frame animation during creation.
		loadingData.post(new Runnable() {
			@Override
			public void run() {
				loadAnimation.start();
			}
		});

		service = new WeeklyService(this, ActQAofGrow_Provinces.this);
		// Unlike the city and weekly requests, this one takes no code; its result is delivered to
		// Success or Failure.
		service.getProvinces();
	}

	private void initAnim() {
		loadingData = findViewById(R.id.loadingData);
		loadingData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		loadAnimation = (AnimationDrawable) loadingData.getBackground();
		
	}

	@Override
	public void Success(Object obj, int flag) {
		// Only flag 0 is handled; other flags change nothing on screen.
		switch (flag) {
		// province list response
		case 0:
			// A null reply yields a null list, and a null or empty list shows the no-data layout
			// instead of the list. For example, one province builds the adapter and hides all
			// three overlay layouts.
			ProvincesEntity entity = obj == null ? null : (ProvincesEntity) obj;
			baseInfoEntities = entity == null ? null : entity.getBaseInfoEntities();
			Log.i("info","-----baseInfoEntities----"+(baseInfoEntities == null ? 0 : baseInfoEntities.size()));
			if(baseInfoEntities!=null&&baseInfoEntities.size()>0){
				adapterOfProvinces = new AdapterOfProvinces(getApplicationContext(), baseInfoEntities);
				list_qa_provinces_listview.setAdapter(adapterOfProvinces);
				layout_provinces_loading.setVisibility(View.GONE);
				layout_provinces_loading_failure.setVisibility(View.GONE);
				layout_provinces_loading_nodata.setVisibility(View.GONE);
				loadAnimation.stop();
			}else {
				layout_provinces_loading.setVisibility(View.GONE);
				layout_provinces_loading_nodata.setVisibility(View.VISIBLE);
				loadAnimation.stop();
			}
			break;
		}
		
	}

	@Override
	public void Failure(String errorMsg) {
		layout_provinces_loading.setVisibility(View.GONE);
		layout_provinces_loading_failure.setVisibility(View.VISIBLE);
		loadAnimation.stop();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position comes from the adapter built on baseInfoEntities, so get(position) is the
		// clicked province.
		String code = baseInfoEntities.get(position).getCode();
		String proName = baseInfoEntities.get(position).getName();
		if(code!=null){
			Intent intentCity = new Intent();
			
			Bundle bundle = new Bundle();
			//通过bundle把值传递到详细页面
			bundle.putString("Code", code);
			// "Code" and "ProName" are the keys ActQAofGrow_City reads; the name becomes its title
			// and the code its request argument.
			bundle.putString("ProName", proName);
			intentCity.putExtras(bundle);
			
			intentCity.setClass(getApplicationContext(), ActQAofGrow_City.class);
			startActivity(intentCity);
		}else{
			Toast.makeText(getApplicationContext(), "抱歉，暂无数据",Toast.LENGTH_SHORT).show();
		}
		
	}

	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_qa_provinces_back:
			finish();
			break;
		// Tapping the failure layout retries: it shows the loading layout again, restarts the
		// animation and requests the provinces anew.
		case R.id.layout_provinces_loading_failure:
			layout_provinces_loading.setVisibility(View.VISIBLE);
			layout_provinces_loading_failure.setVisibility(View.GONE);
			loadAnimation.start();
			service.getProvinces();
			break;
		default:
			break;
		}
		
	}
	@Override
	protected void onPause() {
		super.onPause();
		// Stops a running animation whenever the screen is paused.
		if(loadAnimation != null && loadAnimation.isRunning()) loadAnimation.stop();
	}
}
