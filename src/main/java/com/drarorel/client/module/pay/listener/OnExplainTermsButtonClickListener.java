/*
 * Opens the terms-explanation page in the shared web-view activity.
 */
package com.drarorel.client.module.pay.listener;

import android.content.Context;
import android.view.View;

import com.drarorel.client.utils.activity.ActivityLauncher;

public class OnExplainTermsButtonClickListener implements View.OnClickListener {

    private Context mContext;

    public OnExplainTermsButtonClickListener(Context context) {
        this.mContext = context;
    }

    @Override
    public void onClick(View v) {
        // Does nothing when no context was supplied, since the activity cannot be launched without
        // one.
        if (mContext != null)
            ActivityLauncher.startCommWebViewActivity(mContext, "说明", "http://wap.vendor.example/explanation.html");
    }

}
