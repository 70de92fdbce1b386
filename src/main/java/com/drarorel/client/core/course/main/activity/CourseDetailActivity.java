/*
 * Shows one course: a title, a tabbed pager of pages for the course code from the intent, and a
 * three-way status view chosen by SyncReceiver.getCourseStatus. A local broadcast receiver,
 * registered at the start of init and unregistered in onDestroy, refreshes that status whenever
 * the course subscription change action arrives. The follow button opens a dialog for the course.
 */
package com.drarorel.client.core.course.main.activity;

import app.activity.ActivityNavigator;
import app.binding.TabPagerBinding7;
import app.collect.SubjectClickHandler;
import app.literature.ui.DeliverPagerAdapter;
import app.util.ReceiverUtils;
import app.util.ViewAnimatorUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.CourseBean;
import com.drarorel.client.model.SubjectBean;

import course.dialog.CourseFollowDialogs;

import common.SyncReceiver;

public class CourseDetailActivity extends BaseActivity implements View.OnClickListener {

    private TabPagerBinding7 binding;

    private DeliverPagerAdapter pagerAdapter;
    private SubjectBean subject;
    private String courseCode;
    private String courseName;
    private CourseChangeReceiver receiver;

    private void refreshStatusView() {
        // Status 0, 1 and 2 select the matching animator child; any other value leaves the child
        // currently shown in place.
        switch (SyncReceiver.getCourseStatus(courseCode)) {
            case 0:
                ViewAnimatorUtils.showChild(binding.animator, 0);
                return;
            case 1:
                ViewAnimatorUtils.showChild(binding.animator, 1);
                return;
            case 2:
                ViewAnimatorUtils.showChild(binding.animator, 2);
                return;
            default:
                return;
        }
    }

    private void refreshCourseView() {
        refreshStatusView();
    }

    /**
     * Runs first in init, before courseCode has been read from the intent.
     */
    private void registerCourseReceiver() {
        receiver = new CourseChangeReceiver();
        IntentFilter intent = new IntentFilter();
        intent.addAction("com.drarorel.client.course.sub.change");
        ReceiverUtils.registerLocalReceiver(this, receiver, intent);
    }

    private void initData() {
        // Needs courseCode, so prepData must run before this.
        pagerAdapter = new DeliverPagerAdapter(getSupportFragmentManager(), courseCode);
    }

    private void initView() {
        binding.titleView.setText(courseName);
        // Keeps up to five pages on each side of the current one alive instead of rebuilding them
        // on swipe.
        binding.pager.setOffscreenPageLimit(5);
        binding.pager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.pager);
        // Looked up by id rather than through the binding; the handler gets the SubjectBean built
        // from the intent's code and name.
        findViewById(R.id.subject).setOnClickListener(new SubjectClickHandler(this, subject));
        refreshStatusView();
    }

    private void prepData() {
        courseCode = getIntent().getStringExtra("Code");
        courseName = getIntent().getStringExtra("Name");
        subject = new SubjectBean(courseCode, courseName);
    }

    @Override
    public void init() {
        registerCourseReceiver();
        prepData();
        initData();
        initView();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_detail);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                ActivityNavigator.finish(this);
                break;
            case R.id.follow:
                // The dialog gets a bean that carries only the course code.
                CourseBean bean = new CourseBean();
                bean.setCode(courseCode);
                CourseFollowDialogs.showActionDialog(getSupportFragmentManager(), bean,
                        "1");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver from init so it stops calling back into this destroyed
        // activity.
        ReceiverUtils.unregisterLocalReceiver(this, receiver);
    }

    class CourseChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Checks the action again, so only the course change action triggers a refresh.
            if (intent.getAction() != null)
                if ("com.drarorel.client.course.sub.change".equals(intent.getAction()))
                    CourseDetailActivity.this.refreshCourseView();
        }
    }
}
