/*
 * Shows the screen after a reading-pack purchase: two highlighted notices built from the pack name
 * and end date passed as arguments, a button that closes the activity, and a list of recommended
 * packs. Loading takes two chained requests. First the product codes of purchased orders are
 * collected into a set, then the recommendation list is fetched and the adapter is given those
 * codes. A broadcast receiver, registered for the fragment's life, hands later purchases to the
 * adapter so the list updates without another request. A ViewAnimator switches between loading,
 * list, failure and empty children.
 */
package com.drarorel.client.core.expo.subs.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.net.api.ApiUrls;
import com.drarorel.client.core.expo.subs.adapter.ArticleExpoPurSucInterestAdapter;
import com.drarorel.client.utils.converter.XConverter;
import com.drarorel.client.helper.http.ApiClient;

import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import com.drarorel.client.model.ArticleExpoBean;
import com.drarorel.client.utils.params.OrderSelectParamsHelper;
import com.drarorel.client.widget.muxview.MuxListView;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.utils.library.BroadcastHelper;
import com.lanvarix.utils.library.ColorUtils;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;

import okhttp3.Headers;

public class ArticleExpoPurSuccessFragment extends BaseFragment3 {

    @BindView(R.id.expo_pur_suc_notice_view)
    TextView mPurSucNoticeView;
    @BindView(R.id.expo_pur_suc_notice_enddate_view)
    TextView mPurSucNoticeEndView;
    @BindView(R.id.expo_pur_suc_notice_click_view)
    TextView mPurSucClickView;

    /**
     * Child 0 is shown while loading, 1 holds the list, 2 is shown on any failure and 3 when the
     * recommendation list is empty; the indices used below depend on this child order in the
     * layout.
     */
    @BindView(R.id.expo_pur_suc_interest_content_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.expo_pur_suc_interest_content)
    MuxListView mInterestContent;


    private String expoName;
    private String expoCode;
    private String endDate;

    /**
     * Category codes of already purchased products, filled by loadPurchasedProducts; being a
     * HashSet, a code repeated across orders or refreshes is kept once. It is also read on item
     * click to tell the detail screen whether the pack is owned.
     */
    private HashSet<String> purchasedCodes;
    private ArticleExpoPurSucInterestAdapter interestAdapter;

    private BuySuccessReceiver buySuccessReceiver;

    /**
     * Stores the three values as arguments under the same keys readArguments reads back; arguments
     * survive the fragment being recreated by the system.
     */
    public static Fragment newInstance(String expoName, String expoCode, String endDate) {
        Fragment fragment = new ArticleExpoPurSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ExpoName", expoName);
        bundle.putString("ExpoCode", expoCode);
        bundle.putString("EndDate", endDate);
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

    private void readArguments() {
        expoName = getArguments().getString("ExpoName");
        expoCode = getArguments().getString("ExpoCode");
        endDate = getArguments().getString("EndDate");
    }

    /**
     * Any earlier receiver is unregistered before a new one is created, so the fragment never
     * holds two live registrations for the buy-success action.
     */
    private void registerBuyReceiver() {
        if (buySuccessReceiver != null) {
            unregisterBuyReceiver();
        }
        buySuccessReceiver = new BuySuccessReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.drarorel.client.expo.buy.success");
        BroadcastHelper.register(getContext(), buySuccessReceiver, intentFilter);
    }

    private void unregisterBuyReceiver() {
        BroadcastHelper.unregister(getContext(), buySuccessReceiver);
    }

    /**
     * Order matters: arguments are read before bindNotices uses expoName and endDate, and initData
     * creates the set and adapter before refresh starts the request whose callback fills them.
     */
    private void init() {
        registerBuyReceiver();
        readArguments();
        initData();
        bindNotices();
        refresh();
    }

    private void initData() {
        purchasedCodes = new HashSet<String>();
        interestAdapter = new ArticleExpoPurSucInterestAdapter(getActivity());
    }

    /**
     * Each notice highlights part of its text in green, either the quoted pack name or the span up
     * to the end date; a null argument is concatenated as the text null.
     */
    private void bindNotices() {
        mPurSucNoticeView.setText(ColorUtils.highlight(
                "您已成功购买“" + expoName + "”阅读包", "“" + expoName + "”", "#37c968"));
        mPurSucNoticeEndView.setText(ColorUtils.highlight("即日起至" + endDate +
                "，您可下载阅读包内的全部文章。", "即日起至" + endDate, "#37c968"));
        mPurSucClickView.setText(StringUtils.format("进入“%s”阅读包", expoName));
    }

    /**
     * A non-empty list is handed to the adapter, attached and shown as child 1; an empty one shows
     * child 3 instead. setItems and setAdapter run on every successful load, including retries.
     */
    private void showInterestList(ArrayList<ArticleExpoBean> beans) {
        if (beans.size() > 0) {
            interestAdapter.setItems(beans);
            mInterestContent.setAdapter(interestAdapter);
            ViewAnimatorUtils.display(mSwitcher, 1);
        } else {
            ViewAnimatorUtils.display(mSwitcher, 3);
        }
    }

    /**
     * Shows the loading child, then sends the pack code with a rows value of 10. Only an errorcode
     * of 1 counts as success; any other code, a network failure or a parse exception shows child
     * 2.
     */
    private void loadInterestList(String expoCode) {
        ViewAnimatorUtils.display(mSwitcher, 0);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("code", expoCode);
        params.put("rows", String.valueOf(10));
        ApiClient.requestWithParams("V5", ApiUrls.getExpoInterestUrl(), params, new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.display(mSwitcher, 2);
            }

            @Override
            public void onSuccess(int code, Headers headers, String body) {
                try {
                    Logger.d(body);

                    JSONObject json = JSON.parseObject(body);
                    // getInteger returns null when errorcode is absent, so unboxing in this
                    // comparison throws and the catch below shows child 2.
                    if (1 == json.getInteger("errorcode")) {

                        JSONArray rows = json.getJSONArray("rows");
                        ArrayList<ArticleExpoBean> beans = new ArrayList<>();
                        // Each row is copied field by field into a new bean; a missing key yields
                        // a null string rather than an error.
                        for (int i = 0; i < rows.size(); i++) {

                            ArticleExpoBean bean = new ArticleExpoBean();
                            JSONObject row = rows.getJSONObject(i);
                            bean.setArticleCount(row.getString("ArticleCount"));
                            bean.setCategoryCode(row.getString("CategoryCode"));
                            bean.setCategoryName(row.getString("CategoryName"));
                            bean.setDataSource(row.getString("DataSource"));
                            bean.setDescription(row.getString("Description"));
                            bean.setDigestId(row.getString("DigestId"));
                            bean.setMonthPrice(row.getString("MonthPrice"));
                            bean.setQuarterlyPrice(row.getString("QuarterlyPrice"));
                            bean.setYearPrice(row.getString("YearPrice"));
                            beans.add(bean);
                        }

                        showInterestList(beans);
                    } else {
                        ViewAnimatorUtils.display(mSwitcher, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.display(mSwitcher, 2);
                }
            }
        });
    }

    private void refresh() {
        loadPurchasedProducts();
    }

    // 先获取已购产品编码，再加载推荐列表
    private void loadPurchasedProducts() {
        String params = OrderSelectParamsHelper.getOrderSelectParams(AccountPrefs.getLoginUserName(), 1,
                Integer.MAX_VALUE, "10,11,12");
        ApiClient.requestWithBody("V5", ApiUrls.getPurchasedOrderUrl(), params, new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.display(mSwitcher, 2);
            }

            @Override
            public void onSuccess(int code, Headers headers, String body) {
                try {
                    Logger.d("获取文萃已购：" + body);
                    JSONObject json = JSON.parseObject(body);
                    // Here success is an error field equal to 1. A null or empty content array
                    // adds no codes, and the recommendation load still goes ahead.
                    if (1 == json.getInteger("error")) {
                        JSONArray contents = json.getJSONArray("content");
                        if (contents != null && contents.size() > 0) {
                            for (int i = 0; i < contents.size(); i++) {
                                JSONObject content = contents.getJSONObject(i);
                                purchasedCodes.add(content.getString("ProductCode"));
                            }
                        }
                        // isAdded guards against a response that arrives after the fragment is
                        // detached; in that case the adapter is not touched and the second request
                        // is not started.
                        if (isAdded()) {
                            interestAdapter.setPurchasedCodes(purchasedCodes);
                            loadInterestList(expoCode);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.display(mSwitcher, 2);
                }
            }
        });

    }

    /**
     * The notice button closes the hosting activity; tapping the failure view reruns both
     * requests, starting from the purchased-order step.
     */
    @OnClick({R.id.expo_pur_suc_notice_click_view, R.id.expo_pur_suc_interest_content_failure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.expo_pur_suc_notice_click_view:
                ActivityNavigator.finish(getActivity());
                break;
            case R.id.expo_pur_suc_interest_content_failure:
                refresh();
                break;
        }
    }

    @OnItemClick(R.id.expo_pur_suc_interest_content)
    public void onItemClick(AdapterView<?> parent, int position) {

        // The item comes from the list's own adapter, and its category code is checked against
        // purchasedCodes to pass an owned flag into the converted pack bean.
        ArticleExpoBean bean = (ArticleExpoBean) parent.getAdapter().getItem(position);
        ActivityNavigator.startExpoDetail(getContext(), XConverter.ArticleExpoBean2ArticleExpoPackBean(bean, purchasedCodes.contains(bean.getCategoryCode())));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init so the receiver does not outlive the fragment.
        unregisterBuyReceiver();
    }


    class BuySuccessReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without a CODE string are ignored; a code is handed to the adapter and
            // the list is redrawn so the rows reflect it.
            if (intent.getAction().equals("com.drarorel.client.expo.buy.success")) {
                String code = intent.getStringExtra("CODE");
                if (code != null) {
                    interestAdapter.addPurchasedCode(code);
                    interestAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
