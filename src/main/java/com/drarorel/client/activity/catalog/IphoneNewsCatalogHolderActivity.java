/*
 * Hosts one subscription's catalog. It reads the SubscribeBean from the Intent, titles the screen,
 * shows the catalog in a fragment and sets the add-subscription controls from the current
 * subscription status. The past-issues button opens IphoneNewsCatalogFilterActivity for a result.
 * If the returned bean differs from the current one, the title, the listener, the status controls
 * and the catalog content are all switched to it. A local broadcast receiver keeps the status
 * controls current while the activity lives.
 */
package com.drarorel.client.activity.catalog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.bean.SubscribeBean;
import com.drarorel.client.fragment.catalog.IphoneNewsCatalogFragment;
import com.drarorel.client.listener.OnSubscribeAddClickListener;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.variable.enums.SubStatus;

public class IphoneNewsCatalogHolderActivity extends BaseActivity implements
		OnClickListener {

	private LinearLayout mBackBtn;
	private LinearLayout mAddings;
	private LinearLayout mAddSubs;
	private LinearLayout mPastBtn;

	private TextView mSubName;

	private SubscribeBean mSubion;

	/**
	 * Request code for the past-issues screen, which onActivityResult matches on.
	 */
	public static final int mRequestCode = 0;

	private SubionChangeReceiver mSubionChangeReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatService.onEvent(this, "进手机报目录", "进手机报目录");
		setContentView(R.layout.activity_iphonenews_catalog_holder);
		init();
	}

	public void init() {
		// Registered before anything else and unregistered in onDestroy. It rebinds the subscribe
		// button on every local "com.drarorel.client.subion.change" broadcast.
		regiRecr();
		prepData();
		initView();
		initData();
	}

	private void regiRecr() {
		mSubionChangeReceiver = new SubionChangeReceiver();
		IntentFilter subionChangefilter = new IntentFilter();
		subionChangefilter.addAction("com.drarorel.client.subion.change");
		LocalBroadcastManager.getInstance(this).registerReceiver(
				mSubionChangeReceiver, subionChangefilter);
	}

	private void prepData() {
		mSubion = (SubscribeBean) getIntent().getParcelableExtra(
				"SubscribeBean");

	}

	private void initView() {
		mSubName = findViewById(R.id.catalog_iphonenews_holder_name);
		mBackBtn = findViewById(R.id.catalog_iphonenews_holder_back);
		mAddings = findViewById(R.id.catalog_iphonenews_holder_adding);
		mAddSubs = findViewById(R.id.catalog_iphonenews_holder_add);
		mPastBtn = findViewById(R.id.catalog_iphonenews_holder_past);
		mAddSubs.setOnClickListener(new OnSubscribeAddClickListener(this, mSubion));
		mSubName.setText(mSubion.getTitle());
		mBackBtn.setOnClickListener(this);
		mPastBtn.setOnClickListener(this);
		bindSubsAddBtn(mSubion.getCode());
	}

	/**
	 * Shows one state per status: not subscribed shows the add button, subscribing shows the
	 * in-progress view, and subscribed hides the in-progress view and hides the add button while
	 * keeping its space.
	 */
	private void bindSubsAddBtn(String code) {
		SubStatus status = SubStatus.getStatus(code);
		switch (status) {
		case 未订阅:
			mAddSubs.setVisibility(View.VISIBLE);
			mAddings.setVisibility(View.GONE);
			break;
		case 订阅中:
			mAddings.setVisibility(View.VISIBLE);
			mAddSubs.setVisibility(View.GONE);
			break;
		case 已订阅:
			mAddSubs.setVisibility(View.INVISIBLE);
			mAddings.setVisibility(View.GONE);
		default:
			break;
		}
	}

	private void initData() {
		loadContent(mSubion);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.catalog_iphonenews_holder_back:
			ActivityFinisher.finish(this);
			break;
		case R.id.catalog_iphonenews_holder_past:
			toPast();
			break;
		default:
			break;
		}
	}

	private void toPast() {
		Intent intent = new Intent(this, IphoneNewsCatalogFilterActivity.class);
		intent.putExtra("SubscribeBean", mSubion); 
		startActivityForResult(intent, mRequestCode);
	}

	/**
	 * Replaces the content container with a new catalog fragment for the given subscription.
	 * commitAllowingStateLoss lets this run from onActivityResult without throwing once state is
	 * saved.
	 */
	private void loadContent(SubscribeBean subion) {
		FragmentManager manager = getSupportFragmentManager();
		IphoneNewsCatalogFragment mIphoneNewsCatalogFragment = (IphoneNewsCatalogFragment) manager
				.findFragmentById(R.id.catalog_iphonenews_holder_content);
		IphoneNewsCatalogFragment mCatalogFragment = IphoneNewsCatalogFragment
				.getInstance(subion);
		FragmentTransaction transaction = manager.beginTransaction();
		transaction.replace(R.id.catalog_iphonenews_holder_content,
				mCatalogFragment);
		transaction.commitAllowingStateLoss();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The result code is ignored, so any returned Intent is handled, including the code 0 the
		// filter screen sends.
		if (data != null) {
			switch (requestCode) {
			case mRequestCode:
				SubscribeBean mNewSubion = (SubscribeBean) data
						.getParcelableExtra("SubscribeBean");
				if (mNewSubion != null) {
					// Uses SubscribeBean.equals, so an equal bean leaves the screen untouched and
					// the fragment is not reloaded.
					if (!mSubion.equals(mNewSubion)) {
						mSubion = mNewSubion;
						mSubName.setText(mSubion.getTitle());
						// The old listener was built with the old bean, so a new one is created
						// for the new subscription.
						mAddSubs.setOnClickListener(new OnSubscribeAddClickListener(this, mSubion));
						bindSubsAddBtn(mSubion.getCode());
						loadContent(mSubion);
					}
				}
				break;
			default:
				break;
			}
		}
	}

	class SubionChangeReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals("com.drarorel.client.subion.change")) {
				// Reads mSubion when the broadcast arrives, so it reflects any bean swapped in by
				// onActivityResult.
				bindSubsAddBtn(mSubion.getCode());
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Balances the registration made first in init.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(
				mSubionChangeReceiver);
		super.onDestroy();
	}
}
