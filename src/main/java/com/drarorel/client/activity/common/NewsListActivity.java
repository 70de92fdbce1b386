/*
 * Fetches up to 30 news rows for the current account, turns them into FlashBean objects and shows
 * them in a list. A ViewAnimator switches between the list, a failure view and an empty view based
 * on the outcome. init builds the adapter and then starts the request. The asynchronous response
 * handler parses the JSON and hands the beans to bindView, which fills the adapter. Tapping the
 * failure view retries the request, and tapping a row opens the item via ActivityLauncher.
 */
package com.drarorel.client.activity.common;

import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.adapter.NewsListAdapter;
import com.drarorel.client.model.FlashBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.http.CnkiRestClient;
import app.account2.AccountPrefs;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsListActivity extends BaseActivity {
    /**
     * Children used by index: 0 is shown before a retry, 1 after data is bound, 2 on any failure,
     * 3 when no rows arrive.
     */
    @BindView(R.id.news_list_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.news_list_content)
    ListView mContentView;

    /**
     * Created once in initData and reused on every reload; setData swaps its contents.
     */
    private NewsListAdapter mAdapter;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_news_list;
    }

    @Override
    public void init() {
        // initData must run first, because the response handler later calls mAdapter.setData
        // through bindView.
        initData();
        loadData();
    }

    private void initData() {
        mAdapter = new NewsListAdapter(this);
    }

    private void loadData() {
        // The request carries the stored openid and a row count passed as the string "30".
        RequestParams params = new RequestParams();
        params.put("openid", AccountPrefs.getOpenId());
        params.put("rows", "30");
        Logger.e(AccountPrefs.getOpenId());
        // The post returns at once; the handler methods run later when the response or error
        // arrives.
        CnkiRestClient.post(WebService.getNewsListUrl(), params,
                new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        Logger.e(response == null ? "返回为Null" : response.toString());
                        try {
                            // Only errorcode 1 with a non-empty "rows" array reaches bindView.
                            // Other errorcodes show the failure child; an empty array shows the empty child.
                            if (1 == response.getInt("errorcode")) {
                                JSONArray jsonArray = response.getJSONArray("rows");
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    ArrayList<FlashBean> beans = new ArrayList<>();
                                    // getString throws JSONException when a key is missing, so one
                                    // incomplete row discards the whole batch and lands in the
                                    // catch below.
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject item = jsonArray.getJSONObject(i);
                                        FlashBean bean = new FlashBean();
                                        bean.setBzzwm(item.getString("bzzwm"));
                                        bean.setBzpym(item.getString("bzpym"));
                                        bean.setRq(item.getString("rq"));
                                        bean.setWjm(item.getString("wjm"));
                                        bean.setTm(item.getString("tm"));
                                        bean.setZz(item.getString("zz"));
                                        bean.setGjc(item.getString("gjc"));
                                        bean.setYs(item.getString("ys"));
                                        bean.setWjdx(item.getString("wjdx"));
                                        bean.setZjdm(item.getString("zjdm"));
                                        bean.setZtdm(item.getString("ztdm"));
                                        bean.setXzpc(item.getString("xzpc"));
                                        bean.setBypc(item.getString("bypc"));
                                        bean.setYz(item.getString("yz"));
                                        bean.setZzdm(item.getString("zzdm"));
                                        bean.setJgdm(item.getString("jgdm"));
                                        bean.setJjdm(item.getString("jjdm"));
                                        bean.setZwkz(item.getString("zwkz"));
                                        bean.setZtmc(item.getString("ztmc"));
                                        beans.add(bean);
                                    }
                                    // The list is never empty here, because the array length was
                                    // checked above.
                                    bindView(beans);
                                } else {
                                    AnimUtils.exec(mSwitcher, 3);
                                }
                            } else {
                                AnimUtils.exec(mSwitcher, 2);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A malformed body or missing key ends the same way as a network
                            // error, so the user can retry from the failure view.
                            AnimUtils.exec(mSwitcher, 2);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        // This overload receives an error response parsed as JSON; the one below
                        // receives a raw string body. Both show child 2.
                        AnimUtils.exec(mSwitcher, 2);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        AnimUtils.exec(mSwitcher, 2);
                    }
                });
    }

    private void bindView(ArrayList<FlashBean> data) {
        // Called from loadData only with a non-empty list, so the else branch is reached only by
        // other callers.
        if (data != null && data.size() > 0) {
            mAdapter.setData(data);
            // The same adapter is attached again on each successful load.
            mContentView.setAdapter(mAdapter);
            AnimUtils.exec(mSwitcher, 1);
        } else {
            AnimUtils.exec(mSwitcher, 3);
        }
    }

    @OnClick({R.id.news_list_finish, R.id.news_list_failure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.news_list_finish:
                ActivityFinisher.finish(this);
                break;
            case R.id.news_list_failure:
                // Shows child 0 before the new request starts; its outcome then picks child 1, 2
                // or 3.
                AnimUtils.exec(mSwitcher, 0);
                loadData();
                break;
        }
    }

    @OnItemClick(R.id.news_list_content)
    public void onItemClick(int position) {
        // The clicked row position indexes straight into the adapter's current data.
        ActivityLauncher.startNewsPaperHowNetActivity(this, mAdapter.getItem(position));
    }
}
