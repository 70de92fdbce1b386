/*
 * Shows the profile of one newspaper passed in through the launching intent. The title and cover
 * come straight from that item, the other fields come from a POST to the newspaper info endpoint
 * keyed by its code, and a follow button reflects the local subscription status. init runs its
 * setup steps in a fixed order: bindView, bindFocu and loadData all read mCatalogBean, so initData
 * must come first. mSwitcher shows index 0 while loading, 1 with the details and 2 on failure, and
 * tapping the failure view reloads. A local broadcast receiver, registered in init and removed in
 * onDestroy, re-reads the subscription status whenever it changes.
 */
package com.drarorel.client.activity.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.model.CatalogBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.converter.XConverter;
import com.drarorel.client.utils.dialog.DialogUtil;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.variable.enums.RssManager;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.BroadcastUtils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.util.TextUtils;

public class NewpaperAboutActivity extends BaseActivity {
    @BindView(R.id.newspaper_about_cover)
    ImageView mCoverView;

    @BindView(R.id.newspaper_about_title)
    TextView mTitleView;

    @BindView(R.id.newspaper_about_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.newspaper_about_name)
    TextView mNewspaperNameView;
    @BindView(R.id.newspaper_about_tag_center_level)
    TextView mNewspaperTagView;
    @BindView(R.id.newspaper_about_importance_degree)
    TextView mIportanceDegreeView;
    /**
     * Hidden as a whole when the response carries no importance degree.
     */
    @BindView(R.id.newspaper_about_importance_degree_layout)
    LinearLayout mIportanceDegreeLayout;
    @BindView(R.id.newspaper_about_unit)
    TextView mNewspaperUnitView;
    @BindView(R.id.newspaper_about_manager_unit)
    TextView mNewspaperManagerUnitView;
    @BindView(R.id.newspaper_about_periodical)
    TextView mNewspaperPeriodicalView;
    @BindView(R.id.newspaper_about_publish_place)
    TextView mNewspaperPublishPlaceView;
    @BindView(R.id.newspaper_about_publication_number)
    TextView mNewspaperPublicationNumberView;
    /**
     * Shows index 1 when the subscription status is 0 and index 0 when it is 2.
     */
    @BindView(R.id.va_follow_switcher_newspaper_about)
    ViewAnimator mFollowSwitcher;

    /**
     * Kept so that onDestroy unregisters the same instance that receiver() registered.
     */
    private RssAlterReceiver mRssAlterReceiver;
    /**
     * Read from the intent extra "CatalogBean". Its code keys the cover URL, the subscription
     * lookup and the info request.
     */
    private CatalogBean mCatalogBean;

    @Override
    protected int getRootViewID() {
        // Logs an analytics event, using the same text as both event ID and label, each time the
        // layout ID is requested.
        StatService.onEvent(this, "进入报纸简介", "进入报纸简介");
        return R.layout.activity_newspaper_about;
    }

    @Override
    public void init() {
        // Must stay first: a launch without the "CatalogBean" extra leaves mCatalogBean null, and
        // bindView then fails with a NullPointerException.
        initData();
        // Registered before the button is bound, so a subscription change that arrives while the
        // screen is open reaches refreshFocus.
        receiver();
        bindView();
        bindFocu();
        loadData();
    }

    private void initData() {
        mCatalogBean = (CatalogBean) getIntent().getSerializableExtra("CatalogBean");
    }

    private void receiver() {
        mRssAlterReceiver = new RssAlterReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.journal.sub.change");
        BroadcastUtils.registerLocalReceiver(this, mRssAlterReceiver, filter);
    }

    /**
     * 绑定标题与封面
     */
    private void bindView() {
        mTitleView.setText(mCatalogBean.getName());
        Glide.with(this).load(WebService.getNewsPaperCoverUrl(mCatalogBean.getCode())).placeholder(R.mipmap.default_cover).into(mCoverView);
    }

    //按本地订阅状态切换关注按钮
    private void bindFocu() {
        // Status 0 selects index 1 and status 2 selects index 0. Any other status leaves the
        // switcher on whatever child it already shows.
        switch (RssManager.getJournalRssStatus(mCatalogBean.getCode())) {
            case 0:
                AnimUtils.exec(mFollowSwitcher, 1);
                break;
            case 2:
                AnimUtils.exec(mFollowSwitcher, 0);
                break;
        }
    }

    private void refreshFocus() {
        switch (RssManager.getJournalRssStatus(mCatalogBean.getCode())) {
            case 0:
                // Uses the same mapping as bindFocu, but the switch runs one second later from the
                // view's message queue on the UI thread. The index is chosen now, when the
                // broadcast arrives.
                mFollowSwitcher.postDelayed(() -> AnimUtils.exec(mFollowSwitcher, 1), 1000);
                break;
            case 2:
                mFollowSwitcher.postDelayed(() -> AnimUtils.exec(mFollowSwitcher, 0), 1000);
                break;
        }
    }

    /**
     * Called from init and again from the retry view, so every attempt puts mSwitcher back to
     * index 0 before posting.
     */
    private void loadData() {
        // 默认开启加载动画
        AnimUtils.exec(mSwitcher, 0);

        //构造请求数据
        RequestParams params = new RequestParams();
        // The newspaper code is the only request parameter.
        params.put("code", mCatalogBean.getCode());

        CnkiRestClient.post(WebService.getNewspaperBaseUrl(), params,
                new TextHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        Logger.e("sam -> " + responseString);
                        try {
                            JSONObject jsonObject = JSON.parseObject(responseString);
                            // getIntValue yields 0 for a missing key, so a body without
                            // "errorcode" ends on the failure view.
                            int ErrorCode = jsonObject.getIntValue("errorcode");
                            JSONObject rows = jsonObject.getJSONObject("rows");

                            // Example: {"errorcode":1,"rows":{...}} binds the details, while
                            // errorcode 0, or errorcode 1 without a "rows" object, shows index 2.
                            if (1 == ErrorCode && rows != null) {
                                bindData(rows);
                            } else {
                                showLoadFailView();
                            }

                        } catch (Exception e) {
                            // Any exception while parsing or binding, such as a body that is not
                            // JSON, also ends on the failure view, so the loading animation does
                            // not keep running.
                            showLoadFailView();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        // Transport errors and non-2xx statuses end on the same failure view as a
                        // bad payload.
                        showLoadFailView();

                    }
                });
    }

    private void bindData(JSONObject rows) {
        String importDegree = rows.getString("ImportanceDegree");
        // An empty or missing degree hides the whole row. The text is still set below, so it
        // simply sits empty inside the hidden row.
        if (TextUtils.isEmpty(importDegree)) {
            mIportanceDegreeLayout.setVisibility(View.GONE);
        }
        mIportanceDegreeView.setText(importDegree);
        // Each remaining field falls back to the placeholder "暂无数据" when XString.isEmpty reports
        // it empty. Each key is read twice: once for the test and once for the value.
        mNewspaperNameView.setText(XString.isEmpty(rows.getString("Name")) ? "暂无数据" : rows.getString("Name"));
        mNewspaperTagView.setText(XString.isEmpty(rows.getString("Grade")) ? "暂无数据" : rows.getString("Grade"));
        mNewspaperUnitView.setText(XString.isEmpty(rows.getString("HostUnit")) ? "暂无数据" : rows.getString("HostUnit"));
        mNewspaperManagerUnitView.setText(XString.isEmpty(rows.getString("ManageUnit")) ? "暂无数据" : rows.getString("ManageUnit"));
        mNewspaperPeriodicalView.setText(XString.isEmpty(rows.getString("Peroid")) ? "暂无数据" : rows.getString("Peroid"));
        mNewspaperPublishPlaceView.setText(XString.isEmpty(rows.getString("PublicPlace")) ? "暂无数据" : rows.getString("PublicPlace"));
        mNewspaperPublicationNumberView.setText(XString.isEmpty(rows.getString("CN")) ? "暂无数据" : rows.getString("CN"));
        // Switches to the details only after every field has been filled.
        AnimUtils.exec(mSwitcher, 1);
    }

    private void showLoadFailView() {
        AnimUtils.exec(mSwitcher, 2);
    }

    /**
     * All four views arrive here through debounced click listeners.
     */
    @OnClick({R.id.newspaper_about_back, R.id.newspaper_about_failture, R.id.newpaper_cancel_follow, R.id.newpaper_follow})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.newspaper_about_back:
                ActivityFinisher.finish(this);
                break;
            case R.id.newspaper_about_failture:
                // Retry repeats the whole request, including the switch back to the loading view.
                loadData();
                break;
            case R.id.newpaper_cancel_follow:
                // Both follow actions open a dialog for the newspaper converted to a press bean.
                // They differ only in the third argument, an empty string here and true for
                // following, which picks a different DialogUtil.showBox overload.
                DialogUtil.showBox(this, XConverter.CatalogBean2PressBean(mCatalogBean), "");
                break;
            case R.id.newpaper_follow:
                DialogUtil.showBox(this, XConverter.CatalogBean2PressBean(mCatalogBean), true);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no further broadcast calls refreshFocus on a
        // screen being torn down.
        BroadcastUtils.unregisterLocalReceiver(this, mRssAlterReceiver);
        super.onDestroy();
    }

    class RssAlterReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                // The filter admits only this action, so it is the only case handled.
                case "com.drarorel.client.journal.sub.change":
                    refreshFocus();
                    break;
            }
        }
    }
}
