/*
 * Shows the cities under one province and lets the user pick one to open its weekly list. onCreate
 * binds the views and builds the loading animation, then reads the "Code" and "ProName" extras and
 * asks WeeklyService for the cities. The answer comes back through Success with flag 1, or through
 * Failure. The entries kept in baseInfoEntities feed both the adapter and the item clicks, and a
 * click forwards the city's code and name to ActQAofGrow_Weekly. Loading, failure and no-data
 * layouts are switched as the request starts, fails or returns nothing.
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
import com.drarorel.client.agricultural.adapter.AdapterOfCity;
import com.drarorel.client.agricultural.entity.CitiesBaseInfoEntity;
import com.drarorel.client.agricultural.entity.CityEntity;
import com.drarorel.client.agricultural.netdataservice.WeeklyService;

import java.util.List;

public class ActQAofGrow_City extends ActBaseAct implements View.OnClickListener,AdapterView.OnItemClickListener{

	private TextView tv_qa_cities_title;
	private ImageView iv_qa_cities_back;
	private ListView list_qa_cities_listview;
	
	/**
	 * Created in initData and reused by the retry click, so the retry path relies on initData
	 * having run first.
	 */
	private WeeklyService service = null;
	private AdapterOfCity adapterOfProvinces;
	private List<CitiesBaseInfoEntity> baseInfoEntities;
	/**
	 * Both values come from the launch intent; code is sent again on every retry.
	 */
	private String proName;
	private String code;
	
	private LinearLayout layout_cities_loading;
	private LinearLayout layout_cities_loading_failure;
	private LinearLayout layout_cities_loading_nodata;
	
	private ImageView loadingData;
	/**
	 * Frame animation taken from loadingData's background in initAnim. It is started while a
	 * request is pending and stopped on every reply and in onPause.
	 */
	private AnimationDrawable loadAnimation;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.agri_layout_qa_cities);
		init();
	}

	/**
	 * Order matters: initData uses the title view set by initView and the loadingData and
	 * loadAnimation fields set by initAnim, which would still be null if it ran first.
	 */
	private void init() {

		initView();

		initAnim();

		initData();
		
	}

	private void initView() {
		tv_qa_cities_title = findViewById(R.id.tv_qa_cities_title);
		iv_qa_cities_back = findViewById(R.id.iv_qa_cities_back);
		list_qa_cities_listview = findViewById(R.id.list_qa_cities_listview);
		
		layout_cities_loading = findViewById(R.id.layout_cities_loading);
		layout_cities_loading_failure = findViewById(R.id.layout_cities_loading_failure);
		layout_cities_loading_nodata = findViewById(R.id.layout_cities_loading_nodata);
		
		iv_qa_cities_back.setOnClickListener(this);
		list_qa_cities_listview.setOnItemClickListener(this);
		
		layout_cities_loading_failure.setOnClickListener(this);
	}

	private void initData() {

		layout_cities_loading.setVisibility(View.VISIBLE);
		
		final Intent in = getIntent();
		code  =  in.getStringExtra("Code");
		proName  = in.getStringExtra("ProName");
		tv_qa_cities_title.setText(proName);
		
		// The start is posted to the view's queue, so it runs after onCreate returns and the view
		// is attached rather than inside onCreate.
		loadingData.post(new Runnable() {
			@Override
			public void run() {
				loadAnimation.start();
			}
		});

		service = new WeeklyService(this, ActQAofGrow_City.this);
		// The reply arrives later in Success or Failure, and either one stops the animation.
		service.getCities(code);
	}

	private void initAnim() {
		loadingData = findViewById(R.id.loadingData);
		loadingData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		loadAnimation = (AnimationDrawable) loadingData.getBackground();
		
	}

	@Override
	public void Success(Object obj, int flag) {
		// Only flag 1 is handled; any other flag leaves the loading layout and animation as they
		// are.
		switch (flag) {
		// city list response
		case 1:
			// A null reply or an empty list shows the no-data layout. For example, zero cities
			// hides the loading layout, shows the no-data layout and leaves the list without an
			// adapter.
			CityEntity entity = obj == null ? null : (CityEntity) obj;
			baseInfoEntities = entity == null ? null : entity.getCitiesBaseInfoEntities();
			Log.i("info","----size----"+(baseInfoEntities == null ? 0 : baseInfoEntities.size()));
			if(baseInfoEntities!=null&&baseInfoEntities.size()>0){
				adapterOfProvinces = new AdapterOfCity(getApplicationContext(), baseInfoEntities);
				list_qa_cities_listview.setAdapter(adapterOfProvinces);
				layout_cities_loading.setVisibility(View.GONE);
				layout_cities_loading_failure.setVisibility(View.GONE);
				layout_cities_loading_nodata.setVisibility(View.GONE);
				loadAnimation.stop();
			}else {
				layout_cities_loading.setVisibility(View.GONE);
				layout_cities_loading_nodata.setVisibility(View.VISIBLE);
				loadAnimation.stop();
			}
			break;
		}
		
	}

	@Override
	public void Failure(String errorMsg) {
		layout_cities_loading.setVisibility(View.GONE);
		layout_cities_loading_failure.setVisibility(View.VISIBLE);
		loadAnimation.stop();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes baseInfoEntities, the same list the adapter was built from in Success,
		// so the clicked row and the entry match.
		String code = baseInfoEntities.get(position).getCode();
		String cityName = baseInfoEntities.get(position).getName();
		// Without a code the next screen has nothing to request, so a toast is shown instead.
		if(code!=null){
			Intent intentWeekly = new Intent();
			
			Bundle bundle = new Bundle();
			//通过bundle把值传递到详细页面
			bundle.putString("Code", code);
			//通过bundle把城市名称传递到详细页面
			bundle.putString("CityName", cityName);
			intentWeekly.putExtras(bundle);
			
			intentWeekly.setClass(getApplicationContext(), ActQAofGrow_Weekly.class);
			startActivity(intentWeekly);
		}else{
			Toast.makeText(getApplicationContext(), "抱歉，暂无数据",Toast.LENGTH_SHORT).show();
		}
		
	}

	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_qa_cities_back:
			finish();
			break;
		// The failure layout itself is the retry target: it swaps back to the loading layout,
		// restarts the animation and repeats the city request with the same code.
		case R.id.layout_cities_loading_failure:
			layout_cities_loading.setVisibility(View.VISIBLE);
			layout_cities_loading_failure.setVisibility(View.GONE);
			loadAnimation.start();
			service.getCities(code);
			break;
		default:
			break;
		}
		
	}
	@Override
	protected void onPause() {
		super.onPause();
		// Stops the animation when the screen leaves the foreground; the checks skip an animation
		// that is absent or already stopped.
		if(loadAnimation != null && loadAnimation.isRunning()) loadAnimation.stop();
	}
}
