/*
 * Shows the details of one item chosen on the list screen. The SecretBean extra supplies a title,
 * which goes into the first text and also selects, by exact string match, what the third text
 * shows: device id and SDK version, fixed app key and secret text, one vendor's push token, or a
 * GUID with its time. init reads binding, so initContentView must have run before it. Tapping the
 * left view closes the screen, and tapping the third text or its layout copies that text to the
 * clipboard.
 */
package com.drarorel.client.subs.secret;

import app.util.DeviceIds;
import app.util.TextFormats;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import secrets.SecretBean;

import app.account2.GuidManager;
import app.account2.TokenStore;

import app.binding.PriceTextBinding;

import app.activity.ActivityNavigator;

import account.DeviceIdStore;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import com.lanvarix.utils.library.ToastUtils;

public class SecretInfoActivity extends BaseActivity implements View.OnClickListener {
    private SecretBean secretBean;
    private PriceTextBinding binding;
    // Filled only by SecretInfoActivity_ViewBinding; this screen finds its views through data binding.
    android.widget.TextView mNameView;
    android.widget.TextView mKeyView;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558726);
        // Registering this activity lets the layout route taps to onClick below.
        binding.setClickListener(this);
    }

    @Override
    public void init() {
        initData();
        bindData();
    }

    private void initData() {
        Intent intent = getIntent();
        // Null when the intent carries no "SecretBean" extra; bindData then returns and the texts
        // keep their layout defaults.
        secretBean = (SecretBean) intent.getSerializableExtra("SecretBean");
    }

    private void bindData() {
        if (secretBean == null) return;
        binding.firstText.setText(secretBean.getTitle());
        String secretItem = secretBean.getTitle();
        // The case labels must match the titles created in SecretListActivity character for
        // character; a title matching none leaves the third text unset.
        switch (secretItem) {
            case "设备信息":
                StringBuffer devInfoBuf = new StringBuffer();
                devInfoBuf.append("设备号为:").append(DeviceIdStore.getDeviceId()).append("\n");
                devInfoBuf.append("SDK版本:").append(DeviceIds.getSdkVersion());
                binding.thirdText.setText(devInfoBuf);
                break;
            case "应用信息":
                StringBuffer appInfoBuf = new StringBuffer();
                appInfoBuf.append("AppKey:").append("YOUR_APP_KEY").append("\n");
                appInfoBuf.append("AppSecret:").append("YOUR_APP_SECRET");
                binding.thirdText.setText(appInfoBuf);
                break;
            case "华为推送":
                // Each vendor case reads TokenStore with its own key and fills a single formatted
                // line with that token after the vendor's label.
                String hwToken = TokenStore.getToken("HuaWei");
                binding.thirdText.setText(TextFormats.formatLocale
                        ("华为推送Token号为:%s", hwToken));
                break;
            case "小米推送":
                String mToken = TokenStore.getToken("XiaoMi");
                binding.thirdText.setText(TextFormats.formatLocale
                        ("小米推送Token号为:%s", mToken));
                break;
            case "VIVO推送":
                String vToken = TokenStore.getToken("VIVO");
                binding.thirdText.setText(TextFormats.formatLocale
                        ("VIVO推送Token号为:%s", vToken));
                break;
            case "OPPO推送":
                String oToken = TokenStore.getToken("OPPO");
                binding.thirdText.setText(TextFormats.formatLocale
                        ("OPPO推送Token号为:%s", oToken));
                break;
            case "设备标示":
                String guid = GuidManager.getOrCreateGuid();
                String time = GuidManager.getGuidTime();
                binding.thirdText.setText(TextFormats.formatLocale
                        ("设备标示为:%s\n安装时间为:%s", guid, time));
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // The third text and its layout fall through to the same copy branch, so a tap on either
        // one copies.
        switch (view.getId()) {
            case R.id.left_view:
                ActivityNavigator.finish(this);
                break;
            case R.id.third_text:
            case R.id.third_layout:
                ClipboardManager manager = (ClipboardManager)
                        getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever the third text shows at tap time, which is what bindData wrote
                // into it.
                manager.setPrimaryClip(ClipData.newPlainText
                        ("Label", binding.thirdText.getText()));
                // The toast is shown right after setPrimaryClip, with no check on its result.
                ToastUtils.show(this, "复制成功");
                break;
        }
    }
}
