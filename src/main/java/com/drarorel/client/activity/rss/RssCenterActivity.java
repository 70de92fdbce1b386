/*
 * Shows the RSS centre screen from the activity_rss_center layout, with no setup in init. Its two
 * buttons are routed through one click handler: one closes the screen and the other opens the RSS
 * search screen.
 */
package com.drarorel.client.activity.rss;

import android.view.View;

import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;

public class RssCenterActivity extends BaseActivity {

    @Override
    protected int getRootViewID() {
        return R.layout.activity_rss_center;
    }

    @Override
    public void init() {

    }

    @OnClick({R.id.rss_center_finish, R.id.rss_center_search})
    void onClick(View v) {
        // Only the two ids bound above reach this handler, so any other id falls through the
        // switch and does nothing.
        switch (v.getId()) {
            case R.id.rss_center_finish:
                ActivityFinisher.finish(this);
                break;
            case R.id.rss_center_search:
                ActivityLauncher.startRssSearchActivity(this);
                break;
        }
    }
}
