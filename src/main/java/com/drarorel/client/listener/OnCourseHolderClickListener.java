/*
 * Click handler that opens the course detail screen, passing the context, code and name captured
 * when the listener was built; it does not check any of them for null.
 */
package com.drarorel.client.listener;

import android.content.Context;
import android.view.View;

import com.drarorel.client.utils.activity.ActivityLauncher;

public class OnCourseHolderClickListener implements View.OnClickListener {

    private Context mContext;

    private String mCode;

    private String mName;

    public OnCourseHolderClickListener(Context context, String code, String name) {
        mContext = context;
        mCode = code;
        mName = name;
    }

    @Override
    public void onClick(View v) {
        ActivityLauncher.startCourseDetailActivity(mContext, mCode, mName);
    }
}
