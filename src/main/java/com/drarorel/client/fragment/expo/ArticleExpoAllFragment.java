/*
 * Shows topic groups and their articles in an expandable list and marks the items the logged-in
 * user has bought. Loading runs as two chained requests. The purchase query goes first, and only
 * its success feeds the adapter and starts the topic-list request, whose rows become adapter
 * groups that are all expanded. A ViewAnimator switches between child states: every failure path
 * moves it to index 2, and index 0 is shown on empty results and during a retry. onBuySuccess adds
 * a code to the adapter's purchases and refreshes the list.
 */
package com.drarorel.client.fragment.expo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.R;
import com.drarorel.client.core.expo.subs.adapter.ExpoAdapter;
import com.drarorel.client.model.ArticleExpoBean;
import com.drarorel.client.model.ArticleExpoPurBean;
import com.drarorel.client.model.ArticleExpoWarpBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.params.OrderSelectParamsHelper;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.view.LayoutParamsHelper;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleExpoAllFragment extends ArticleExpoBaseFragment implements View.OnClickListener, ExpandableListView.OnChildClickListener {

    @BindView(R.id.article_expo_all_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.article_expo_all_content)
    ExpandableListView mContent;
    @BindView(R.id.article_expo_all_failture)
    LinearLayout mFailView;

    private ExpoAdapter mAdapter;
    private View mHeaderView;

    /**
     * Page number passed to loadExpoList when the purchase query succeeds.
     */
    private int mCurrentPage = 1;

    /**
     * Replaced wholesale by the parsed purchase list, which is also handed to the adapter.
     */
    private List<ArticleExpoPurBean> mArticleExpoPurBeans;

    // 创建实例
    public static Fragment newInstance() {
        return new ArticleExpoAllFragment();
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated against the container for its layout params but not attached; initView later
        // adds it as the list header.
        mHeaderView = inflater.inflate(R.layout.header_article_expo_name, container, false);
        // The params are replaced with AbsListView params, the type a list view uses for its
        // children.
        AbsListView.LayoutParams layoutParams = LayoutParamsHelper.getWrapAbsListViewParams();
        mHeaderView.setLayoutParams(layoutParams);
        // The header's "mine" entry routes through onClick, which starts the user's own topics
        // activity.
        mHeaderView.findViewById(R.id.article_expo_head_mine).setOnClickListener(this);
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_article_expo_all;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init uses mFailView and mContent, so they must already be bound when this runs.
        init();
    }

    // 初始化
    private void init() {
        // Order matters: the adapter must exist before loading starts, and the header must be
        // added before bindView sets the adapter.
        initData();
        initView();
        initExpo();
    }

    // 初始化数据
    private void initData() {
        mArticleExpoPurBeans = new ArrayList<>();
        mAdapter = new ExpoAdapter(getContext());
    }

    // 初始化视图
    private void initView() {
        mFailView.setOnClickListener(this);
        // The header is added as non-selectable, and before any adapter is set in bindView.
        mContent.addHeaderView(mHeaderView, null, false);
    }

    // 初始化专题
    private void initExpo() {
        loadExpoMine();
    }

    // 加载购买信息
    private void loadExpoMine() {
        // The body is built from the login user name plus fixed arguments and is sent as a UTF-8
        // string entity rather than as form parameters.
        StringEntity entity = new StringEntity(OrderSelectParamsHelper.getOrderSelectParams(AccountPrefs.getLoginUserName(), 1, Integer.MAX_VALUE, "10,11,12"), "UTF-8");
        CnkiRestClient.post(WebService.getPurSearchUrl(), entity, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e(response.toString());
                try {
                    int error = response.getInt("error");
                    // Success here is error == 1. Any other value parses nothing, never requests
                    // the topic list and leaves the switcher where it is.
                    if (1 == error) {
                        JSONArray content = response.getJSONArray("content");
                        // Purchases reach the adapter before loadExpoList is called, so the groups
                        // bound later can already be matched against them.
                        mArticleExpoPurBeans = JSON.parseArray(content.toString(), ArticleExpoPurBean.class);
                        mAdapter.setPurchases(mArticleExpoPurBeans);
                        loadExpoList(mCurrentPage);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed purchase response shows switcher child 2, the same as the HTTP
                    // and network failures below.
                    AnimUtils.exec(mSwitcher, 2);
                }
                super.onSuccess(statusCode, headers, response);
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

    // 加载专题列表
    private void loadExpoList(int page) {
        RequestParams params = new RequestParams();
        params.put("page", page);
        // Requests a fixed five rows per page, with fixed source and action values.
        params.put("rows", 5);
        params.put("source", "t,v,u");
        params.put("action", "title");
        CnkiRestClient.post(WebService.getExpoTopicUrl(), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e(response.toString());
                try {
                    // This endpoint signals success with "errorcode" rather than the purchase
                    // endpoint's "error" key. A missing key, another value or a missing "rows"
                    // leaves the switcher unchanged.
                    if (response.has("errorcode") && 1 == response.getInt("errorcode")) {
                        if (response.has("rows")) {
                            JSONArray rows = response.getJSONArray("rows");
                            List<ArticleExpoWarpBean> beans = JSON.parseArray(rows.toString(), ArticleExpoWarpBean.class);
                            bindView(beans);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    AnimUtils.exec(mSwitcher, 2);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                AnimUtils.exec(mSwitcher, 2);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                AnimUtils.exec(mSwitcher, 2);
            }
        });
    }

    // 绑定视图
    private void bindView(List<ArticleExpoWarpBean> beans) {

        // The binding nulls these views when it unbinds, so a response that arrives after that
        // returns here without touching the UI.
        if (null == mContent || null == mSwitcher || null == mAdapter) return;

        // Null or empty rows show switcher child 0 instead of the list; for example, an empty
        // "rows" array parses to size 0 and lands in the else branch.
        if (null != beans && beans.size() > 0) {
            mAdapter.setGroups(beans);
            mContent.setAdapter(mAdapter);
            // treeView expands the groups programmatically, so the indicator arrow is removed.
            mContent.setGroupIndicator(null);
            mContent.setOnChildClickListener(this);
            mContent.setHeaderDividersEnabled(false);
            // Must follow setAdapter, because expandGroup acts on the adapter's groups.
            treeView();
            AnimUtils.exec(mSwitcher, 1);
        } else {
            AnimUtils.exec(mSwitcher, 0);
        }
    }

    // 展开组
    private void treeView() {
        // Expands groups 0 through getGroupCount() - 1; with three groups, indices 0, 1 and 2 are
        // opened.
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            mContent.expandGroup(i);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.article_expo_all_failture:
                // Shows child 0 while the whole chain is retried, starting again from the purchase
                // query.
                AnimUtils.exec(mSwitcher, 0);
                loadExpoMine();
                break;
            case R.id.article_expo_head_mine:
                ActivityLauncher.startArticleExpoOfMineActivity(getContext());
                break;
            default:
                break;
        }
    }

    @Override
    public void onBuySuccess(String code) {
        // A null code is ignored. Otherwise the code joins the adapter's purchases and the list
        // redraws.
        if (null != code) {
            mAdapter.addPurchased(code);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

        // The adapter derives the type from the position. Type 0 starts the pack activity with the
        // child converted by toPackBean, 1 starts the more screen with the group's bean, and any
        // other value does nothing.
        int Type = mAdapter.resolveChildType(groupPosition, childPosition);

        switch (Type) {

            case 0:
                ArticleExpoBean item = mAdapter.getChild(groupPosition, childPosition);
                ActivityLauncher.startArticleExpoPackActivity(getContext(), mAdapter.toPackBean(item));
                break;

            case 1:
                ArticleExpoBean bean = mAdapter.getGroup(groupPosition);
                ActivityLauncher.startArticleExpoMoreFragment(getContext(), bean);
                break;

            default:
                break;
        }

        // Returning true marks every child click as handled, whatever its type.
        return true;
    }

}
