/*
 * Starts the download of a special article for a logged-in user, and otherwise opens the login
 * screen. Clicks are throttled so that repeated taps do not queue duplicate downloads. The file's
 * URL comes from WebService and is handed to DownLoader inside a DownLoadBean.
 */
package com.drarorel.client.module.pay.listener;

import android.content.Context;
import android.view.View;

import com.drarorel.client.module.down.DownLoader;
import com.drarorel.client.module.pay.model.DownLoadBean;
import com.drarorel.client.module.pay.model.PressBaseBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import app.account2.AccountPrefs;
import com.drarorel.client.variable.constant.WebService;

public class OnSpecialDownButtonClickListener implements View.OnClickListener {

    /**
     * Time of the last accepted click, in milliseconds. 0 means no click has been accepted yet.
     */
    private long mTimeStamp = 0;
    private Context mContext;
    private PressBaseBean mBaseBean;

    public OnSpecialDownButtonClickListener(Context context, PressBaseBean mBaseBean) {
        mContext = context;
        this.mBaseBean = mBaseBean;
    }

    @Override
    public void onClick(View view) {
        if (AccountPrefs.isLoggedIn()) {
            if (mTimeStamp == 0) {
                mTimeStamp = System.currentTimeMillis();
                HandleDownLoadRequest();
            } else {
                long mCurTime = System.currentTimeMillis();
                // A click is accepted only if more than 3000 ms have passed since the last
                // accepted one. For example, with a first click at 1000, a click at 3500 (2500
                // later) is ignored, and a click at 4001 (3001 later) proceeds. Ignored clicks do
                // not reset the timer.
                if (mCurTime - mTimeStamp > 3000) {
                    mTimeStamp = mCurTime;
                    HandleDownLoadRequest();
                }
            }
        } else {
            ActivityLauncher.startLoginActivity(mContext);
        }
    }

    private void HandleDownLoadRequest() {
        String DownLoadUrl;
        // Any format other than exactly "EPUB", including null, requests the PDF URL. The
        // DownLoadBean still records the bean's own file format.
        if ("EPUB".equals(mBaseBean.getFileFormat())) {
            DownLoadUrl = WebService.getSpecialArticleDownUrl(mBaseBean.getCode(), "EPUB");
        } else {
            DownLoadUrl = WebService.getSpecialArticleDownUrl(mBaseBean.getCode(), "PDF");
        }

        DownLoadBean downLoadBean = new DownLoadBean();
        downLoadBean.setCode(mBaseBean.getCode());
        downLoadBean.setName(mBaseBean.getTitle());
        downLoadBean.setType("文献");
        downLoadBean.setFileFormat(mBaseBean.getFileFormat());
        downLoadBean.setDownLoadUrl(DownLoadUrl);
        DownLoader.downJournal(mContext, downLoadBean);
    }

}
