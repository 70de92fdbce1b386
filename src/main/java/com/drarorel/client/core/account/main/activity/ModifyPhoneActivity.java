/*
 * Points the user to a web portal for either cancelling the account or changing the bound phone
 * number, depending on the TYPE extra. The portal link is shown as text, copied to the clipboard
 * on long press, and opened in the in-app web view from customButton with a matching title.
 */
package com.drarorel.client.core.account.main.activity;

import app.activity.ActivityNavigator;
import app.binding.InfoBinding;
import app.net.api.ServerUrls;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.lanvarix.utils.library.ToastHelper;

public class ModifyPhoneActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener {

    private InfoBinding binding;

    /**
     * Read from the TYPE extra. Only the exact value 注销账号 selects the cancellation texts; null or
     * any other value gives the phone-change texts.
     */
    private String accountType;

    private void bindView() {
        binding.countText.setText(ServerUrls.myBaseUrl() + "MyPortal/MyPortal.htm");
        if ("注销账号".equals(accountType)) {
            binding.subtitleText.setText("注销账号");
            binding.titleText.setText("注销账号，请点击下方链接");

        } else {
            binding.subtitleText.setText("更换绑定手机号");
            binding.titleText.setText("更换绑定手机号，请点击下方链接");
        }
    }

    private void initView() {
        binding.countText.setOnLongClickListener(this);
    }

    private void prepData() {
        accountType = getIntent().getStringExtra("TYPE");
    }

    @Override
    public void init() {
        // prepData must run first because bindView branches on accountType.
        prepData();
        initView();
        bindView();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_phone);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.customButton:
                String title, url;
                if ("注销账号".equals(accountType)) {
                    title = "注销账号";
                } else {
                    title = "更换绑定手机号";
                }
                // Same URL as the one shown in countText, rebuilt from the base URL on each click.
                url = ServerUrls.myBaseUrl() + "MyPortal/MyPortal.htm";
                ActivityNavigator.startCommonWebView(this, title, url, false);
                break;
            case R.id.infoBack:
                ActivityNavigator.finish(this);
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Copies the link text that bindView put in countText; returning true consumes the long
        // press so that no click follows it.
        ClipboardManager manager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText("Label", binding.countText.getText());
        manager.setPrimaryClip(data);
        ToastHelper.showSuccess(this, "复制成功");
        return true;
    }
}
