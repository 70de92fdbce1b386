package com.drarorel.client.core.tramp;

import app.account2.AppPrefs;
import app.activity.ActivityNavigator;
import app.binding.SwitchItemBinding;
import com.drarorel.client.core.base.main.BaseActivity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.drarorel.client.R;

/**
 * Play settings: whether the next video and the next audio play on by themselves. Each switch
 * mirrors its AppPrefs flag and stores it when toggled.
 */
public final class PlaySettingActivity extends BaseActivity implements View.OnClickListener {
    private SwitchItemBinding binding;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_setting);
        binding.setClickListener(this);
    }

    @Override
    public void init() {
        // secondSwitch is video_play_control_btn, firstSwitch audio_play_control_btn.
        binding.secondSwitch.setChecked(AppPrefs.isAutoPlayNextVideo());
        binding.secondSwitch.setOnCheckedChangeListener((button, checked) -> AppPrefs.setAutoPlayNextVideo(checked));
        binding.firstSwitch.setChecked(AppPrefs.isAutoPlayNextAudio());
        binding.firstSwitch.setOnCheckedChangeListener((button, checked) -> AppPrefs.setAutoPlayNextAudio(checked));
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.finish(this);
    }
}
