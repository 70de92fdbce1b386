/*
 * Screen built from activity_privacy_agreement whose only behaviour is closing itself when
 * view_back is clicked.
 */
package com.drarorel.client.core.tramp;

import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import app.activity.ActivityNavigator;

public class PrivacyAgreementActivity extends BaseActivity {

    /**
     * Invoked through the generated binding, which debounces the click.
     */
    @OnClick({R.id.view_back})
    public void onClick() {
        ActivityNavigator.finish(this);
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_privacy_agreement;
    }

    @Override
    public void init() {

    }
}
