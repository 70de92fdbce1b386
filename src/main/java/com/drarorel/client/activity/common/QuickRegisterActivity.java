/*
 * Shows the registration screen used after a third-party login, with an email tab and a phone tab
 * in a ViewPager linked to a tab strip. It reads a ThirdLoginBean from the intent, marks its
 * action as "register", and gives that same bean to both bind-registration fragments. Entering the
 * screen and selecting each tab are reported as Baidu statistics events.
 */
package com.drarorel.client.activity.common;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.model.ThirdLoginBean;
import com.drarorel.client.fragment.common.BindEmailRegisterFragment;
import com.drarorel.client.fragment.common.BindPhoneRegisterFragment;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.widget.tabstrip.PagerSlidingTabStrip;

/**
 * 注册界面
 */
public class QuickRegisterActivity extends BaseActivity implements View.OnClickListener,ViewPager.OnPageChangeListener{
	
	/**
	 * Order matters: index 0 must be the email title and index 1 the phone title, to match the
	 * adapter's switch, and the array length sets the page count.
	 */
	private static final String[] TITLES = {"邮箱注册","手机号注册"};
	
	private PagerSlidingTabStrip	mTabStrip;
	private ViewPager				mViewPager;
	
	private View mBackView;
	private ThirdLoginBean mBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatService.onEvent(this, "进入注册界面", "进入注册界面");
		setContentView(R.layout.activity_register_container);
		prepData();
		initView();
	}
	
	private void prepData() {
		// The intent must carry a ThirdLoginBean under this key, because setAction is called on
		// the result without a check.
		mBean = (ThirdLoginBean) getIntent().getSerializableExtra("ThirdLoginBean");
		// The action is set before initView builds the adapter, so both fragments get the bean
		// already marked for registration.
		mBean.setAction("register");
	}

	private void initView() {
		mTabStrip = findViewById(R.id.psts_register_container);
		mViewPager = findViewById(R.id.vp_register_container);
		mBackView = findViewById(R.id.view_back);
		mBackView.setOnClickListener(this);
		mViewPager.setAdapter(new RegisterPagerAdapter(getSupportFragmentManager()));
		mTabStrip.setViewPager(mViewPager);
		mTabStrip.setOnPageChangeListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.view_back:
			ActivityFinisher.finish(this);
			break;
		}
	}
	
	/**
	 * Maps position 0 to the email fragment and position 1 to the phone fragment, each built from
	 * mBean, and any other position gives null.
	 */
	class RegisterPagerAdapter extends FragmentPagerAdapter {

		public RegisterPagerAdapter(FragmentManager fm) {
			super(fm);
		}
		
		@Override
		public Fragment getItem(int position) {
			Fragment fragment = null;
			switch (position) {
			case 0:
				fragment = BindEmailRegisterFragment.getInstance(mBean);
				break;
			case 1:
				fragment = BindPhoneRegisterFragment.getInstance(mBean);
				break;
			}
			return fragment;
		}

		@Override
		public int getCount() {
			return TITLES.length;
		}
			
		@Override
		public CharSequence getPageTitle(int position) {
			return TITLES[position];
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

	@Override
	public void onPageSelected(int position) {
		// Positions follow TITLES, so the email event fires for 0 and the phone event fires for 1.
		switch (position) {
		case 0:
			StatService.onEvent(this, "邮箱注册界面", "邮箱注册界面");
			break;
		case 1:
			StatService.onEvent(this, "手机号注册界面", "手机号注册界面");
			break;
		}
	}
}
