/*
 * Shows the privacy agreement layout; its only action is closing the screen from the back button.
 */
package com.drarorel.client.activity.common;

import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.utils.activity.ActivityFinisher;

public class PrivacyAgreementActivity extends BaseActivity {
    @Override
    protected int getRootViewID() {
        return R.layout.activity_privacy_agreement;
    }

    @Override
    public void init() {
    }

    /**
     * Bound to menu_back and closes the screen through ActivityFinisher, as the other shown
     * screens do.
     */
    @OnClick(R.id.menu_back)
    public void onClick() {
        ActivityFinisher.finish(this);
    }
}
