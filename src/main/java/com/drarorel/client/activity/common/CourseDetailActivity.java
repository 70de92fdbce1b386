/*
 * Shows one subject's detail screen: a tab strip over a ViewPager of course pages, a title, and a
 * subscription button area whose ViewAnimator child reflects the current subscription status. init
 * registers a local broadcast receiver first, then reads the "Code" and "Name" extras, builds the
 * pager adapter from the code, and finally finds and wires the views. When the subscription-change
 * broadcast arrives, bindCourseSubView asks RssManager for the status again and switches the
 * animator. The receiver stays registered until onDestroy.
 */
package com.drarorel.client.activity.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.adapter.CoursePagerAdapter;
import com.drarorel.client.listener.OnRssCourseButtonClickListener;
import com.drarorel.client.model.CourseBean;
import com.drarorel.client.model.SubjectBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.dialog.DialogUtil;
import com.drarorel.client.variable.enums.RssManager;
import com.lanvarix.core.taber.tab.TaberLayout;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.BroadcastUtils;

public class CourseDetailActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTitleView;
    private ViewAnimator mSwitcher;
    private LinearLayout mBackView, mAddView, mMoreView;

    /**
     * Built from the subject code alone and given to the add-button listener, which acts on this
     * subject.
     */
    private SubjectBean mSubjectBean;
    private String mCode, mName;
    private TaberLayout mTaber;
    private ViewPager mHolder;
    private CoursePagerAdapter mPagerAdapter;
    private RssAlterReceiver mRssAlterReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail);
        init();
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_course_detail;
    }

    @Override
    public void init() {
        StatService.onEvent(this, "进入学科详情", "进入学科详情");
        receiver();
        prepData();
        initData();
        initView();
    }

    private void receiver() {
        mRssAlterReceiver = new RssAlterReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.course.sub.change");
        // A local registration, so only broadcasts sent within this app's process reach the
        // receiver.
        BroadcastUtils.registerLocalReceiver(this, mRssAlterReceiver, filter);
    }

    private void prepData() {
        mCode = getIntent().getStringExtra("Code");
        mName = getIntent().getStringExtra("Name");
        mSubjectBean = new SubjectBean(mCode);
    }

    private void initData() {
        // Needs mCode from prepData, so initData must run after it.
        mPagerAdapter = new CoursePagerAdapter(getSupportFragmentManager(), mCode);
    }

    private void initView() {
        mSwitcher = findViewById(R.id.litera_detail_switch);

        mTitleView = findViewById(R.id.litera_detail_title);
        mTitleView.setText(mName);

        mBackView = findViewById(R.id.litera_detaill_back);
        mAddView = findViewById(R.id.litera_detail_add);
        mMoreView = findViewById(R.id.litera_detail_more);

        mTaber = findViewById(R.id.course_detail_tabs);
        mHolder = findViewById(R.id.course_detail_holder);

        // Keeps up to five pages on each side of the current one alive, so switching between them
        // does not rebuild their fragments.
        mHolder.setOffscreenPageLimit(5);
        mHolder.setAdapter(mPagerAdapter);
        // The adapter is attached before the tab strip is linked, so the strip can read the pages
        // from it.
        mTaber.setViewPager(mHolder);

        // Clicks on the add view go to this shared listener rather than to onClick, which
        // therefore has no case for it.
        mAddView.setOnClickListener(new OnRssCourseButtonClickListener(this, mSubjectBean));
        mBackView.setOnClickListener(this);
        mMoreView.setOnClickListener(this);

        bindCourseSubView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.litera_detaill_back:
                ActivityFinisher.finish(this);
                break;
            case R.id.litera_detail_more:
                // Only the code is filled in; the dialog receives no other course fields and a
                // null third argument.
                CourseBean bean = new CourseBean();
                bean.setCode(mCode);
                DialogUtil.showSimplifyCourseBox(this, bean, null);
                break;
        }
    }

    private void notifyCourseSubChanged() {
        bindCourseSubView();
    }

    private void bindCourseSubView() {
        // Status values 0, 1 and 2 map directly to the animator child of the same index; any other
        // value leaves the current child shown.
        switch (RssManager.getCourseRssStatus(mCode)) {
            case 0:
                AnimUtils.exec(mSwitcher, 0);
                break;
            case 1:
                AnimUtils.exec(mSwitcher, 1);
                break;
            case 2:
                AnimUtils.exec(mSwitcher, 2);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in receiver(); without it the receiver would outlive the
        // activity and keep calling into a destroyed screen.
        BroadcastUtils.unregisterLocalReceiver(this, mRssAlterReceiver);
    }

    /**
     * Filtered to a single action, so every broadcast it gets triggers a status rebind.
     */
    class RssAlterReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "com.drarorel.client.course.sub.change":
                    notifyCourseSubChanged();
                    break;
            }
        }
    }

}
