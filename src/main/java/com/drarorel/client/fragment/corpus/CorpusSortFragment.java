/*
 * Fetches corpus categories from the server and lists only grade-1 entries, marking the one whose
 * code was passed in and reporting taps to the host. onCreate reads the code, and onAttach
 * requires the host to implement OnSortChangeListener. Once the view exists, an adapter is created
 * and a GET is sent; a successful, non-empty parse binds the list and shows switcher child 1. A
 * failure or a JSON error leaves the switcher as it was. mCorpusSortBeans, filled by the response
 * handler, is the list that onItemClick indexes.
 */
package com.drarorel.client.fragment.corpus;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.CorpusSortAdapter;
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

public class CorpusSortFragment extends MiniFragment {

    /**
     * Argument key for the preselected category code.
     */
    private static final String CODE = "CODE";

    @BindView(R.id.corpus_sort_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.corpus_list_content)
    ListView mContent;

    /**
     * Null when no arguments were given; bindView passes "" to the adapter instead.
     */
    private String mCode;
    private CorpusSortAdapter mAdapter;

    /**
     * Null until a successful, non-empty response arrives; it holds only grade-1 entries.
     */
    private ArrayList<CorpusSortBean> mCorpusSortBeans;

    private OnSortChangeListener mListener;

    public static CorpusSortFragment newInstance(String code) {
        CorpusSortFragment fragment = new CorpusSortFragment();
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
        // Attaching to a context without the callback throws at once.
        if (context instanceof OnSortChangeListener) {
            mListener = (OnSortChangeListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnSortChangeListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, so onItemClick must not run after detach.
        mListener = null;
    }

    @Override
    public int getRootViewID() {
        return R.layout.activity_corpus_sort;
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
        mAdapter = new CorpusSortAdapter(getContext());
    }

    private void initSort() {
        // Plain GET with no parameters; the reply is parsed as a JSON array.
        CnkiRestClient.get(WebService.getCorpusSortUrl(), null, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                try {
                    Logger.e(response.toString());
                    // An empty array binds nothing, and the switcher stays on its current child.
                    if (response.length() > 0) {
                        mCorpusSortBeans = new ArrayList<>();
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject jsonObject = response.getJSONObject(i);
                            // Only grade 1 entries are kept, so list positions refer to this
                            // filtered list, not the raw array.
                            if (1 == jsonObject.getInt("Grade")) {
                                CorpusSortBean bean = new CorpusSortBean();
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
                        // Called even when filtering left no entries; bindView then does nothing.
                        bindView(mCorpusSortBeans);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);

            }

        });
    }

    private void bindView(ArrayList<CorpusSortBean> beans) {
        // Skips binding when the list is empty or the list view is not bound.
        if (beans != null && beans.size() > 0 && mContent != null) {
            mAdapter.setSelectCode(XString.isEmpty(mCode) ? "" : mCode);
            mAdapter.setCorpusSort(beans);
            mContent.setAdapter(mAdapter);
            AnimUtils.exec(mSwitcher, 1);
        }
    }

    @OnItemClick(R.id.corpus_list_content)
    public void onItemClick(int position) {
        // Reports a tap event to Baidu Mobile Statistics before handling it.
        StatService.onEvent(getContext(), "切换文集分类", "切换文集分类");
        // position indexes mCorpusSortBeans, the same list given to the adapter in bindView.
        CorpusSortBean bean = mCorpusSortBeans.get(position);
        // Marks the tapped code as selected and redraws the list before notifying the host.
        mAdapter.setSelectCode(bean.getCode());
        mAdapter.notifyDataSetChanged();
        mListener.onSortChange(bean);
    }

    public interface OnSortChangeListener {
        void onSortChange(CorpusSortBean bean);
    }

}
