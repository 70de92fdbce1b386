/*
 * Shows the catalog of one newspaper subscription, which arrives as the "SubscribeBean" intent
 * extra. It hosts a catalog fragment and an add-subscription button that tracks the subscription
 * status. The past-issues screen can send back another issue through onActivityResult; the title,
 * the add button's listener, the button state and the fragment are then all swapped together. A
 * local broadcast re-checks the button state, and onDestroy unregisters that receiver.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.bean.SubscribeBean;
import com.drarorel.client.model.CatalogBean;
import com.drarorel.client.fragment.catalog.NewsPaperCatalogFragment;
import com.drarorel.client.listener.OnSubscribeAddClickListener;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.log.DebugLog;
import com.drarorel.client.variable.enums.SubStatus;

/**
 * 报纸目录页面
 */
public class NewsPaperCatalogHolderActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Used both to launch the past-issues screen and to match its result in onActivityResult.
     */
    public static final int mRequestCode = 0;  //请求码
    private LinearLayout mPastBtn;   //往期按钮
    private LinearLayout mBackBtn;   //返回按钮
    private LinearLayout mAddSubs;   //添加订阅
    private LinearLayout mAddings;   //正在添加
    private TextView mSubName;       //订阅刊名
    /**
     * The issue now on screen; it starts as the intent extra and is replaced when the past-issues
     * screen returns a different one.
     */
    private SubscribeBean mSubion;   //订阅bean
    private SubionChangeReceiver mSubionChangeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatService.onEvent(this, "进入报纸目录", "进入报纸目录");
        setContentView(R.layout.activity_newspaper_catalog_holder);
        init();
    }

    /***
     * 初始化
     */
    public void init() {
        // prepData must run before initView, because initView reads mSubion's title and code
        // straight away.
        regiRecr();
        prepData();
        initView();
        initData();
    }

    /**
     * 注册广播
     */
    private void regiRecr() {
        mSubionChangeReceiver = new SubionChangeReceiver();
        IntentFilter subionChangefilter = new IntentFilter();
        subionChangefilter.addAction("com.drarorel.client.subion.change");
        LocalBroadcastManager.getInstance(this).registerReceiver(mSubionChangeReceiver, subionChangefilter);
    }

    /***
     * 准备数据
     */
    private void prepData() {
        Intent intent = getIntent();
        // The starting intent must carry this extra; initView dereferences mSubion without a null
        // check.
        mSubion = (SubscribeBean) intent.getParcelableExtra("SubscribeBean");
    }

    /***
     * view初始化
     */
    private void initView() {
        mSubName = findViewById(R.id.catalog_newspaper_holder_name);
        mBackBtn = findViewById(R.id.catalog_newspaper_holder_back);
        mAddings = findViewById(R.id.catalog_newspaper_holder_adding);
        mAddSubs = findViewById(R.id.catalog_newspaper_holder_add);
        mPastBtn = findViewById(R.id.catalog_newspaper_holder_past);
        // The listener is given the bean itself, so it is recreated whenever mSubion changes.
        mAddSubs.setOnClickListener(new OnSubscribeAddClickListener(this, mSubion));
        mSubName.setText(mSubion.getTitle());
        mBackBtn.setOnClickListener(this);
        mPastBtn.setOnClickListener(this);
        bindSubsAddBtn(mSubion.getCode());
    }

    /**
     * 绑订阅添加按钮
     *
     * @param code
     */
    private void bindSubsAddBtn(String code) {
        // The status is looked up by the issue code, so this method can be called again at any
        // time to refresh the two buttons.
        SubStatus subStatus = SubStatus.getStatus(code);
        switch (subStatus) {
            case 未订阅:
                mAddSubs.setVisibility(View.VISIBLE);
                mAddings.setVisibility(View.GONE);
                break;
            case 订阅中:
                mAddings.setVisibility(View.VISIBLE);
                mAddSubs.setVisibility(View.GONE);
                break;
            case 已订阅:
                // INVISIBLE rather than GONE keeps the add button's space in the layout while
                // hiding it.
                mAddSubs.setVisibility(View.INVISIBLE);
                mAddings.setVisibility(View.GONE);
                break;
        }
    }

    private void initData() {
        loadContent(mSubion);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.catalog_newspaper_holder_back:
                ActivityFinisher.finish(NewsPaperCatalogHolderActivity.this);
                break;
            case R.id.catalog_newspaper_holder_past:
                toPast();
                break;
        }
    }

    /***
     * 转到往期数据
     */
    private void toPast() {
        // The current issue is passed along; the chosen issue comes back under mRequestCode.
        Intent intent = new Intent(NewsPaperCatalogHolderActivity.this, NewsPaperCatalogFilterActivity.class);
        intent.putExtra("SubscribeBean", mSubion);
        startActivityForResult(intent, mRequestCode);
    }

    /**
     * The subscribed issue as the catalog fragment reads it: the title as its name and the period
     * as its month.
     */
    private static CatalogBean toCatalogBean(SubscribeBean subion) {
        CatalogBean bean = new CatalogBean();
        bean.setCode(subion.getCode());
        bean.setName(subion.getTitle());
        bean.setType(subion.getType());
        bean.setYear(subion.getYear());
        // The fragment reads the subscription's period from its month field and the title from its
        // name.
        bean.setMonth(subion.getPeriod());
        bean.setDay(subion.getDay());
        return bean;
    }

    /**
     * 加载内容
     *
     * @param subion
     */
    private void loadContent(SubscribeBean subion) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        NewsPaperCatalogFragment fragment = (NewsPaperCatalogFragment) fragmentManager.findFragmentById(R.id.catalog_newspaper_holder_content);
        // A new fragment is built on every call, and replace removes whatever the container held,
        // so repeated loads do not stack fragments.
        NewsPaperCatalogFragment catalogFragment = NewsPaperCatalogFragment.newInstance(toCatalogBean(subion));
        FragmentTransaction trans = fragmentManager.beginTransaction();
        trans.replace(R.id.catalog_newspaper_holder_content, catalogFragment);
        // This commit is allowed even after the activity state was saved, as can happen when it
        // runs from onActivityResult. The cost is that the change may be lost if the activity is
        // recreated.
        trans.commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked: any returned intent that holds a bean is handled.
        if (data != null) {
            switch (requestCode) {
                case mRequestCode:
                    SubscribeBean sub = (SubscribeBean) data.getParcelableExtra("SubscribeBean");
                    if (sub != null) {
                        // Only a bean that differs by equals triggers the refresh. The field,
                        // title, listener, button state and fragment are updated in one place so
                        // they stay in step.
                        if (!mSubion.equals(sub)) {
                            mSubion = sub;
                            mSubName.setText(mSubion.getTitle());
                            mAddSubs.setOnClickListener(new OnSubscribeAddClickListener(this, mSubion));
                            bindSubsAddBtn(mSubion.getCode());
                            loadContent(mSubion);
                        }
                    }
                    DebugLog.e("tester", mSubion.toString());
                    break;
            }
        }
    }

    /**
     * 订阅更改广播
     */
    class SubionChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registers only this action, so this check is a second guard.
            if (!intent.getAction().equals("com.drarorel.client.subion.change")) {
                return;
            }
            // The current mSubion is used, so after a switch to another issue the button reflects
            // that issue's status.
            bindSubsAddBtn(mSubion.getCode());
        }
    }

    @Override
    protected void onDestroy() {
        // This unregisters the receiver registered in regiRecr, so the broadcast manager no longer
        // holds a reference to the destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mSubionChangeReceiver);
        super.onDestroy();
    }
}
