/*
 * Shows a payment result page whose title and subtitle come from the "HINT" and "NUM" extras. The
 * back button closes the page, and the gens view opens the VIP open record screen with the
 * argument 2.
 */
package com.drarorel.client.core.course.main.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.activity.ActivityNavigator;
import app.binding.PageBaseBinding;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import statusbar.StatusBarHelper;

public class PromotionPayResultActivity extends BaseActivity implements View.OnClickListener {

    private String hint;
    private String num;
    private PageBaseBinding binding;

    private void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    private void initView() {
        binding.titleText.setText(hint);
        binding.subtitleText.setText(num);
    }

    private void prepData() {
        if (getIntent() != null) {
            // Both values stay null when the activity has no intent, and the text views are then
            // set to null.
            this.hint = getIntent().getStringExtra("HINT");
            this.num = getIntent().getStringExtra("NUM");
        }
    }

    @Override
    public void init() {
        initStatusBar();
        // prepData must run before initView, because initView only copies the already-read fields
        // into the views.
        prepData();
        initView();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_promotion_pay_result);
        binding.setOnClick(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.widget_toolbar_button_back:
                ActivityNavigator.finish(this);
                break;
            case R.id.gens:
                ActivityNavigator.startVipOpenRecord(this, 2);
                break;
        }
    }

}
