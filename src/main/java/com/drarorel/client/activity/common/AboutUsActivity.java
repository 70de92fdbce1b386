/*
 * About screen that shows the app version and handles four taps: back, a token fetch, opening the
 * download manager screen, and dialing the service number. Entering the screen records a
 * statistics event.
 */
package com.drarorel.client.activity.common;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.utils.activity.ActivityFinisher;
import app.account2.TokenManager;
import com.lanvarix.utils.library.AppUtils;

/**
 * 关于我们
 */

public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.aboutus_version)
    TextView mAboutUsVersion;
    private String hotLine = "4000000000";

    @Override
    protected int getRootViewID() {
        return R.layout.activity_aboutus;
    }

    @Override
    public void init() {
        StatService.onEvent(this, "进入关于我们", "进入关于我们");
        initView();
    }

    private void initView() {
        // The label is "Version " followed by the version name that AppUtils reports for this
        // context.
        mAboutUsVersion.setText("Version " + AppUtils.getAppVersionName(this));
    }

    @OnClick({R.id.activity_about_us_back, R.id.about, R.id.activity_cnki_logo, R.id.aboutus_servicenum})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.activity_about_us_back:
                ActivityFinisher.finish(this);
                break;
            case R.id.about:
                // Tapping this view shows nothing; it only calls TokenManager.fetchTokenByUid with
                // this activity.
                TokenManager.fetchTokenByUid(this);
                break;
            case R.id.activity_cnki_logo:
                Intent loadIntent = new Intent(this, NewDownLoadManagerActivity.class);
                startActivity(loadIntent);
                break;
            case R.id.aboutus_servicenum:
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // places the call, so no call permission is needed.
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hotLine));
                startActivity(intent);
                break;
        }
    }

}
