/*
 * Lists every city's agricultural weekly and opens one weekly's catalog when a row is tapped.
 * onCreate binds views, prepares the loading animation and asks HallOfAgriService for the hall
 * data, which returns through Success with flag 5 or through Failure. onResume reloads the saved
 * launcher codes into CodeLists and, once an adapter exists, rebuilds it so rows reflect
 * subscriptions made on other screens. The failure panel doubles as a retry button.
 */
package com.drarorel.client.agricultural.act;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.drarorel.client.R;
import com.drarorel.client.act.ActBaseAct;
import com.drarorel.client.act.ActMain;
import com.drarorel.client.agricultural.adapter.AdapterOfHallOfAgri;
import com.drarorel.client.agricultural.entity.HallOfAgriBaseInfoEntity;
import com.drarorel.client.agricultural.entity.HallOfAgriEntity;
import com.drarorel.client.agricultural.netdataservice.HallOfAgriService;
import com.drarorel.client.database.DbOpration;
import com.drarorel.client.entity.LauncherInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 农业周报<br />
 * 显示农业周报的所有城市及周报
 */
public class ActHallOfAgri extends ActBaseAct implements View.OnClickListener,AdapterView.OnItemClickListener {

	private ImageView iv_hall_back;
	private ImageView iv_hall_add_ok;
	private ListView list_hall_listview;
	private List<HallOfAgriBaseInfoEntity> baseInfoEntities;
	private LinearLayout layout_hall_loading;
	private LinearLayout layout_hall_loading_nodata;
	private LinearLayout layout_hall_loading_failure;
	private ImageView loadingData;
	private AnimationDrawable loadAnimation;
	private HallOfAgriService service = null;
	private AdapterOfHallOfAgri adapterOfHallOfAgri ;

	private List<LauncherInfo> launcherInfos;
	/**
	 * Launcher codes read from the database in onResume and handed to each adapter the activity
	 * builds.
	 */
	private List<String> CodeLists;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.agri_layout_hall);
		init();
	}

	/**
	 * 数据初始化
	 */
	private void init() {
		initView();
		initAnim();
		initData();
	}

	private void initView() {
		iv_hall_back = findViewById(R.id.iv_hall_back);
		iv_hall_add_ok = findViewById(R.id.iv_hall_add_ok);
		list_hall_listview = findViewById(R.id.list_hall_listview);
		layout_hall_loading = findViewById(R.id.layout_hall_loading);
		layout_hall_loading_failure = findViewById(R.id.layout_hall_loading_failure);
		layout_hall_loading_nodata = findViewById(R.id.layout_hall_loading_nodata);
		iv_hall_back.setOnClickListener(this);
		iv_hall_add_ok.setOnClickListener(this);
		list_hall_listview.setOnItemClickListener(this);
		layout_hall_loading_failure.setOnClickListener(this);
	}

	private void initData() {
		layout_hall_loading.setVisibility(View.VISIBLE);
		// Posted so the animation starts after the view is attached rather than during onCreate.
		loadingData.post(new Runnable() {
			@Override
			public void run() {
				loadAnimation.start();
			}
		});
		service = new HallOfAgriService(this,this);
		service.getHallOfAgri();
	}

	private void initAnim() {
		loadingData = findViewById(R.id.loadingData);
		loadingData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		loadAnimation = (AnimationDrawable) loadingData.getBackground();
	}

	@Override
	public void Success(Object obj, int flag) {
		switch (flag) {
        case 5:
			HallOfAgriEntity entity;
			if(obj==null){
				entity=new HallOfAgriEntity();
			}else{
				entity = (HallOfAgriEntity) obj;
			}
			// A null reply becomes an empty entity, so a missing list and an empty list both lead
			// to the no-data panel.
			baseInfoEntities = entity.getHallOfAgriBaseInfoEntities();
			if (baseInfoEntities!=null&&baseInfoEntities.size()>0) {
				// The adapter gets whatever CodeLists held at that moment; onResume replaces it
				// with a fresh list later.
				adapterOfHallOfAgri=new AdapterOfHallOfAgri(getApplicationContext(), baseInfoEntities, CodeLists);
	            list_hall_listview.setAdapter(adapterOfHallOfAgri);
				layout_hall_loading.setVisibility(View.GONE);
				layout_hall_loading_failure.setVisibility(View.GONE);
				layout_hall_loading_nodata.setVisibility(View.GONE);
				loadAnimation.stop();
			} else {
				layout_hall_loading.setVisibility(View.GONE);
				layout_hall_loading_nodata.setVisibility(View.VISIBLE);
				loadAnimation.stop();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void Failure(String errorMsg) {
		// Only the loading and failure panels change here; the no-data panel keeps its state.
		layout_hall_loading.setVisibility(View.GONE);
		layout_hall_loading_failure.setVisibility(View.VISIBLE);
		loadAnimation.stop();
	}

	/**
	 * ListView的条目点击监听
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

		// The position indexes baseInfoEntities directly, so the list must be the one the current
		// adapter was built from.
		HallOfAgriBaseInfoEntity entity = baseInfoEntities.get(position);
		if (entity != null) {
			Intent intentWeekly = new Intent();
			Bundle bundle = new Bundle();
			// The whole entity is passed serialized under "HallEntity" for the catalog screen.
			bundle.putSerializable("HallEntity", entity);
			intentWeekly.putExtras(bundle);
			intentWeekly.setClass(getApplicationContext(), ActCatalogOfWeekly.class);
			startActivity(intentWeekly);
		} else {
			Toast.makeText(getApplicationContext(), "抱歉，暂无数据", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 监听点击事件
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.iv_hall_back:
			finish();
			break;
		case R.id.iv_hall_add_ok:
			Intent intentHome = new Intent(getApplicationContext(), ActMain.class);
			startActivity(intentHome);
			finish();
			break;

		// Hides the failure panel, restarts the animation and repeats the same request.
		case R.id.layout_hall_loading_failure:
			layout_hall_loading.setVisibility(View.VISIBLE);
			layout_hall_loading_failure.setVisibility(View.GONE);
			loadAnimation.start();
			service.getHallOfAgri();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		launcherInfos = new DbOpration(getApplicationContext())
				.getLauncher();
		CodeLists = new ArrayList<String>();
		for (int i = 0; i < launcherInfos.size(); i++) {
			CodeLists.add(launcherInfos.get(i).getCode());
		}
		// The adapter is rebuilt only after a successful load has created one, so the first
		// onResume just fills CodeLists.
		if (adapterOfHallOfAgri!=null) {
			adapterOfHallOfAgri=new AdapterOfHallOfAgri(getApplicationContext(), baseInfoEntities, CodeLists);
			list_hall_listview.setAdapter(adapterOfHallOfAgri);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (loadAnimation!=null&&loadAnimation.isRunning()) {
			loadAnimation.stop();
		}
	}
}
