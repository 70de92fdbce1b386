/*
 * Offers two exclusive choices and a close button. Choosing one marks it selected, clears the
 * other and opens that choice's screen. Each destroy of the activity broadcasts the close notice
 * for interest editing.
 */
package com.drarorel.client.core.tramp;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.broadcast.AppBroadcasts;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import app.binding.StatusBarHeaderBinding;
import app.activity.ActivityNavigator;
import statusbar.StatusBarHelper;

/**
 * 修改/添加兴趣领域
 * */
public class UpdateHobbyActivity extends BaseActivity implements View.OnClickListener {

    private StatusBarHeaderBinding binding;

    /**
     * 设置statusBar
     * */
    private void setStatusBar() {
        StatusBarHelper.setup(this);
    }

    @Override
    public void init() {
        setStatusBar();
        initView();
        // text_three starts out selected; this needs binding, which initContentView has already
        // set.
        binding.textThree.setSelected(true);
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558794);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                onBackPressed();
                break;
            // The selection is exclusive and remains after returning from the opened screen.
            case R.id.text_two:
                binding.textTwo.setSelected(true);
                binding.textThree.setSelected(false);
                ActivityNavigator.startGuide2(this);
                break;
            case R.id.text_three:
                binding.textTwo.setSelected(false);
                binding.textThree.setSelected(true);
                ActivityNavigator.startEditInterest(this);
                break;
            default:
                break;
        }
    }

    private void initView () {
    }
    @Override
    protected void onDestroy() {
        // Sent however the activity ends, whether by the close button or by any other route.
        super.onDestroy();
        // 发送关闭通知
        AppBroadcasts.notifyCloseEditInterest();
    }
}
