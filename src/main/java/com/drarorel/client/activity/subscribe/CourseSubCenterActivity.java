/*
 * Records an analytics event when the screen is created, shows the course subscription layout and
 * wires its back view so that a tap finishes the activity through ActivityFinisher.
 */
package com.drarorel.client.activity.subscribe;

import android.os.Bundle;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.utils.activity.ActivityFinisher;

/**
 * <p>Description  : 添加学科订阅.</p>
 */
public class CourseSubCenterActivity extends BaseActivity implements View.OnClickListener {

    private View mBackView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The event is sent before the layout is set, so it is logged on every creation, including
        // a recreation after a configuration change.
        StatService.onEvent(this, "学科订阅中心", "学科订阅中心");
        setContentView(R.layout.activity_add_litsubscription);
        init();
    }

    /**
     * 初始化
     */
    public void init() {
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        mBackView = findViewById(R.id.litera_subion_center_back);
        mBackView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back view's id is handled, so clicks from any other view fall through and do
        // nothing.
        switch (v.getId()) {
            case R.id.litera_subion_center_back:
                ActivityFinisher.finish(this);
                break;
        }

    }
}
