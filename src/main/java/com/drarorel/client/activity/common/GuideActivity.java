/*
 * Lets the user confirm a set of subjects picked in a GuiderView and sends them to the server as
 * the user's followed subjects. Pressing the confirm view gathers every subject code from the
 * GuiderView's groups into one comma-separated string. If there are codes, it posts them together
 * with the account's openid while a loading dialog shows. When the server replies with errorcode
 * 1, a login-success broadcast is sent and the screen closes. Any other reply shows a failure
 * toast and leaves the user on this screen, where both back and swipe-back are disabled.
 */
package com.drarorel.client.activity.common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.model.GuiderBean;
import com.drarorel.client.model.SubjectBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.broadcast.BroadCastSender;
import com.drarorel.client.utils.http.CnkiRestClient;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.widget.actionbox.common.LoadingDialog;
import com.drarorel.client.widget.guiderview.GuiderView;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.ToastUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

public class GuideActivity extends BaseActivity implements View.OnClickListener {

    private LayoutInflater mInflater;
    private GridView mSubjectView;
    private ArrayList<SubjectBean> mSubjectBeans;
    private ArrayList<GuiderBean> mGuideBeans;
    private LinearLayout mConfirmView;
    private GuiderView mGuiderView;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_guide;
    }

    @Override
    public void init() {
        initSwip();
        initData();
        initView();
    }

    private void initSwip() {
        setSwipeBackEnable(false);
    }

    private void initData() {
        mSubjectBeans = new ArrayList<>();
        mInflater = LayoutInflater.from(this);
    }

    private void initView() {
        mSubjectView = (GridView) getViewById(R.id.special_content);
        mConfirmView = (LinearLayout) getViewById(R.id.ok);
        mConfirmView.setOnClickListener(this);
        mGuiderView = (GuiderView) getViewById(R.id.guider);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok:
                submitCodes();
                break;
            default:
                break;
        }
    }

    /**
     * The body is empty, so the back key does nothing; the screen only closes through the
     * successful-submit path.
     */
    @Override
    public void onBackPressed() {

    }

    private void submitCodes() {
        String codes = getSubCodes();
        Logger.e("dev codes : " + codes);
        // An empty string means no group held any subject, so a toast asks for at least one
        // subject and no request is made.
        if (XString.isEmpty(codes)) {
            ToastUtils.notice(GuideActivity.this, "至少的选择一个学科");
        } else {
            // Both callbacks below dismiss this dialog before doing anything else, so it closes
            // whether the request succeeds or fails.
            LoadingDialog.showBDialog(this, "正在提交...");
            RequestParams params = new RequestParams();
            params.put("openid", AccountPrefs.getOpenId());
            params.put("code", codes);
            CnkiRestClient.post(WebService.getFollowSubjects(), params, new TextHttpResponseHandler() {
                @Override
                public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
                    Logger.e("dev success " + s);
                    LoadingDialog.dismissDialog();
                    ToastUtils.failure(GuideActivity.this, s);
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String s) {
                    Logger.e("dev success " + s);
                    LoadingDialog.dismissDialog();
                    // A body that is not a JSON object makes parsing or field access throw, and
                    // the catch then shows the raw response text as the failure message.
                    try {
                        JSONObject jsonObject = JSON.parseObject(s);
                        int errorCode = jsonObject.getIntValue("errorcode");
                        String errorMsg = jsonObject.getString("errormessage");
                        // Only errorcode 1 counts as success; every other value, including a
                        // missing field read as 0 by getIntValue, shows the server's errormessage.
                        if (errorCode == 1) {
                            BroadCastSender.sendLoginSuccessAction(GuideActivity.this);
                            ActivityFinisher.finish(GuideActivity.this);
                        } else {
                            ToastUtils.failure(GuideActivity.this, errorMsg);
                        }
                    } catch (Exception e) {
                        ToastUtils.failure(GuideActivity.this, s);
                    }
                }

            });
        }
    }

    /**
     * Walks each group's subjects in order and appends each code plus a comma; for example, groups
     * holding codes A, B and C give "A,B,C," before trimming.
     */
    private String getSubCodes() {
        StringBuilder sb = new StringBuilder();
        mGuideBeans = mGuiderView.getGuiderBean();
        for (int i = 0; i < mGuideBeans.size(); i++) {
            ArrayList<SubjectBean> subs = mGuideBeans.get(i).getSubs();
            for (int j = 0; j < subs.size(); j++) {
                sb.append(subs.get(j).getCode()).append(",");
            }
        }
        // Drops the trailing comma, so "A,B,C," becomes "A,B,C"; with no subjects the builder is
        // empty and "" is returned, which submitCodes treats as nothing selected.
        return sb.length() == 0 ? "" : sb.substring(0, sb.length() - 1);
    }

    private ArrayList<SubjectBean> getSubs() {
        mGuideBeans = mGuiderView.getGuiderBean();
        for (int i = 0; i < mGuideBeans.size(); i++) {
            GuiderBean bean = mGuideBeans.get(i);
            if (bean.getSubsCount() > 0) {
                mSubjectBeans.addAll(bean.getSubs());
            }
        }
        return mSubjectBeans;
    }

}
