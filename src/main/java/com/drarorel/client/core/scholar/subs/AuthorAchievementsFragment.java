/*
 * Shows one author's publications as a paged list loaded from the server 20 at a time. onCreate
 * reads the author name and code from the arguments set by newInstance, and onViewCreated then
 * attaches the adapter and requests the first page. Later pages are requested by the list's
 * load-more callback or by its retry action. Each response is parsed from its Literatures array
 * into ADA0101 entries, and the page counter decides whether an empty or failed response replaces
 * the whole screen or only ends or fails the list footer. The switcher shows child 0 while a
 * reload runs, child 1 for the list and child 2 for a first-page error.
 */
package com.drarorel.client.core.scholar.subs;

import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import app.net.api.ApiUrls;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.app.scholar.adapter.ScholarAdapter2;
import com.drarorel.client.bean.ada.ADA0001;
import com.drarorel.client.bean.ada.ADA0101;
import com.drarorel.client.bean.ada.ADA0301;
import com.drarorel.client.helper.http.ApiClient;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;

import okhttp3.Headers;

public class AuthorAchievementsFragment extends BaseFragment3 implements LoadMoreListener {

    @BindView(R.id.author_achievement_content)
    TangramView mRecycleView;

    @BindView(R.id.author_achievement_switcher)
    ViewAnimator mSwitcher;

    private String authorName;
    private String authorCode;

    /**
     * A page shorter than pageSize marks the end of the list, so this value must match the size
     * sent in the request URL.
     */
    private final int pageSize = 20;
    /**
     * The next page to request, starting at 1. It advances only after a non-empty page is shown,
     * and showError and showEmpty use it to tell a first load from a later one.
     */
    private Integer page = 1;

    /**
     * This list is handed to the adapter at setup; the fragment itself never adds to it.
     */
    private ArrayList<ADA0001> items = new ArrayList<>();

    public static Fragment newInstance(String authorName, String authorCode) {
        Fragment fragment = new AuthorAchievementsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("authorName", authorName);
        bundle.putString("authorCode", authorCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void init() {
        initView();
        requestPage();
    }

    private void initView() {
        ScholarAdapter2 adapter = new ScholarAdapter2(items);
        mRecycleView.setCompatAdapter(adapter);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setLoadMoreListener(this);
        // A retry from the adapter re-requests the current page, because a failed attempt did not
        // advance the counter.
        adapter.setOnRetryListener(this::refreshList);
    }

    private void showResults(ArrayList<ADA0101> data) {
        if (data != null && mRecycleView != null) {
            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 1);
            mRecycleView.setSuccess(data);
            // Example: 45 results arrive as pages of 20, 20 and 5. After the third page the
            // counter is 4, and since 5 < 20 the list is marked ended.
            page++;
            if (data.size() < pageSize) {
                mRecycleView.setLoadEnd();
            }
        }
    }

    private void showError() {
        // On the first page there is no list to attach a failure footer to, so the whole screen
        // switches to the error child. On later pages only the footer reports the failure, and the
        // rows already loaded stay.
        if (page == 1) {
            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
        } else {
            if (mRecycleView != null) {
                mRecycleView.setLoadFailure();
            }
        }
    }

    private void showEmpty() {
        // A first page with no results shows a single ADA0301 placeholder row carrying the section
        // title instead of an empty list. A later empty page only ends the list.
        if (page == 1 && mRecycleView != null) {
            ArrayList<ADA0001> data = new ArrayList<>();
            data.add(new ADA0301("研究成果"));
            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 1);
            mRecycleView.setSuccess(data);
            mRecycleView.setLoadEnd();
        } else {
            if (mRecycleView != null) {
                mRecycleView.setLoadEnd();
            }
        }
    }

    private void refreshList() {
        mRecycleView.setLoading();
        requestPage();
    }

    private void requestPage() {
        // Always requests the page held in the field, so a retry and a load-more after a failure
        // both ask for the same page again.
        loadPage(authorCode, authorName, page);
    }

    private void loadPage(String code, String name, Integer page) {
        Logger.d("开始加载 " + page + " 页");
        ApiClient.get(
                "V5",
                ApiUrls.getAuthorLiteraturesUrl(code, name, page, pageSize),
                new HttpCallback() {
                    @Override
                    public void onSuccess(int statusCode, Headers headers, String result) {
                        try {
                            Logger.d(result);
                            JSONObject json = JSON.parseObject(result);
                            ArrayList<ADA0101> entities = new ArrayList<>();
                            JSONArray items = null;
                            // A null parse result, or a missing or empty Literatures array, is
                            // treated as no results rather than as an error.
                            if (json != null) items = json.getJSONArray("Literatures");
                            if (items != null && items.size() > 0) {
                                for (int i = 0; i < items.size(); i++) {
                                    JSONObject child = items.getJSONObject(i);
                                    // Each element is serialised back to text and mapped onto
                                    // ADA0101 by field name.
                                    entities.add(JSON.parseObject(child.toString(), ADA0101.class));
                                }
                                if (getContext() != null) {
                                    showResults(entities);
                                }
                            } else {
                                showEmpty();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError();
                        }
                    }

                    @Override
                    public void onFailure(Exception error) {
                        showError();
                    }
                });
    }

    @OnClick
    public void onClick() {
        // Switches from the error screen to child 0 while the retried request runs.
        ViewAnimatorUtils.setDisplayedChild(mSwitcher, 0);
        requestPage();
    }

    @Override
    public void onViewCreated(View v, Bundle s) {
        super.onViewCreated(v, s);
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_author_achievement;
    }

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        Bundle arguments = getArguments();
        if (arguments != null) {
            authorName = arguments.getString("authorName");
            authorCode = arguments.getString("authorCode");
        }
    }

    @Override
    public void onLoadMore() {
        requestPage();
    }
}
