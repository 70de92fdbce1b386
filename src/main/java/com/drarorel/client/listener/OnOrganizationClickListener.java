/*
 * Click handler that opens the subjects screen for one organization bean.
 */
package com.drarorel.client.listener;

import android.content.Context;
import android.view.View;

import com.drarorel.client.model.OrganizationBean;
import com.drarorel.client.utils.activity.ActivityLauncher;

public class OnOrganizationClickListener implements View.OnClickListener {

    private Context mContext;

    private OrganizationBean mBean;

    public OnOrganizationClickListener(Context context, OrganizationBean bean) {
        mContext = context;
        mBean = bean;
    }

    @Override
    public void onClick(View v) {
        // The click is ignored if the context, the bean or the bean's code is null, so a partly
        // filled bean never starts the screen.
        if (mContext != null && mBean != null && mBean.getCode() != null) {
            ActivityLauncher.startOrgSubjectsActivity(mContext, mBean);
        }
    }

}
