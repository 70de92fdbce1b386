/*
 * Shows a purchase-confirmation screen for an expo reading package, then a list of related
 * packages marked by whether the user already owns them. After the view is created, init registers
 * a local broadcast receiver, reads the name, code and end date from the arguments and fills the
 * notice texts. It then loads in two steps: first the user's purchased product codes, and only
 * after those succeed, the related-package list for the expo code. The ViewAnimator switcher shows
 * loading, content, failure or blank, and tapping the failure view retries the whole chain. Item
 * clicks use the owned-code set gathered in the first step, while purchase broadcasts update the
 * adapter's owned marks directly.
 */
package com.drarorel.client.fragment.expo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.drarorel.client.R;
import com.drarorel.client.adapter.ArticleExpoPurSucInterestAdapter;
import com.drarorel.client.fragment.base.MiniFragment;
import com.drarorel.client.model.ArticleExpoBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.converter.XConverter;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.params.OrderSelectParamsHelper;
import app.account2.AccountPrefs;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.widget.muxview.MuxListView;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.BroadcastUtils;
import com.lanvarix.utils.library.ColorUtils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleExpoPurSuccessFragment extends MiniFragment {

    @BindView(R.id.expo_pur_suc_notice_view)
    TextView mPurSucNoticeView;
    @BindView(R.id.expo_pur_suc_notice_enddate_view)
    TextView mPurSucNoticeEndView;
    @BindView(R.id.expo_pur_suc_notice_click_view)
    TextView mPurSucClickView;
    @BindView(R.id.expo_pur_suc_interest_content_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.expo_pur_suc_interest_content)
    MuxListView mInterestContent;

    /**
     * Created in initData, before either network request is sent, so the purchase callback, the
     * list binding and the receiver all find it ready.
     */
    private ArticleExpoPurSucInterestAdapter mAdapter;

    /**
     * Product codes the user has bought. Because it is a set, a code repeated by the server or
     * added again by a retried load is kept only once.
     */
    private HashSet<String> mMineExpoPurCodes;
    private ExpoBuySuccessReceiver mExpoBuySuccessReceiver;

    private String mExpoName;
    private String mExpoCode;
    private String mEndDate;

    /**
     * The three keys must match the ones prepData reads. A missing key leaves the matching field
     * null, and string concatenation then shows "null" in the notice texts.
     */
    public static Fragment newInstance(String name, String code, String date) {
        Fragment fragment = new ArticleExpoPurSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ExpoName", name);
        bundle.putString("ExpoCode", code);
        bundle.putString("EndDate", date);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_expo_pur_success;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Order matters: the arguments are read before bindData uses the name and date, and the
     * adapter and code set exist before loadData's callbacks write to them.
     */
    private void init() {
        regRever();
        prepData();
        initData();
        bindData();
        loadData();
    }

    /**
     * If the view is created again on the same instance, the old receiver is unregistered first,
     * so the same broadcast is not handled twice.
     */
    private void regRever() {
        if (mExpoBuySuccessReceiver != null) {
            unRegRever();
        }
        mExpoBuySuccessReceiver = new ExpoBuySuccessReceiver();
        IntentFilter ExpoBuySuccessFilter = new IntentFilter();
        ExpoBuySuccessFilter.addAction("com.drarorel.client.expo.buy.success");
        BroadcastUtils.registerLocalReceiver(getContext(), mExpoBuySuccessReceiver, ExpoBuySuccessFilter);
    }

    private void prepData() {
        mExpoName = getArguments().getString("ExpoName");
        mExpoCode = getArguments().getString("ExpoCode");
        mEndDate = getArguments().getString("EndDate");
    }

    private void initData() {
        mMineExpoPurCodes = new HashSet<>();
        mAdapter = new ArticleExpoPurSucInterestAdapter(getActivity());
    }

    private void bindData() {
        // Each notice is built from a full sentence in which the quoted name, or the leading date
        // phrase, is highlighted in one colour.
        mPurSucNoticeView.setText(ColorUtils.markColor("您已成功购买“" + mExpoName + "”阅读包", "“" + mExpoName + "”", "#37c968"));
        mPurSucNoticeEndView.setText(ColorUtils.markColor("即日起至" + mEndDate + "，您可下载阅读包内的全部文章。", "即日起至" + mEndDate, "#37c968"));
        mPurSucClickView.setText("进入“" + mExpoName + "”阅读包");
    }

    private void loadData() {
        loadExpoMine();
    }

    private void loadExpoMine() {
        // Page 1 with Integer.MAX_VALUE rows asks for every order in a single page, so the owned
        // set is complete before any related row is marked.
        StringEntity entity = new StringEntity(OrderSelectParamsHelper.getOrderSelectParams(AccountPrefs.getLoginUserName(), 1, Integer.MAX_VALUE, "10,11,12"), "UTF-8");
        CnkiRestClient.post(WebService.getPurSearchUrl(), entity, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {
                    Logger.e("获取文萃已购：" + response.toString());
                    // This endpoint reports success as the key error equal to 1. Any other code
                    // leaves the switcher unchanged.
                    int resultCode = response.getInt("error");
                    if (1 == resultCode) {
                        JSONArray resultArray = response.getJSONArray("content");
                        if (resultArray != null && resultArray.length() > 0) {
                            for (int i = 0; i < resultArray.length(); i++) {
                                JSONObject jsonObject = resultArray.getJSONObject(i);
                                mMineExpoPurCodes.add(jsonObject.optString("ProductCode"));
                            }
                        }
                        // The response can arrive after the fragment is detached, so the adapter
                        // update and the second request run only while it is still added.
                        if (isAdded()) {
                            mAdapter.setMine(mMineExpoPurCodes);
                            loadContent(mExpoCode);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed purchase response shows the failure child, and tapping it calls
                    // loadData again.
                    AnimUtils.exec(mSwitcher, 2);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                AnimUtils.exec(mSwitcher, 2);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                AnimUtils.exec(mSwitcher, 2);
            }
        });
    }

    /**
     * Runs only after the purchases have loaded, so the adapter can already mark the rows bound
     * here as owned.
     */
    private void loadContent(String expoCode) {

        // Switcher children: 0 loading, 1 content, 2 failure, 3 blank
        AnimUtils.exec(mSwitcher, 0);
        RequestParams params = new RequestParams();
        params.put("code", expoCode);
        // Asks for at most 10 related packages for this expo code.
        params.put("rows", 10);

        CnkiRestClient.post(WebService.getExpoInterestUrl(), params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);

                Logger.e(null == response ? "返回数据为null" : response.toString());

                // The broad catch below also covers a null response: getInt then throws, and the
                // failure child is shown.
                try {
                    // Unlike the purchase lookup, this endpoint reports success as errorcode equal
                    // to 1.
                    int result = response.getInt("errorcode");
                    if (result == 1) {
                        JSONArray jsonArray = response.getJSONArray("rows");
                        ArrayList<ArticleExpoBean> articleExpoBeans = new ArrayList<>();
                        // optString returns an empty string for a missing field, so a bean is
                        // built even from a sparse row.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ArticleExpoBean bean = new ArticleExpoBean();
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            bean.setArticleCount(jsonObject.optString("ArticleCount"));
                            bean.setCategoryCode(jsonObject.optString("CategoryCode"));
                            bean.setCategoryName(jsonObject.optString("CategoryName"));
                            bean.setDataSource(jsonObject.optString("DataSource"));
                            bean.setDescription(jsonObject.optString("Description"));
                            bean.setDigestId(jsonObject.optString("DigestId"));
                            bean.setMonthPrice(jsonObject.optString("MonthPrice"));
                            bean.setQuarterlyPrice(jsonObject.optString("QuarterlyPrice"));
                            bean.setYearPrice(jsonObject.optString("YearPrice"));
                            articleExpoBeans.add(bean);
                        }
                        bindView(articleExpoBeans);
                    } else {
                        AnimUtils.exec(mSwitcher, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AnimUtils.exec(mSwitcher, 2);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                AnimUtils.exec(mSwitcher, 2);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                AnimUtils.exec(mSwitcher, 2);
            }

        });
    }

    private void bindView(ArrayList<ArticleExpoBean> articleExpoBeans) {
        // A successful but empty result shows the blank child (3), not the failure child, so no
        // retry view appears.
        if (articleExpoBeans.size() > 0) {
            mAdapter.setData(articleExpoBeans);
            mInterestContent.setAdapter(mAdapter);
            AnimUtils.exec(mSwitcher, 1);
        } else {
            AnimUtils.exec(mSwitcher, 3);
        }
    }

    @OnItemClick(R.id.expo_pur_suc_interest_content)
    public void onItemClick(AdapterView<?> parent, int position) {
        ArticleExpoBean articleExpoBean = (ArticleExpoBean) parent.getAdapter().getItem(position);
        // The owned flag checks the bean's CategoryCode against the ProductCode values collected
        // in loadExpoMine.
        ActivityLauncher.startArticleExpoPackActivity(getContext(), XConverter.ArticleExpoBean2ArticleExpoPackBean(articleExpoBean, mMineExpoPurCodes.contains(articleExpoBean.getCategoryCode())));
    }

    @OnClick({R.id.expo_pur_suc_notice_click_view, R.id.expo_pur_suc_interest_content_failure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.expo_pur_suc_notice_click_view:
                // The notice link closes the host activity instead of opening another screen.
                ActivityFinisher.finish(getActivity());
                break;
            case R.id.expo_pur_suc_interest_content_failure:
                // Retrying starts again from the purchase lookup, not just from the related list.
                loadData();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with regRever. Because it unregisters in onDestroy rather than when the view is
        // destroyed, the receiver stays registered from view creation until the fragment itself is
        // destroyed.
        unRegRever();
    }

    private void unRegRever() {
        BroadcastUtils.unregisterLocalReceiver(getContext(), mExpoBuySuccessReceiver);
    }

    /**
     * Listens for the local purchase-success broadcast, so a newly bought code is marked as owned
     * in the list without reloading.
     */
    class ExpoBuySuccessReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.drarorel.client.expo.buy.success")) {
                String CODE = intent.getStringExtra("CODE");
                // A broadcast without a CODE extra is ignored.
                if (CODE != null) {
                    mAdapter.addMine(CODE);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

}
