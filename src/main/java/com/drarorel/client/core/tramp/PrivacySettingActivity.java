/*
 * initContentView binds the layout and makes this activity its click listener; init then loads
 * each switch's stored state before attaching its listener, so setting the first check saves
 * nothing. The message switch writes its flag straight to AppPrefs, while the recommendation
 * switch goes through saveRecommend, which picks a path by login state. onClick tells the close
 * view apart from every other clicked view.
 */
package com.drarorel.client.core.tramp;

import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.binding.SettingsBinding5;
import recommend.CustomSwitch;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

/**
 * Privacy settings: the permission rows open the system's page for this app, the message switch
 * keeps the general-message flag and the recommendation switch the personalised-recommendation
 * choice (sent to the server when logged in).
 */
public class PrivacySettingActivity extends BaseActivity implements View.OnClickListener {

    private SettingsBinding5 binding;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_setting);
        binding.setClickListener(this);
    }

    @Override
    public void init() {
        binding.secondSwitch.setChecked(AppPrefs.isAcceptGensMsg());
        binding.secondSwitch.setOnCheckedChangeListener((button, checked) -> AppPrefs.setAcceptGensMsg(checked));
        binding.thirdSwitch.setChecked(CustomSwitch.isCustomSwitchOn());
        binding.thirdSwitch.setOnCheckedChangeListener((button, checked) -> saveRecommend(checked));
    }

    private void saveRecommend(boolean checked) {
        if (AccountPrefs.isLoggedIn()) {
            // For a logged-in user the choice goes through CustomSwitch, and the per-user flag is
            // written from the callback it is given.
            CustomSwitch.setCustomSwitch(checked, () -> AppPrefs.setFlagForId(AccountPrefs.getUserId(), checked));
        } else {
            // When logged out, the choice is only kept locally.
            AppPrefs.setXRecommendState(checked);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.listContainer) {
            finish();
        } else {
            // The package URI names this app, so the system settings open on this app's own
            // details page.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        }
    }
}
