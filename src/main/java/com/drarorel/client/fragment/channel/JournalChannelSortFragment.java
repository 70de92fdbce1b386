/*
 * Shows the top-level categories fetched by GET from the corpus sort endpoint and reports the
 * user's choice to the hosting context, which must implement OnSortChangeListener. After the view
 * is created, initSort requests the list and keeps only entries whose Grade is 1. It passes them
 * to bindView, which marks the code given at creation as selected and shows the list at mSwitcher
 * index 1. A tap moves the selection to the tapped entry and forwards that bean to the listener.
 */
package com.drarorel.client.fragment.channel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.JournalSortAdapter;
import com.drarorel.client.fragment.base.MiniFragment;
import com.drarorel.client.model.CorpusSortBean;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JournalChannelSortFragment extends MiniFragment {
    /**
     * The argument key shared by newInstance and onCreate.
     */
    private static final String CODE = "CODE";
    @BindView(R.id.corpus_sort_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.corpus_list_content)
    ListView mContent;
    private ArrayList<CorpusSortBean> mCorpusSortBeans;
    private JournalSortAdapter mAdapter;
    /**
     * Code of the category initially marked selected. It stays null when the fragment has no
     * arguments.
     */
    private String mCode;
    private OnSortChangeListener mListener;

    public static JournalChannelSortFragment newInstance(String code) {
        JournalChannelSortFragment fragment = new JournalChannelSortFragment();
        Bundle args = new Bundle();
        args.putString(CODE, code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCode = getArguments().getString(CODE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Checking here makes a host without the listener fail as soon as it attaches, rather than
        // on the first tap.
        if (context instanceof OnSortChangeListener) {
            mListener = (OnSortChangeListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnSortChangeListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment no longer holds the host once detached.
        mListener = null;
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_journal_sort;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        initData();
        initSort();
    }

    private void initData() {
        mAdapter = new JournalSortAdapter(getContext());
    }

    private void initSort() {
        CnkiRestClient.get(WebService.getCorpusSortUrl(), null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                try {
                    Logger.e(response.toString());
                    // An empty array binds nothing, so the switcher keeps its initial state.
                    if (response.length() > 0) {
                        mCorpusSortBeans = new ArrayList<>();
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject jsonObject = response.getJSONObject(i);
                            // Only Grade 1 entries are kept, so list positions refer to
                            // mCorpusSortBeans rather than to the raw response.
                            if (1 == jsonObject.getInt("Grade")) {
                                CorpusSortBean bean = new CorpusSortBean();
                                // getInt and getString throw for a missing key. That abandons the
                                // whole list in the catch block, and nothing is shown.
                                bean.setCateId(jsonObject.getInt("CateId"));
                                bean.setCode(jsonObject.getString("Code"));
                                bean.setName(jsonObject.getString("Name"));
                                bean.setParentCode(jsonObject.getString("ParentCode"));
                                bean.setOrder(jsonObject.getInt("Order"));
                                bean.setGrade(jsonObject.getInt("Grade"));
                                bean.setSpecialCodes(jsonObject.getString("SpecialCodes"));
                                mCorpusSortBeans.add(bean);
                            }
                        }
                        bindView(mCorpusSortBeans);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject
                    errorResponse) {
                // Failures are only passed to the superclass; the switcher is not changed.
                super.onFailure(statusCode, headers, throwable, errorResponse);
            }
        });
    }

    private void bindView(ArrayList<CorpusSortBean> beans) {
        if (null != beans && beans.size() > 0) {
            if (null != mContent) {
                // When XString.isEmpty reports mCode empty, an empty selection code is passed
                // instead of mCode.
                mAdapter.setSelectCode(XString.isEmpty(mCode) ? "" : mCode);
                mAdapter.setJournalSort(beans);
                mContent.setAdapter(mAdapter);
                AnimUtils.exec(mSwitcher, 1);
            }
        }
    }

    @OnItemClick(R.id.corpus_list_content)
    public void onItemClick(int position) {
        // Records an analytics event through Baidu StatService before the selection changes.
        StatService.onEvent(getContext(), "切换文集分类", "切换文集分类");
        // The position maps straight into mCorpusSortBeans, because that same list was given to
        // the adapter and the list has no headers or footers.
        CorpusSortBean bean = mCorpusSortBeans.get(position);
        // The highlight moves locally first, then the listener is told of the new category.
        mAdapter.setSelectCode(bean.getCode());
        mAdapter.notifyDataSetChanged();
        mListener.onSortChange(bean);
    }

    public interface OnSortChangeListener {
        void onSortChange(CorpusSortBean code);
    }
}
