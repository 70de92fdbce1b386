/*
 * Lists article-package categories under an "all" header row and reports the user's choice to the
 * hosting context. initSort posts one request for up to 1000 categories. On success, bindView
 * fills the adapter, adds the header and shows the list; any failure or empty result moves the
 * switcher to child 2, where onClick retries. Item clicks move the highlight between the header
 * and a category, then call OnSortChangeListener with the chosen bean, or with null for the
 * header.
 */
package com.drarorel.client.fragment.expo;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.R;
import com.drarorel.client.core.expo.subs.adapter.ArticleExpoSortAdapter;
import com.drarorel.client.fragment.base.MiniFragment;
import com.drarorel.client.model.ArticleExpoSortBean;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.view.LayoutParamsHelper;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.ColorUtils;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleExpoSortFragment extends MiniFragment {

    private static final java.lang.String CODE = "CODE";

    private ArticleExpoSortAdapter mAdapter;
    private OnSortChangeListener mListener;
    private LinearLayout mHeaderView;
    private ImageView mHeaderPick;
    private TextView mHeaderName;

    private List<ArticleExpoSortBean> mBeans;
    private String mCode;

    @BindView(R.id.article_expo_list_content)
    ListView mContent;
    @BindView(R.id.article_expo_sort_switcher)
    ViewAnimator mSwitcher;

    /**
     * Implemented by the hosting context, which receives the selected category bean, or null when
     * the "all" header row is picked.
     */
    public interface OnSortChangeListener {
        void onSortChange(ArticleExpoSortBean bean);
    }

    public static ArticleExpoSortFragment newInstance(String code) {
        ArticleExpoSortFragment fragment = new ArticleExpoSortFragment();
        Bundle args = new Bundle();
        args.putString(CODE, code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCode = getArguments().getString(CODE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; otherwise attaching fails at once instead of on
        // the first click.
        if (context instanceof OnSortChangeListener) {
            mListener = (OnSortChangeListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnSortChangeListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment holds no reference to the departed host.
        this.mListener = null;
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated against container without attaching, then given list-view layout params,
        // because it lives inside the ListView as a header.
        mHeaderView = (LinearLayout) inflater.inflate(R.layout.head_article_expo_sort, container, false);
        mHeaderView.setLayoutParams(LayoutParamsHelper.getWrapAbsListViewParams());
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_article_expo_sort;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        initData();
        initView();
        initSort();
    }

    private void initData() {
        mAdapter = new ArticleExpoSortAdapter(getContext());
    }

    private void initView() {
        mHeaderPick = mHeaderView.findViewById(R.id.article_expo_sort_head_pick);
        mHeaderName = mHeaderView.findViewById(R.id.article_expo_sort_head_name);
    }

    private void initSort() {
        RequestParams params = new RequestParams();
        // A single request for page 1 with up to 1000 rows, so every category is meant to arrive
        // at once and there is no further paging.
        params.put("page", "1");
        params.put("rows", "1000");
        CnkiRestClient.post(WebService.getExpoSortUrl(), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e(response.toString());
                try {
                    // errorcode 1 marks success. Any other code, a JSONException, or either
                    // failure overload shows child 2.
                    if (1 == response.getInt("errorcode")) {
                        if (response.getJSONArray("rows") != null) {
                            JSONArray rows = response.getJSONArray("rows");
                            mBeans = JSON.parseArray(rows.toString(), ArticleExpoSortBean.class);
                            bindView(mBeans);
                            // bindView ignores an empty list, so this step is what moves the
                            // screen off its loading state.
                            if (mBeans == null || mBeans.isEmpty()) {
                                AnimUtils.exec(mSwitcher, 2);
                            }
                        }
                    } else {
                        AnimUtils.exec(mSwitcher, 2);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    AnimUtils.exec(mSwitcher, 2);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Both failure overloads behave the same: they log the body, or a fixed message
                // when it is null, and show child 2.
                Logger.e(responseString == null ? "加载失败" : responseString);
                AnimUtils.exec(mSwitcher, 2);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                Logger.e(errorResponse == null ? "加载失败" : errorResponse.toString());
                AnimUtils.exec(mSwitcher, 2);
            }
        });
    }

    private void bindView(List<ArticleExpoSortBean> beans) {
        // Skips binding when the list view is absent, so a response that arrives after the view is
        // gone changes nothing.
        if (beans != null && beans.size() > 0 && mContent != null) {
            // Starts with "ALL" selected, matching the header row that the layout shows as picked.
            mAdapter.setSelectedCode("ALL");
            mAdapter.setItems(beans);
            // Added before setAdapter, so the header is row 0 and every category row is shifted
            // down by one.
            mContent.addHeaderView(mHeaderView);
            mContent.setAdapter(mAdapter);
            AnimUtils.exec(mSwitcher, 1);
        }
    }

    @OnClick(R.id.article_list_failure)
    public void onClick() {
        // Returns to child 0 and repeats the whole category request.
        AnimUtils.exec(mSwitcher, 0);
        initSort();
    }

    @OnItemClick(R.id.article_expo_list_content)
    public void onItemClick(int position) {
        if (mBeans != null && mBeans.size() > 0) {
            // Clicks are ignored until categories have loaded. Position 0 is the header, so for
            // other rows the bean index is position - 1; for example, position 3 selects
            // mBeans.get(2).
            if (position == 0) {
                mHeaderName.setTextColor(ColorUtils.getColor(getContext(), R.color.cff7a08));
                mHeaderPick.setVisibility(View.VISIBLE);
                mAdapter.setSelectedCode("ALL");
                mAdapter.notifyDataSetChanged();
                mListener.onSortChange(null);
            } else {
                // Picking a category dims the header and hides its mark, while the adapter
                // highlights the row whose code matches.
                mHeaderName.setTextColor(ColorUtils.getColor(getContext(), R.color.c333333));
                mHeaderPick.setVisibility(View.INVISIBLE);
                ArticleExpoSortBean bean = mBeans.get(position - 1);
                mAdapter.setSelectedCode(bean.getCode());
                mAdapter.notifyDataSetChanged();
                mListener.onSortChange(bean);
            }
        }
    }

}
