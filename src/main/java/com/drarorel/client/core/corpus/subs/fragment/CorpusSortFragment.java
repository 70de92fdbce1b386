/*
 * Fetches the corpus category list over HTTP, keeps only entries whose Grade is 1, and shows them
 * in a ListView with the category whose code came through newInstance highlighted. A ViewAnimator
 * switches between child 0 while a reload runs, child 1 for the list, and child 2 after a failed
 * or unparseable request. The host context must implement OnSortChangeListener, and a tapped row
 * becomes the highlighted one and is passed to it. onAttach captures the host, onCreate reads the
 * code, and onViewCreated builds the adapter before the request starts.
 */
package com.drarorel.client.core.corpus.subs.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.net.api.ApiUrls;
import com.drarorel.client.core.corpus.subs.adapter.CorpusSortAdapter;
import com.drarorel.client.helper.http.ApiClient;
import com.drarorel.client.model.CorpusSortBean;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;

import okhttp3.Headers;

public class CorpusSortFragment extends BaseFragment3 {

    /**
     * Callback the hosting context must implement, because onAttach throws otherwise.
     */
    public interface OnSortChangeListener {
        void onSortChanged(CorpusSortBean bean);
    }

    @BindView(R.id.corpus_list_content)
    ListView mContent;
    @BindView(R.id.corpus_sort_switcher)
    ViewAnimator mSwitcher;

    /**
     * Code of the category to highlight, read from the "CODE" argument in onCreate, and null when
     * the fragment has no arguments.
     */
    private String code;
    private CorpusSortAdapter adapter;
    /**
     * Grade-1 categories in the same order as the list rows; null until the first non-empty
     * response, and rebuilt on each successful load.
     */
    private ArrayList<CorpusSortBean> sortList;
    private OnSortChangeListener listener;

    /**
     * The adapter has to exist before loadSorts, since the response handler gives it to the
     * ListView.
     */
    private void init() {
        initData();
        loadSorts();
    }

    private void initData() {
        adapter = new CorpusSortAdapter(getContext());
    }

    private void showSortList(ArrayList<CorpusSortBean> list) {
        // A null or empty list leaves the switcher on whatever child it already shows.
        if (list != null && list.size() > 0) {
            // mContent is null once the bindings are cleared, so a late response is dropped.
            if (mContent != null) {
                adapter.setSelectedCode(code);
                adapter.setSortList(list);
                mContent.setAdapter(adapter);
                ViewAnimatorUtils.showChild(mSwitcher, 1);
            }
        }
    }

    private void loadSorts() {
        ApiClient.request(ApiUrls.corpusSortUrl(), new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.showChild(mSwitcher, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String body) {
                try {
                    Logger.d(body);
                    JSONArray array = JSON.parseArray(body);
                    // A null or empty array changes nothing on screen, so no failure page appears
                    // in that case.
                    if (array != null && array.size() > 0) {
                        // A fresh list on each success, so a reload does not append a second copy
                        // of the entries.
                        sortList = new ArrayList<>();
                        for (int i = 0; i < array.size(); i++) {
                            JSONObject obj = array.getJSONObject(i);
                            // Only top-level categories are listed
                            if (1 == obj.getIntValue("Grade")) {
                                CorpusSortBean sortBean = new CorpusSortBean();
                                sortBean.setCateId(obj.getIntValue("CateId"));
                                sortBean.setCode(obj.getString("Code"));
                                sortBean.setName(obj.getString("Name"));
                                sortBean.setParentCode(obj.getString("ParentCode"));
                                sortBean.setOrder(obj.getIntValue("Order"));
                                sortBean.setGrade(obj.getIntValue("Grade"));
                                sortBean.setSpecialCodes(obj.getString("SpecialCodes"));
                                sortList.add(sortBean);
                            }
                        }
                        // If no entry has Grade 1 the list is empty and showSortList leaves the
                        // screen as it is.
                        showSortList(sortList);
                    }
                } catch (Exception e) {
                    // Parse errors, such as a body that is not a JSON array, show the same page as
                    // a network failure.
                    ViewAnimatorUtils.showChild(mSwitcher, 2);
                }
            }
        });
    }

    public static CorpusSortFragment newInstance(String code) {
        CorpusSortFragment fragment = new CorpusSortFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CODE", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing at attach time means the later listener call needs no null check.
        if (context instanceof OnSortChangeListener) {
            listener = (OnSortChangeListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnSortChangeListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            code = getArguments().getString("CODE");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @OnItemClick
    public void onItemClick(int position) {
        StatService.onEvent(getContext(), "A00134", "切换文集分类");
        // The position indexes sortList directly, which holds because the adapter was filled from
        // this same list.
        CorpusSortBean bean = sortList.get(position);
        // Changing the selected code and notifying the adapter redraws the highlight without a new
        // request.
        adapter.setSelectedCode(bean.getCode());
        adapter.notifyDataSetChanged();
        listener.onSortChanged(bean);
    }

    @OnClick
    public void onReloadClick() {
        // Child 0 stays visible until loadSorts reports success or failure.
        ViewAnimatorUtils.showChild(mSwitcher, 0);
        loadSorts();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.activity_corpus_sort;
    }
}
