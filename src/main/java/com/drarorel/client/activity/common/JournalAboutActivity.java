/*
 * Shows the details of one journal. The catalog entry passed in the launching intent supplies the
 * title and cover right away, and a POST to the journal-base web service fills in the remaining
 * fields and tag badges. init runs its steps in a fixed order and reads mCatalogBean first,
 * because every later step uses its code. Two ViewAnimators hold the visible state: mSwitcher goes
 * to index 1 once data is bound and to index 2 on the failure paths, while mFollowSwitcher follows
 * the subscription status from RssManager and is re-read whenever the local subscription-change
 * broadcast arrives.
 */
package com.drarorel.client.activity.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.model.CatalogBean;
import com.drarorel.client.model.JournalBaseBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.converter.XConverter;
import com.drarorel.client.utils.dialog.DialogUtil;
import com.drarorel.client.utils.image.ImageUtil;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.variable.enums.RssManager;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.BroadcastUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class JournalAboutActivity extends BaseActivity {

    @BindView(R.id.journal_about_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.journal_about_title)
    TextView mTitleView;

    @BindView(R.id.journal_about_cover)
    ImageView mCoverView;
    @BindView(R.id.journal_about_name)
    TextView mNameView;
    @BindView(R.id.journal_about_en_name)
    TextView mEnNameView;
    @BindView(R.id.journal_about_mixed_if)
    TextView mMixedIFView;
    @BindView(R.id.journal_about_synthesize_if)
    TextView mSynthesizeIFView;
    @BindView(R.id.journal_about_unit)
    TextView mUnitView;
    @BindView(R.id.journal_about_period_type)
    TextView mPeriodTypeView;
    @BindView(R.id.journal_about_place)
    TextView mPlaceView;

    @BindView(R.id.journal_about_issn)
    TextView mIssnView;
    @BindView(R.id.journal_about_cn)
    TextView mCnView;
    @BindView(R.id.journal_about_tag_exclusive)
    TextView mExclusiveView;
    @BindView(R.id.journal_about_tag_core)
    TextView mCoreView;
    @BindView(R.id.journal_about_tag_awards)
    TextView mAwardsView;
    @BindView(R.id.journal_about_tag_priority)
    TextView mPriorityView;
    @BindView(R.id.journal_about_tag_sci)
    TextView mSciView;
    @BindView(R.id.journal_about_tag_ei)
    TextView mEiView;

    @BindView(R.id.va_follow_switcher_journal_about)
    ViewAnimator mFollowSwitcher;

    /**
     * Catalog entry taken from the launching intent; it is read without a null check, so launching
     * without the "CatalogBean" extra fails at the first getCode call.
     */
    private CatalogBean mCatalogBean;
    /**
     * Stays null until a load succeeds with errorcode 1 and a non-null "rows" object.
     */
    private JournalBaseBean mJournalBaseBean;
    /**
     * Kept as a field so onDestroy can unregister the same instance that receiver() registered.
     */
    private RssAlterReceiver mRssAlterReceiver;

    @Override
    protected int getRootViewID() {
        // Layout id handed to BaseActivity; the ids bound in JournalAboutActivity_ViewBinding must
        // all exist in it.
        return R.layout.activity_journal_about;
    }

    @Override
    public void init() {
        // initData has to run first, since receiver-independent steps bindFocu, bindView and
        // loadData all dereference mCatalogBean.
        initData();
        // The receiver is registered before the first status read, so a subscription change
        // broadcast from this point on triggers refreshFocus.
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

    private void bindFocu() {
        // Status 0 selects index 1 and status 2 selects index 0; any other value leaves
        // mFollowSwitcher where it is.
        switch (RssManager.getJournalRssStatus(mCatalogBean.getCode())) {
            case 0:
                AnimUtils.exec(mFollowSwitcher, 1);
                break;
            case 2:
                AnimUtils.exec(mFollowSwitcher, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Same status-to-index mapping as bindFocu, but each switch waits 1000 ms; postDelayed on the
     * view runs the lambda on the main thread.
     */
    private void refreshFocus() {
        switch (RssManager.getJournalRssStatus(mCatalogBean.getCode())) {
            case 0:
                mFollowSwitcher.postDelayed(() -> AnimUtils.exec(mFollowSwitcher, 1), 1000);
                break;
            case 2:
                mFollowSwitcher.postDelayed(() -> AnimUtils.exec(mFollowSwitcher, 0), 1000);
                break;
            default:
                break;
        }
    }

    /**
     * Fills only what the catalog entry already has, so the title and cover show before the
     * network result arrives.
     */
    private void bindView() {
        mTitleView.setText(mCatalogBean.getName());
        // The cover URL is built from the journal code plus year and month; default_cover is shown
        // while loading and if the load yields nothing.
        Glide.with(this).load(ImageUtil.getJournalCoverUrl(mCatalogBean.getCode(), mCatalogBean.getYear(), mCatalogBean.getMonth())).placeholder(R.mipmap.default_cover).into(mCoverView);
    }

    /**
     * Also called again from the failure view's click, so each retry sends a fresh request with
     * the same code parameter.
     */
    private void loadData() {
        RequestParams params = new RequestParams();
        params.put("code", mCatalogBean.getCode());
        CnkiRestClient.post(WebService.getJournalBaseUrl(), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e(response.toString());
                try {
                    // getInt throws JSONException when "errorcode" is missing or not numeric,
                    // which sends the switcher to the failure index below.
                    int ErrorCode = response.getInt("errorcode");
                    JSONObject rows = response.optJSONObject("rows");
                    // Both conditions must hold; an errorcode other than 1 or a missing "rows"
                    // object leaves mSwitcher unchanged, with no failure index shown.
                    if ((1 == ErrorCode) && (rows != null)) {
                        // The JSONObject is turned back into text so fastjson can map it onto
                        // JournalBaseBean.
                        mJournalBaseBean = JSON.parseObject(rows.toString(), JournalBaseBean.class);
                        bindView(mJournalBaseBean);
                    }
                } catch (JSONException e) {
                    AnimUtils.exec(mSwitcher, 2);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // Both onFailure overloads are overridden so a failure with either a JSON or a
                // plain-text error body moves mSwitcher to index 2.
                AnimUtils.exec(mSwitcher, 2);
                super.onFailure(statusCode, headers, throwable, errorResponse);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                AnimUtils.exec(mSwitcher, 2);
                super.onFailure(statusCode, headers, responseString, throwable);
            }
        });
    }

    private void bindView(JournalBaseBean bean) {
        mNameView.setText(bean.getName());
        // A null English name is replaced with an empty string; the other text fields are passed
        // through as returned.
        mEnNameView.setText(bean.getEName() == null ? "" : bean.getEName());
        mMixedIFView.setText(bean.getYxyz());
        mSynthesizeIFView.setText(bean.getZhyxyz());
        mUnitView.setText(bean.getUnit());
        mPeriodTypeView.setText(bean.getPeriodtype());
        mPlaceView.setText(bean.getCbd());
        mIssnView.setText(bean.getIssn());
        mCnView.setText(bean.getCN());
        // Each badge is shown only when its field equals "1"; null or any other value hides it
        // with GONE, and calling equals on the literal avoids a null dereference.
        mExclusiveView.setVisibility("1".equals(bean.getExclusive()) ? View.VISIBLE : View.GONE);
        mCoreView.setVisibility("1".equals(bean.getCSCore()) ? View.VISIBLE : View.GONE);
        mAwardsView.setVisibility("1".equals(bean.getAwards()) ? View.VISIBLE : View.GONE);
        mPriorityView.setVisibility("1".equals(bean.getPriority()) ? View.VISIBLE : View.GONE);
        mSciView.setVisibility("1".equals(bean.getCSSCI()) ? View.VISIBLE : View.GONE);
        mEiView.setVisibility("1".equals(bean.getCSEI()) ? View.VISIBLE : View.GONE);
        // Switched only after every field is set, so index 1 never shows half-filled data.
        AnimUtils.exec(mSwitcher, 1);
    }

    @OnClick({R.id.journal_about_back, R.id.journal_about_failture, R.id.journal_cancel_follow, R.id.journal_follow})
    public void onClick(View v) {
        // All four clickable views share this handler and are told apart by id.
        switch (v.getId()) {
            case R.id.journal_about_back:
                ActivityFinisher.finish(this);
                break;
            case R.id.journal_about_failture:
                loadData();
                break;
            case R.id.journal_cancel_follow:
                // The unfollow and follow branches pass the same converted bean and differ only in
                // the third argument, which selects different showBox overloads.
                DialogUtil.showBox(this, XConverter.CatalogBean2PressBean(mCatalogBean), "");
                break;
            case R.id.journal_follow:
                DialogUtil.showBox(this, XConverter.CatalogBean2PressBean(mCatalogBean), true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so the receiver no longer reaches this activity once
        // it is being torn down.
        BroadcastUtils.unregisterLocalReceiver(this, mRssAlterReceiver);
        super.onDestroy();
    }

    /**
     * Declared as an inner class so it can call refreshFocus on the enclosing activity.
     */
    class RssAlterReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "com.drarorel.client.journal.sub.change":
                    refreshFocus();
                    break;
                default:
                    break;
            }
        }
    }

}
