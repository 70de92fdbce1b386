/*
 * Loads a category list from the server and shows only the top-grade entries, with the entry
 * matching the code passed in marked as selected. Tapping an entry moves the selection and reports
 * it to the host Activity, which must implement OnSortChangeListener or attaching fails. The code
 * is read in onCreate, the list is requested after the view is created, and a ViewAnimator shows
 * child 0 while loading, 1 with content and 2 on network failure.
 */
package com.drarorel.client.core.channel.subs.fragment;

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
import app.net.api.ApiUrls;
import com.drarorel.client.core.channel.subs.adapter.JournalSortAdapter;
import com.drarorel.client.model.CorpusSortBean;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.helper.http.ApiClient;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;

import okhttp3.Headers;

public class JournalChannelSortFragment extends BaseFragment3 {
    @BindView(R.id.corpus_sort_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.corpus_list_content)
    ListView mContent;

    private String code;
    /**
     * Holds only the Grade 1 entries, in response order, and is the same list passed to the
     * adapter, so a clicked row position indexes it directly.
     */
    private ArrayList<CorpusSortBean> sorts;

    private JournalSortAdapter adapter;

    /**
     * Set in onAttach and cleared in onDetach, so it refers to the host only while attached.
     */
    private OnSortChangeListener listener;

    private void init() {
        initData();
        loadSorts();
    }

    private void initData() {
        adapter = new JournalSortAdapter(getContext());
    }

    private void showSorts(ArrayList<CorpusSortBean> source) {
        // A null or empty list, or a destroyed view, leaves the switcher on whatever child it
        // already shows.
        if (source != null && source.size() > 0 && mContent != null) {
            String sortCode = StringUtils.getString(this.code, "");
            // The selection is set before the items so the adapter marks the right row on first
            // display.
            adapter.setSelectedCode(sortCode);
            adapter.setItems(source);
            mContent.setAdapter(adapter);
            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 1);
        }
    }

    private void loadSorts() {
        ApiClient.get("V5", ApiUrls.getSortUrl(), new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, Headers headers, String content) {
                try {
                    Logger.d(content);
                    JSONArray jsonArray = JSON.parseArray(content);
                    if (jsonArray.size() > 0) {
                        sorts = new ArrayList<>();
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // Only Grade 1 entries are kept. An entry without Grade unboxes null
                            // and throws, which the catch below handles by skipping display.
                            if (1 == jsonObject.getInteger("Grade")) {
                                CorpusSortBean bean = new CorpusSortBean();
                                bean.setCateId(jsonObject.getInteger("CateId"));
                                bean.setCode(jsonObject.getString("Code"));
                                bean.setName(jsonObject.getString("Name"));
                                bean.setParentCode(jsonObject.getString("ParentCode"));
                                bean.setOrder(jsonObject.getInteger("Order"));
                                bean.setGrade(jsonObject.getInteger("Grade"));
                                bean.setSpecialCodes(jsonObject.getString("SpecialCodes"));
                                sorts.add(bean);
                            }
                        }
                        showSorts(sorts);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception pE) {
                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
            }
        });
    }

    public static JournalChannelSortFragment newInstance(String code) {
        JournalChannelSortFragment fragment = new JournalChannelSortFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CODE", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Throwing here makes a host without the listener fail as soon as the fragment attaches,
        // rather than on the first click.
        if (context instanceof OnSortChangeListener) {
            listener = (OnSortChangeListener) context;
        } else {
            throw new RuntimeException(
                    context.toString() + " must implement OnSortChangeListener");
        }
    }

    @Override
    public void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        // Without arguments code stays null, and showSorts then marks no row as selected.
        if (getArguments() != null) {
            this.code = getArguments().getString("CODE");
        }
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_journal_sort;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @OnItemClick(R.id.corpus_list_content)
    public void onItemClick(final int position) {
        StatService.onEvent(getContext(), "A00134", "切换文集分类");
        // Updates the highlight locally before telling the host, so the list reflects the choice
        // even if the host replaces content.
        CorpusSortBean item = sorts.get(position);
        adapter.setSelectedCode(item.getCode());
        adapter.notifyDataSetChanged();
        listener.onSortChanged(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @OnClick
    public void reLoad() {
        // Shows child 0 and repeats the whole request, which rebuilds the sorts list from scratch.
        ViewAnimatorUtils.setDisplayedChild(mSwitcher, 0);
        loadSorts();
    }

    public interface OnSortChangeListener {
        void onSortChanged(CorpusSortBean bean);
    }
}
