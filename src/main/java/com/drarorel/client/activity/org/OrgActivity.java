/*
 * Shows the details for one organization and subject pair passed in the launching intent. The two
 * codes are read, the header views are set up, and a POST to the department-info service fetches
 * the data. When a success response carries a zero code, the parsed OrgBean fills the header text
 * views. Only then is the tabbed MagicHeaderViewPager built, with OrgAdapter given the same codes
 * and the header added to the pager. A ViewAnimator tracks the state: index 0 when a reload
 * starts, 1 after any success callback and 2 after a failed request.
 */
package com.drarorel.client.activity.org;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.adapter.OrgAdapter;
import com.drarorel.client.model.OrgBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.core.taber.MagicHeaderUtils;
import com.lanvarix.core.taber.MagicHeaderViewPager;
import com.lanvarix.core.taber.tab.TaberLayout;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ToastUtils;

import cz.msebera.android.httpclient.Header;

public class OrgActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The organization and subject codes from the intent extras orgCode and subCode. Both are sent
     * with every request and passed to OrgAdapter.
     */
    private String         mOrgCode;
    private String         mSubCode;

    private TextView       mOrgText;
    private TextView       mDepText;

    private TextView       mAuthorNumText;
    private TextView       mLiteratureNumText;
    private TextView       mReferenceNumText;
    private TextView       mDownNumText;
    private ViewAnimator   mSwitcher;

    /**
     * Created only in initMagicHeader, so it stays null until a response with a zero code has been
     * bound.
     */
    private MagicHeaderViewPager mViewPager;
    /**
     * Inflated in initView without a parent. It is attached to the pager as its header once the
     * pager exists.
     */
    private View                 mHeaderView;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_org;
    }

    @Override
    public void init() {
        StatService.onEvent(OrgActivity.this, "\u673a\u6784\u5b66\u79d1\u8be6\u60c5", "\u673a\u6784\u5b66\u79d1\u8be6\u60c5");
        // prepData must run first because checkData tests the fields it fills.
        prepData();
        checkData();
    }

    private void checkData() {
        // Loading goes ahead only when StringUtils.isEmpty reports false for the two codes.
        // Otherwise the activity finishes before any view is looked up or any request is sent.
        if (!StringUtils.isEmpty(mOrgCode, mSubCode)) {
            // initView comes before loadData because the response callbacks use mSwitcher and the
            // header text views.
            initView();
            loadData();
        } else {
            finish();
        }
    }

    private void prepData() {
        mOrgCode = getIntent().getStringExtra("orgCode");
        mSubCode = getIntent().getStringExtra("subCode");
    }

    private void initView() {
        mSwitcher = (ViewAnimator) getViewById(R.id.va_switch_org);
        findViewById(R.id.ll_reload_org).setOnClickListener(this);
        findViewById(R.id.iv_back_org).setOnClickListener(this);
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.header_viewpager_org, null, false);
        mOrgText = mHeaderView.findViewById(R.id.tv_name_org);
        mDepText = mHeaderView.findViewById(R.id.tv_dep_org);
        mAuthorNumText = mHeaderView.findViewById(R.id.tv_author_num_org);
        mLiteratureNumText = mHeaderView.findViewById(R.id.tv_literature_num_org);
        mReferenceNumText = mHeaderView.findViewById(R.id.tv_reference_num_org);
        mDownNumText = mHeaderView.findViewById(R.id.tv_down_num_org);
    }

    private void initMagicHeader() {
        mViewPager = new MagicHeaderViewPager(this) {

            @Override
            protected void initTabsArea(LinearLayout container) {
                ViewGroup tabsArea = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.tab_above_corpus, null);
                // The tab strip height is fixed at 40 dp, converted to pixels for the layout
                // params.
                container.addView(tabsArea, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, MagicHeaderUtils.dp2px(getContext(), 40)));
                TaberLayout pagerSlidingTabStrip = tabsArea.findViewById(R.id.tabs);
                setTabsArea(tabsArea);
                setPagerTaber(pagerSlidingTabStrip);
            }

        };
        LinearLayout orgParent = findViewById(R.id.ll_org);
        orgParent.addView(mViewPager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // The adapter gets the same two codes that were sent in the request, so the tabs show the
        // same organization and subject.
        mViewPager.setPagerAdapter(new OrgAdapter(getSupportFragmentManager(), mOrgCode, mSubCode));
        initCustomHeader();
    }

    private void initCustomHeader() {
        mViewPager.addHeaderView(mHeaderView);
    }

    private void loadData() {
        RequestParams params = new RequestParams();
        params.put("subject", mSubCode);
        params.put("code", mOrgCode);
        // Both codes are sent as the form parameters subject and code. Each call, including each
        // reload, issues a new request.
        CnkiRestClient.post(WebService.getDeptInfo(), params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Logger.e("org failure " + (responseString == null ? "null" : responseString));
                AnimUtils.exec(mSwitcher, 2);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Logger.e("org success " + (responseString == null ? "null" : responseString));
                try {
                    JSONObject obj = JSON.parseObject(responseString);
                    // The integer under the key obj is used as the result code. Zero selects the
                    // data branch; any other value shows errormessage as a toast.
                    int errorcode = obj.getIntValue("obj");
                    String errormessage = obj.getString("errormessage");
                    if (errorcode == 0) {
                        // The rows value is parsed a second time as a single OrgBean.
                        OrgBean bean = JSON.parseObject(obj.getString("rows"), OrgBean.class);
                        bindView(bean);
                        // The pager is built after bindView, so the header text is already set
                        // when the header view is added.
                        initMagicHeader();
                    } else {
                        ToastUtils.failure(getApplicationContext(), errormessage);
                    }
                } catch (Exception e) {
                    ToastUtils.failure(getApplicationContext(), "服务器返回数据异常");
                }
                // Runs after every success callback, including a nonzero code or a caught
                // exception, so index 1 is shown in all of those cases.
                AnimUtils.exec(mSwitcher, 1);
            }
        });
    }

    private void bindView(OrgBean bean) {
        mOrgText.setText(bean.getJgmc());
        mDepText.setText(bean.getSshy());
        // String concatenation turns these values into text before they reach setText.
        mAuthorNumText.setText(bean.getKyryzl() + "");
        mLiteratureNumText.setText(bean.getWxzl());
        mReferenceNumText.setText(bean.getBycs() + "");
        mDownNumText.setText(bean.getXzcs() + "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_org:
                ActivityFinisher.finish(this);
                break;
            case R.id.ll_reload_org:
                // A reload first moves the switcher to index 0, then repeats the same request with
                // the stored codes.
                AnimUtils.exec(mSwitcher, 0);
                loadData();
                break;
        }
    }
}
