/*
 * Shows the catalog entries as swipeable detail pages, one PageDetailFragment per code in the
 * shared CommonStaticVariables.Agri_Catalog_Code list, opening at the index passed in the
 * launching intent. onCreate runs initData before initView, so the index read from the extras is
 * already in currentIndex when the pager is positioned. The adapter turns each page position into
 * a lookup of a code in that same list. The back button and the hardware back key end this
 * activity, and the home button first starts ActMain and then ends it.
 */
package com.drarorel.client.agricultural.act;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.drarorel.client.R;
import com.drarorel.client.act.ActMain;
import com.drarorel.client.agricultural.fragment.PageDetailFragment;
import com.drarorel.client.agricultural.utils.CommonStaticVariables;
import com.drarorel.client.utils.SysApplication;

/**
 * 左右滑动的顶层容器：主要负责fragment之间的滑动切换
 */
public class ActAbstractsOfAgriCatalog extends FragmentActivity implements View.OnClickListener{
	private ViewPager pager_agri_abstracts;
	private viewPagerAdapter mAdapter;
	private ImageView iv_agri_detail_back,iv_agri_detail_backhome;
	/**
	 * Page to open first, read from the "Position" extra; it is set once and nothing updates it
	 * when the user swipes.
	 */
	private int currentIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.agri_layout_catalog_abstract);
		init();
	}

	/**
	 * 入口方法：初始化数据与视图
	 */
	private void init(){
		// Order matters: initView positions the pager with currentIndex, which only initData
		// fills; swapped, the pager would open at page 0.
		initData();
		initView();
	}
	
	/**
	 * 初始化视图
	 */
	private void initView(){
		iv_agri_detail_back= findViewById(R.id.iv_agri_detail_back);
		iv_agri_detail_backhome= findViewById(R.id.iv_agri_detail_backhome);
		iv_agri_detail_back.setOnClickListener(this);
		iv_agri_detail_backhome.setOnClickListener(this);
		pager_agri_abstracts = findViewById(R.id.pager_agri_abstracts);
		//完整滑动时的页码数量
		final int totalSize = CommonStaticVariables.Agri_Catalog_Code.size();
		// The page count is fixed here from the list size, while getItem indexes the same list
		// later, so the list must still hold at least this many codes when pages are built.
		mAdapter = new viewPagerAdapter(getSupportFragmentManager(), totalSize);
		pager_agri_abstracts.setAdapter(mAdapter);
		pager_agri_abstracts.setPageMargin(5);
		// Called after setAdapter so the pager has pages to select; ViewPager clamps an index past
		// the last page to the last one.
		pager_agri_abstracts.setCurrentItem(currentIndex);// 当前页
		pager_agri_abstracts.setOnPageChangeListener(new OnPagerChangerListener());
	}
	
	/**
	 * 初始化数据
	 */
	private void initData(){
		// The launching intent must carry extras, since getExtras() returns null without them and
		// getInt would then throw; a missing "Position" key gives 0.
		SysApplication.getinstance().addActivity(this);
		//接受上一页传过来的intent对象
		Intent intent = getIntent();
		//getExtras()返回Bundle对象
		Bundle bundle = intent.getExtras();
		//得到Bundle中封装的整型数据或默认值
		currentIndex = bundle.getInt("Position");
		Log.i("info", "----currentindex----"+currentIndex);
		Log.i("info", "----CommonStaticVariables.Agri_Catalog_Code----"+CommonStaticVariables.Agri_Catalog_Code.size());
	
	}
		
	/**
	 * 按页码取对应的code生成详情页
	 */
	private class viewPagerAdapter extends FragmentStatePagerAdapter {
		private final int mSize;
		
		public viewPagerAdapter(FragmentManager fm, int size) {
			super(fm);
			mSize = size;
		}
		
		@Override
		public int getCount() {
			return mSize;
		}
		/**
		 * FragmentStatePagerAdapter calls this only when a page must be built or rebuilt; for
		 * example, position 2 yields the fragment for the third code in the list.
		 */
		@Override
		public Fragment getItem(int position) {
			Log.i("info", "-----size----"+CommonStaticVariables.Agri_Catalog_Code.size());
			Log.i("info", "-----传过来的index----"+currentIndex);
			Log.i("info", "-----Code----"+CommonStaticVariables.Agri_Catalog_Code.get(position));
			//根据position即页码（0,1,2,3,4...）
			return PageDetailFragment.newInstance(CommonStaticVariables.Agri_Catalog_Code.get(position));
		}
	}
	
	private class OnPagerChangerListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {
			
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			
		}
		@Override
		public void onPageSelected(int position) {
			
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	/* 
	 * 判断按下了键盘的返回键时，就finish本Activity
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first down event of Back finishes; held-key repeats (repeat count above 0) and
		// all other keys go to the default handling.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getRepeatCount() == 0) {
			finish();
			return true;//按键事件到此终止
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_agri_detail_back:
			finish();
			break;
		case R.id.iv_agri_detail_backhome:
			// The main screen is started before finish(), so this pager is removed rather than
			// left beneath it in the back stack.
			Intent intentHome=new Intent(getApplicationContext(),ActMain.class);
			startActivity(intentHome);
			finish();
			break;
		default:
			break;
		}
	}
}
