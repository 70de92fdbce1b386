/*
 * Shows every expo article group in an expandable list with a header row, and reports failures
 * through a view switcher. Loading is a chain: onViewCreated runs init, which builds the adapter,
 * attaches the header and then calls loadPurchases. On a success code, loadPurchases hands the
 * bought product codes to the adapter and only then requests the article page. That reply fills
 * and expands the list. Child clicks open either an article's detail or its group's category, and
 * tapping the failure view restarts the chain from purchases.
 */
package com.drarorel.client.core.expo.subs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import app.net.api.ApiUrls;
import com.drarorel.client.core.expo.subs.adapter.ExpoAdapter;
import app.account2.AccountPrefs;
import com.drarorel.client.helper.http.ApiClient;
import com.drarorel.client.utils.view.LayoutParamsHelper;
import app.activity.ActivityNavigator;
import com.drarorel.client.model.ArticleExpoBean;
import com.drarorel.client.model.ArticleExpoPurBean;
import com.drarorel.client.model.ArticleExpoWarpBean;
import com.drarorel.client.utils.params.OrderSelectParamsHelper;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

public class ArticleExpoAllFragment extends BaseFragment implements View.OnClickListener, ExpandableListView.OnChildClickListener {

    /**
     * Inflated in onPreCreateView and added to the list in initView, so it must exist before init
     * runs.
     */
    private View headerView;

    @BindView(R.id.article_expo_all_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.article_expo_all_content)
    ExpandableListView mContent;
    @BindView(R.id.article_expo_all_failture)
    LinearLayout mFailView;

    /**
     * The page loadPurchases passes on to loadArticlePage; nothing here changes it from 1.
     */
    private int page = 1;
    private ExpoAdapter adapter;
    private List<ArticleExpoPurBean> purchases;

    public static Fragment newInstance() {
        return new ArticleExpoAllFragment();
    }

    /**
     * Purchases come first because rows read the purchased set while drawing.
     */
    private void loadData() {
        loadPurchases();
    }

    private void loadArticlePage(int page) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(5));
        map.put("source", "t,v,u");
        map.put("action", "title");
        ApiClient.requestWithParams("V5", ApiUrls.getArticleExpoUrl(), map, new StringCallback() {
            @Override
            public void onFailure(Exception exception) {
                // Child 2 of the switcher is shown for both network failure and parse errors.
                ViewAnimatorUtils.switchTo(mSwitcher, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String responseString) {
                try {
                    com.orhanobut.logger.Logger.d(responseString);

                    JSONObject jsonObject = JSON.parseObject(responseString);
                    // getInteger returns an Integer; a missing key unboxes to a
                    // NullPointerException, caught below to show the failure child. Any code other
                    // than 1 leaves the switcher unchanged.
                    int flag = jsonObject.getInteger("errorcode");
                    if (1 == flag) {
                        List<ArticleExpoWarpBean> list = JSON.parseArray(jsonObject.getJSONArray("rows").toString(), ArticleExpoWarpBean.class);
                        showArticles(list);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    ViewAnimatorUtils.switchTo(mSwitcher, 2);
                }
            }
        });
    }

    private void loadPurchases() {
        // Page 1 with Integer.MAX_VALUE as the page size asks for every matching order in a single
        // request.
        String params = OrderSelectParamsHelper.getOrderSelectParams(AccountPrefs.getLoginUserName(), 1, Integer.MAX_VALUE, "10,11,12");
        ApiClient.requestWithBody("V5", ApiUrls.getOrderSelectUrl(), params, new StringCallback() {
            @Override
            public void onFailure(Exception exception) {
                ViewAnimatorUtils.switchTo(mSwitcher, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String responseString) {
                try {
                    com.orhanobut.logger.Logger.d(responseString);

                    JSONObject jsonObject = JSON.parseObject(responseString);
                    // This reply uses the key "error", unlike "errorcode" in the article reply;
                    // any other value stops the chain before the article request is sent.
                    if (1 == jsonObject.getInteger("error")) {
                        JSONArray contentArray = jsonObject.getJSONArray("content");
                        purchases = JSON.parseArray(contentArray.toString(), ArticleExpoPurBean.class);
                        // Must precede loadArticlePage so the purchased set exists before
                        // getChildView or toPackBean read it.
                        adapter.setPurchases(purchases);
                        loadArticlePage(page);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    ViewAnimatorUtils.switchTo(mSwitcher, 2);
                }
            }
        });
    }

    private void showArticles(List<ArticleExpoWarpBean> list) {
        // Skips the update when a bound view or the adapter is null, as after the view bindings
        // were cleared.
        if (mContent != null && mSwitcher != null && adapter != null) {
            if (list != null && list.size() > 0) {
                adapter.setGroups(list);
                mContent.setAdapter(adapter);
                // A null indicator removes the default expand arrows; groups are kept expanded
                // instead.
                mContent.setGroupIndicator(null);
                mContent.setOnChildClickListener(this);
                mContent.setHeaderDividersEnabled(false);
                // Expanding needs the adapter attached first, so this follows setAdapter.
                expandAllGroups();
                ViewAnimatorUtils.switchTo(mSwitcher, 1);
            } else {
                // An empty or null list shows child 0 rather than the content.
                ViewAnimatorUtils.switchTo(mSwitcher, 0);
            }
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Example: a group with 3 digests has 4 children; child 3 yields 1 and opens the category,
        // and children 0 to 2 open article details.
        int type = adapter.resolveChildType(groupPosition, childPosition);
        switch (type) {
            case 0:
                ArticleExpoBean expoBean = adapter.getChild(groupPosition, childPosition);
                ActivityNavigator.startExpoDetail(getContext(), adapter.toPackBean(expoBean));
                break;
            case 1:
                ArticleExpoBean header = adapter.getGroup(groupPosition);
                ActivityNavigator.startExpoCategory(getContext(), header);
                break;
        }
        // Returning true marks the click handled for both row kinds.
        return true;
    }

    private void openMine() {
        if (AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startArticleExpoOfMine(getContext());
        } else {
            ActivityNavigator.startLogin(getContext());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.article_expo_head_mine:
                openMine();
                break;
            case R.id.article_expo_all_failture:
                // Retry shows child 0 and restarts the whole chain, purchases first.
                ViewAnimatorUtils.switchTo(mSwitcher, 0);
                loadPurchases();
                break;
        }
    }

    private void expandAllGroups() {
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            mContent.expandGroup(i);
        }
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_article_expo_all;
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated against the container without attaching; its layout params are then replaced
        // with AbsListView ones, which list headers need.
        headerView = inflater.inflate(R.layout.header_article_expo_name, container, false);
        headerView.setLayoutParams(LayoutParamsHelper.getWrapAbsListViewParams());
        headerView.findViewById(R.id.article_expo_head_mine).setOnClickListener(this);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        init();
    }

    private void init() {
        // initData must run before loadData, since the purchase callback calls
        // adapter.setPurchases.
        initData();
        initView();
        loadData();
    }

    private void initData() {
        purchases = new ArrayList<>();
        adapter = new ExpoAdapter(getContext());
    }

    private void initView() {
        mFailView.setOnClickListener(this);
        // The header is added before showArticles calls setAdapter; passing false keeps it from
        // being selectable.
        mContent.addHeaderView(headerView, null, false);
    }

    @Override
    public void onPurchased(String productCode) {
        // A null code is ignored; otherwise the code joins the purchased set and the list redraws
        // so the badge appears.
        if (productCode != null) {
            adapter.addPurchased(productCode);
            adapter.notifyDataSetChanged();
        }
    }
}
