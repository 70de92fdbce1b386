/*
 * Shows a paged list of classification items for the code and name passed in the arguments,
 * requested ten rows at a time. init reads the arguments, creates the item list, gives it to a
 * single-type adapter on the TangramView and loads the first page. A successful response is
 * unwrapped from the list array of the first row, appended through the view, and moves the page
 * counter on. Failures show the full-screen failure child before any page has loaded and a
 * list-level failure state afterwards.
 */
package com.drarorel.client.core.dictionary.subs;

import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.DCL.DCL0000;
import com.drarorel.client.bean.DCL.DCL0100;
import app.net.api.ApiUrls;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.adapter2.SingleTypeHolderAdapter;
import com.drarorel.client.helper.http.ApiClient;
import com.lanvarix.http.client.library.callback.StringCallback;
import app.host.BaseRecyclerAdapter;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class DictionaryClassifyListFragment extends BaseFragment3 implements LoadMoreListener {

    /**
     * A page with fewer rows than this is treated as the last one.
     */
    private final int pageSize = 10;
    private ArrayList<DCL0000> items;
    private String code;
    private String name;
    /**
     * Next page to request; only appendRows increments it, so retries reuse the number that
     * failed.
     */
    private int page = 1;

    @BindView(R.id.dictionary_classify_list_switcher)
    ViewAnimator mSwitcherView;

    @BindView(R.id.dictionary_classify_list_content)
    TangramView mContentView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_dictionary_classify_list;
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        // Without arguments, code and name stay null.
        if (bundle != null) {
            code = bundle.getString("CODE");
            name = bundle.getString("NAME");
        }
    }

    /**
     * Arguments are read before the request needs them, and items is created before initView hands
     * it to the adapter.
     */
    private void init() {
        readArguments();
        initData();
        initView();
        loadFirstPage();
    }

    private void initData() {
        items = new ArrayList<>();
    }

    private void initView() {
        mContentView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseRecyclerAdapter adapter = new SingleTypeHolderAdapter(items);
        mContentView.setLoadMoreListener(this);
        mContentView.setCompatAdapter(adapter);
        adapter.setClickListener(() -> refresh());
    }

    private void appendRows(List<DCL0100> list) {
        if (list != null && mContentView != null) {
            mContentView.setSuccess(list);
            // A first page of 10 rows sets page to 2, and a following page of 7 rows sets it to 3
            // and ends the list.
            page += 1;
            if (list.size() < pageSize) mContentView.setEnd();
        }
    }

    @Override
    public void onLoadMore() {
        loadPage(page);
    }

    /**
     * Reached through the adapter click listener; shows the list's loading state and retries the
     * current page.
     */
    private void refresh() {
        mContentView.setLoading();
        loadPage(page);
    }

    private void loadPage(int page) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("code", code);
        jsonObject.put("name", name);
        jsonObject.put("page", page);
        jsonObject.put("rows", pageSize);
        // type and order are fixed values sent with every request.
        jsonObject.put("type", "1");
        jsonObject.put("order", 0);

        ApiClient.post("V5", ApiUrls.getClassifyListUrl(), jsonObject.toJSONString(), new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                showFailure(e);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    com.orhanobut.logger.Logger.d("数据获取成功:" + response);

                    JSONObject jsonObject = JSON.parseObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    // A false success flag or a null context both take the else branch and are
                    // reported as failures.
                    if (status && getContext() != null) {
                        JSONArray jsonArray = jsonObject.getJSONArray("rows");
                        if (jsonArray != null && jsonArray.size() > 0) {
                            // The items sit in the list array of the first element of rows; any
                            // further elements are ignored.
                            JSONArray list = jsonArray.getJSONObject(0).getJSONArray("list");
                            if (list != null && list.size() > 0) {
                                List<DCL0100> dcl0100s = JSON.parseArray(list.toJSONString(), DCL0100.class);
                                appendRows(dcl0100s);
                            } else {
                                // Both empty cases end the list without advancing page.
                                mContentView.setEnd();
                            }
                        } else {
                            mContentView.setEnd();
                        }
                        // Switches to the content child after every successful response, empty
                        // ones included, so an empty first page shows an ended list rather than
                        // the loading child.
                        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 1);
                    } else {
                        showFailure(new Exception("请求失败"));
                    }
                } catch (Exception e) {
                    showFailure(e);
                }
            }
        });
    }

    // Switcher children: 0 loading, 1 content, 2 failure.
    private void showFailure(Exception e) {
        com.orhanobut.logger.Logger.d("onFailure:" + e.toString());
        // page stays 1 until some page has loaded, so the whole screen shows the failure child;
        // otherwise the loaded rows remain and only the list is marked failed.
        if (page == 1) {
            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
        } else {
            if (mContentView != null) {
                mContentView.setFailure();
            }
        }
    }

    private void loadFirstPage() {
        loadPage(page);
    }

    /**
     * Stores code and name under the keys that readArguments reads.
     */
    public static DictionaryClassifyListFragment newInstance(String code, String name) {
        DictionaryClassifyListFragment fragment = new DictionaryClassifyListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CODE", code);
        bundle.putString("NAME", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shows the loading child and retries the page that failed.
     */
    @OnClick(R.id.dictionary_classify_list_failure)
    public void OnClick() {
        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 0);
        loadPage(page);
    }

}
