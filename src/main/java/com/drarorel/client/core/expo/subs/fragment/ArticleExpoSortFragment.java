/*
 * Shows the list of expo sort categories below a header row that stands for all categories, and
 * reports the user's choice to the host. onAttach requires the host Context to implement
 * OnSortChangeListener and throws otherwise. When the view is created, one request fetches the
 * categories. On success they are shown under the header and the switcher moves to child 1.
 * Failure or an empty list shows child 2, and a click there moves to child 0 and reloads. Clicking
 * a row updates the adapter's selected code and the header highlight, then calls the listener with
 * the chosen bean, or with null for the header.
 */
package com.drarorel.client.core.expo.subs.fragment;

import android.content.Context;
import android.os.Bundle;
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
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.net.api.ApiUrls;
import com.drarorel.client.core.expo.subs.adapter.ArticleExpoSortAdapter;
import com.drarorel.client.helper.http.ApiClient;
import com.drarorel.client.utils.view.LayoutParamsHelper;
import com.drarorel.client.model.ArticleExpoSortBean;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.TextResponseCallback;
import com.lanvarix.utils.library.ColorUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.Headers;

public class ArticleExpoSortFragment extends BaseFragment3 {

    /**
     * This is the argument key shared by newInstance and onCreate.
     */
    private static final String CODE = "CODE";

    @BindView(R.id.article_expo_list_content)
    ListView mContent;
    @BindView(R.id.article_expo_sort_switcher)
    ViewAnimator mSwitcher;

    private ImageView pickIcon;
    private TextView nameText;
    private LinearLayout headView;
    private String code;
    private List<ArticleExpoSortBean> sortList;
    private ArticleExpoSortAdapter adapter;

    /**
     * Set in onAttach and cleared in onDetach, so it can be used only while the fragment is
     * attached.
     */
    private com.drarorel.client.core.expo.subs.fragment.ArticleExpoSortFragment.OnSortChangeListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            code = getArguments().getString(CODE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_article_expo_sort;
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        // The header is inflated against the container without attaching to it, then given the
        // AbsListView layout params that a ListView header row needs.
        headView = (LinearLayout) inflater.inflate(R.layout.head_article_expo_sort, container, false);
        headView.setLayoutParams(LayoutParamsHelper.getWrapAbsListViewParams());
    }

    private void init() {
        initData();
        initView();
        loadSorts();
    }

    private void initData() {
        adapter = new ArticleExpoSortAdapter(getContext());
    }

    private void initView() {
        pickIcon = headView.findViewById(R.id.article_expo_sort_head_pick);
        nameText = headView.findViewById(R.id.article_expo_sort_head_name);
    }

    private void showSorts(List<ArticleExpoSortBean> beans) {
        // Nothing is shown when the list is empty or the list view is not bound.
        if (beans != null && beans.size() > 0 && mContent != null) {
            // The "ALL" code makes the header the selected row on first display, which matches how
            // onItemClick handles position 0.
            adapter.setSelectedCode("ALL");
            adapter.setItems(beans);
            mContent.addHeaderView(headView);
            mContent.setAdapter(adapter);
            ViewAnimatorUtils.switchTo(mSwitcher, 1);
        }
    }

    private void loadSorts() {
        LinkedHashMap<String, String> phraseMap = new LinkedHashMap<>();
        phraseMap.put("page", "1");
        // One request for page 1 with up to 1000 rows loads all categories at once, with no
        // paging.
        phraseMap.put("rows", "1000");
        ApiClient.postMap("V5", ApiUrls.getExpoSortUrl(), phraseMap, new TextResponseCallback() {

            @Override
            public void onFailure(Exception exception) {
                ViewAnimatorUtils.switchTo(mSwitcher, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String responseString) {
                try {
                    Logger.d(responseString);
                    JSONObject object = JSON.parseObject(responseString);
                    // getInteger returns a boxed value. A missing errorcode throws when unboxed
                    // and lands in the catch, which shows the failure view, as do any other code,
                    // missing rows and an empty list.
                    if (1 == object.getInteger("errorcode") && object.getJSONArray("rows") != null) {
                        JSONArray array = object.getJSONArray("rows");
                        sortList = JSON.parseArray(array.toString(), ArticleExpoSortBean.class);
                        showSorts(sortList);
                        // For an empty or null list, showSorts does nothing, so the failure view
                        // is shown here instead.
                        if (sortList == null || sortList.isEmpty()) {
                            ViewAnimatorUtils.switchTo(mSwitcher, 2);
                        }
                    } else {
                        ViewAnimatorUtils.switchTo(mSwitcher, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.switchTo(mSwitcher, 2);
                }
            }
        });
    }

    @OnItemClick
    public void onItemClick(int position) {
        // Clicks are ignored until categories have loaded.
        if (sortList != null && sortList.size() > 0) {
            // Position 0 is the header, so category rows are offset by one. For example, position
            // 3 maps to sortList.get(2).
            if (position == 0) {
                nameText.setTextColor(ColorUtils.getColor(Objects.requireNonNull(getContext()), R.color.cff7a08));
                pickIcon.setVisibility(View.VISIBLE);
                adapter.setSelectedCode("ALL");
                adapter.notifyDataSetChanged();
                // Null tells the host that all categories are selected.
                listener.onSortChanged(null);
            } else {
                nameText.setTextColor(ColorUtils.getColor(Objects.requireNonNull(getContext()), R.color.c333333));
                pickIcon.setVisibility(View.INVISIBLE);
                ArticleExpoSortBean bean = sortList.get(position - 1);
                adapter.setSelectedCode(bean.getCode());
                adapter.notifyDataSetChanged();
                listener.onSortChanged(bean);
            }
        }
    }

    @OnClick
    public void onClick() {
        // Shows child 0 while the categories are requested again.
        ViewAnimatorUtils.switchTo(mSwitcher, 0);
        loadSorts();
    }

    public static ArticleExpoSortFragment newInstance(String code) {
        ArticleExpoSortFragment fragment = new ArticleExpoSortFragment();
        Bundle args = new Bundle();
        args.putString(CODE, code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host Context must implement the listener, because onItemClick calls it without a
        // null check.
        if (context instanceof OnSortChangeListener) {
            listener = (OnSortChangeListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnSortChangeListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface OnSortChangeListener {
        void onSortChanged(ArticleExpoSortBean sortItem);
    }
}
