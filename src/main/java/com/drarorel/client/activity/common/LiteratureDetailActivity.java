/*
 * Shows one subject's detail screen: a title, a tabbed pager of content for the code and name
 * passed in the launching intent, and a subscribe control. init runs its steps in a fixed order
 * because each step uses what the step before set up. A local broadcast receiver is registered on
 * create and removed on destroy. Whenever it receives a change broadcast, it re-reads the
 * subscription status and swaps which control is visible.
 */
package com.drarorel.client.activity.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.adapter.LiteraDetailContentPagerAdapter;
import com.drarorel.client.bean.LiteratureBean;
import com.drarorel.client.listener.OnLiteraDetailAddClickListener;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.variable.Constant;
import com.drarorel.client.variable.enums.LiteraSubStatus;
import com.drarorel.client.widget.tabstrip.PagerSlidingTabStrip;

/**
 * 文献详情Activity
 */
public class LiteratureDetailActivity extends BaseActivity implements View.OnClickListener {

    private String mCode;
    private String mName;
    /**
     * The same instance must be passed to unregisterReceiver in onDestroy for the registration to
     * be removed.
     */
    private LiteraChangeReceiver mLiteraChangeReceiver;

    private TextView mTitleView;
    private LinearLayout mAddView;
    private LinearLayout mAddings;//添加订阅中
    private LinearLayout mBackView;
    private ViewPager mViewPager;
    private LiteraDetailContentPagerAdapter mPagerAdapter;
    private PagerSlidingTabStrip mTabStrip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatService.onEvent(this,"进入学科详情","进入学科详情");
        setContentView(R.layout.activity_litera_detail);
        init();
    }

    /**
     * 初始化函数
     */
    public void init() {
        // prepData fills mCode and mName for the adapter built in initData, and initView sets that
        // adapter on the pager. initStat uses mAddView, which is null until initView finds it.
        regiRecr();
        prepData();
        initData();
        initView();
        initStat();
    }



    private void regiRecr() {
        mLiteraChangeReceiver = new LiteraChangeReceiver();
        IntentFilter literaChangeFilter = new IntentFilter();
        literaChangeFilter.addAction("com.drarorel.client.litera.change");
        LocalBroadcastManager.getInstance(this).registerReceiver(mLiteraChangeReceiver, literaChangeFilter);
    }

    /**
     * 传入的数据
     */
    private void prepData() {
        mCode = getIntent().getStringExtra("Code");
        mName = getIntent().getStringExtra("Name");
    }

    /**
     * 初始化数据.
     */
    private void initData() {
        mPagerAdapter = new LiteraDetailContentPagerAdapter(getSupportFragmentManager(),mCode,mName);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mTitleView = findViewById(R.id.litera_detail_title);
        mTitleView.setText(mName);
        mBackView = findViewById(R.id.litera_detaill_back);
        mAddView = findViewById(R.id.litera_detail_add);
        mAddings = findViewById(R.id.litera_detail_adding);
        mViewPager = findViewById(R.id.litera_detail_pager);
        mViewPager.setAdapter(mPagerAdapter);
        // Keeps up to five pages on each side of the current one alive, so switching between
        // nearby tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(5);
        mTabStrip = findViewById(R.id.litera_detail_tabs);
        mTabStrip.setViewPager(mViewPager);
        // The bean is built once here with the current user name, code and name, and the listener
        // keeps those values.
        mAddView.setOnClickListener(new OnLiteraDetailAddClickListener(this,new LiteratureBean(AccountUtil.getUserName(this),mCode,mName)));
        mBackView.setOnClickListener(this);
        bindLiteraAddBtn(mCode);
    }

    private void bindLiteraAddBtn(String code) {
        // Not subscribed shows the add button and subscribing shows the progress row. Subscribed
        // hides the add button with INVISIBLE, so it keeps its layout space. Any other status
        // leaves visibility unchanged.
        final LiteraSubStatus compStat = LiteraSubStatus.getStatus(code);
        switch (compStat) {
            case 未订阅:mAddView.setVisibility(View.VISIBLE);mAddings.setVisibility(View.GONE);break;
            case 订阅中:mAddings.setVisibility(View.VISIBLE);mAddView.setVisibility(View.GONE);break;
            case 已订阅:mAddView.setVisibility(View.INVISIBLE);mAddings.setVisibility(View.GONE);break;
            default : break;
        }
    }

    private void initStat() {
        // Runs after bindLiteraAddBtn, so a code in this list has its add button hidden even if
        // the status lookup said not subscribed. Later broadcasts re-run only bindLiteraAddBtn,
        // not this check.
        if(Constant.LiteraSubCodes.contains(mCode)) mAddView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.litera_detaill_back : ActivityFinisher.finish(this);break;
            default : break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLiteraChangeReceiver);
    }

    class LiteraChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Re-applies the button state for this screen's code each time the change broadcast
            // arrives.
            if(intent.getAction().equals("com.drarorel.client.litera.change"))
                bindLiteraAddBtn(mCode);
        }
    }
}
