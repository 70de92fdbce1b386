/*
 * Shows one newspaper issue's catalog: a header with the issue date, type, province, unit, cover
 * and a follow toggle, above a list of article titles. The issue comes from the JCU0100 argument
 * read in onCreate. Once the view exists, init wires the header, creates the adapter, registers a
 * broadcast receiver and requests journal info. Only a successful journal-info response binds the
 * header and then requests the article list, so the two requests run in that order. The shared
 * destroyed flag lets late responses return early, and mSwitcher shows child 0 while loading, 1
 * for the list and 2 for any failure.
 */
package com.drarorel.client.core.catalog.subs.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.bean.NDI.NDI0100;
import app.net.api.ApiUrls;
import com.drarorel.client.config.subscribe.CodeTypes;
import com.drarorel.client.core.catalog.subs.adapter.NewsPaperCatalogAdapter;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import app.util.StringUtils;
import com.drarorel.client.model.NewsPaperBaseBean;
import com.drarorel.client.fragment.base.MiniFragment;
import com.drarorel.client.module.catalog.listener.CatalogListener;
import com.drarorel.client.module.press.subscribe.dialog.options.PressOptionsDialog;
import com.orhanobut.logger.Logger;
import com.lanvarix.cnki.library.CoverUrlBuilder;
import com.lanvarix.http.client.library.callback.ResponseCallback;
import com.lanvarix.utils.library.BroadcastHelper;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.Objects;

import okhttp3.Headers;

/**
 * Acts as the list's item click listener and as the click listener for the header's cover image
 * and focus switcher, dispatching by view id in onClick.
 */
public class NewsPaperCatalogFragment extends MiniFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    @BindView(R.id.fragment_newspaper_catalog_clist)
    ListView mNewsList;
    @BindView(R.id.fragment_newspaper_catalog_switcher)
    ViewAnimator mSwitcher;
    private SubChangeReceiver receiver;
    /**
     * Rebuilt on each successful article response; index i holds the row at list position i + 1
     * because the header takes position 0.
     */
    private ArrayList<NDI0100> articles;

    /**
     * Inflated in onCreateView with no parent; the header fields below are looked up inside it by
     * initView.
     */
    private View headerView;
    private TextView dateView;
    private TextView typeView;
    private TextView provinceView;
    private TextView unitView;
    private ImageView coverView;
    private ViewAnimator focusSwitcher;
    private CatalogListener listener;

    private NewsPaperCatalogAdapter adapter;

    public JCU0100 journal;
    /**
     * Filled by readArguments from journal, each falling back to "" when no journal argument was
     * given; coverUrl is derived from code.
     */
    private String year, month, day, code, coverUrl;

    /**
     * Set in onDestroyView and cleared in readArguments and onViewCreated. Both response callbacks check it
     * before touching views.
     */
    private boolean destroyed;

    private void loadArticles() {
        // The URL is built from the issue code plus its year, month and day, so readArguments must
        // have run first.
        ApiClient.get("V5", ApiUrls.getArticlesUrl(code, year, month, day), new ResponseCallback() {
            @Override
            public void onSuccess(int statusCode, Headers headers, String body) {
                try {
                    Logger.d("sam success " + body);
                    // Responses arriving after the view is destroyed are ignored
                    if (destroyed) return;
                    JSONObject response = JSON.parseObject(body);
                    // This endpoint signals success with the integer errorcode 1, unlike the
                    // journal-info endpoint, which compares the string errorCode to "E0001".
                    if (1 == response.getIntValue("errorcode")) {
                        JSONArray olArray = response.getJSONArray("rows");
                        articles = new ArrayList<>();
                        for (int i = 0; i < olArray.size(); i++) {
                            JSONObject olObject = olArray.getJSONObject(i);
                            String path = olObject.getString("FileName");
                            String filename = olObject.getString("Title");
                            NDI0100 article = new NDI0100(filename, path);
                            articles.add(article);
                        }
                        adapter.setData(articles);
                        // The header is added right before the adapter is set, so it sits at list
                        // position 0, which onItemClick accounts for.
                        mNewsList.addHeaderView(headerView);
                        mNewsList.setAdapter(adapter);
                        ViewAnimatorUtils.setChild(mSwitcher, 1);
                    } else {
                        // Child 2 covers every failure path here: a non-1 errorcode, a parse
                        // exception and a network failure.
                        ViewAnimatorUtils.setChild(mSwitcher, 2);
                    }
                } catch (Exception e) {
                    ViewAnimatorUtils.setChild(mSwitcher, 2);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.setChild(mSwitcher, 2);
            }

        });
    }

    private void loadData() {
        loadJournalInfo();
    }

    private void loadJournalInfo() {
        // This is the first request in the chain; its success path is the only place that leads to
        // loadArticles.
        ApiClient.get("V5", ApiUrls.getJournalInfoUrl(code), new ResponseCallback() {
            @Override
            public void onSuccess(int statusCode, Headers headers, String body) {
                try {
                    Logger.d("sam success " + body);
                    if (destroyed) return;
                    JSONObject response = JSON.parseObject(body);
                    if ("E0001".equals(response.getString("errorCode"))) {
                        JSONObject info = response.getJSONObject("content");
                        if (info != null) {
                            // Each absent field becomes "", so the bean and the header TextViews
                            // get no null strings from this path.
                            String code = info.getString("code") == null ? "" : info.getString("code");
                            String name = info.getString("name") == null ? "" : info.getString("name");
                            String type = info.getString("type") == null ? "" : info.getString("type");
                            String unit = info.getString("unit") == null ? "" : info.getString("unit");
                            String province = info.getString("province") == null ? "" : info.getString("province");
                            // bindJournalInfo calls Objects.requireNonNull(getContext()), so
                            // binding is skipped once the fragment is no longer added.
                            if (isAdded()) {
                                bindJournalInfo(new NewsPaperBaseBean(code, name, type, unit, province));
                            }
                        } else {
                            ViewAnimatorUtils.setChild(mSwitcher, 2);
                        }
                    } else {
                        ViewAnimatorUtils.setChild(mSwitcher, 2);
                    }
                } catch (Exception e) {
                    ViewAnimatorUtils.setChild(mSwitcher, 2);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.setChild(mSwitcher, 2);
            }

        });
    }

    /**
     * Passes code, name and unit from the bean; the fourth argument is always an empty string.
     */
    private void notifyListener(NewsPaperBaseBean bean) {
        if (listener != null && bean != null) {
            listener.onCatalogInfo(bean.getCode(), bean.getName(), bean.getUnit(), "");
        }
    }

    /**
     * Stores the item under the key "JCU0100", the same key readArguments reads back in onCreate.
     */
    public static NewsPaperCatalogFragment newInstance(JCU0100 item) {
        NewsPaperCatalogFragment fragment = new NewsPaperCatalogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("JCU0100", item);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        journal = bundle.getParcelable("JCU0100");
        day = journal == null ? "" : journal.getDay();
        code = journal == null ? "" : journal.getCode();
        year = journal == null ? "" : journal.getYear();
        month = journal == null ? "" : journal.getMonth();
        // Computed even when code is "", so the cover request always has a URL and the placeholder
        // covers a failed load.
        coverUrl = CoverUrlBuilder.covers.coverUrl(code);
        Logger.d(journal == null ? "mJCU0100 = null" : journal.toString());
        // Reset so responses started by this instance are handled.
        destroyed = false;
    }

    private void registerReceiver() {
        receiver = new SubChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.journal.sub.change");
        BroadcastHelper.register(getContext(), receiver, filter);
    }

    /**
     * Re-evaluates the focus state 1000 ms later on the focus switcher's handler; does nothing if
     * initView has not yet run.
     */
    private void scheduleRefresh() {
        if (focusSwitcher != null) {
            focusSwitcher.postDelayed(this::updateFocusState, 1000L);
        }
    }

    private void updateFocusState() {
        // Code type 0 shows focus child 1 and type 2 shows child 0; any other type leaves the
        // current child as it is.
        switch (CodeTypes.getCodeType(journal.getCode())) {
            case 0: {
                ViewAnimatorUtils.setChild(focusSwitcher, 1);
                break;
            }
            case 2: {
                ViewAnimatorUtils.setChild(focusSwitcher, 0);
                break;
            }
        }
    }

    private void unregisterReceiver() {
        BroadcastHelper.unregister(getContext(), receiver);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host implements CatalogListener; otherwise
        // notifyListener does nothing.
        if (context instanceof CatalogListener) {
            listener = (CatalogListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The returned root view comes from the superclass using getRootViewID, while the header
        // is inflated separately for the list.
        headerView = inflater.inflate(R.layout.header_lv_newspaper_catalog, null);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        destroyed = false;
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with registerReceiver in init, so each created view registers the receiver once
        // and unregisters it once.
        unregisterReceiver();
        destroyed = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    private void init() {
        initView();
        // The focus state is read from the journal argument, so it can be shown before any network
        // response.
        updateFocusState();
        initData();
        registerReceiver();
        // Starts the request chain last, after the adapter exists, because the article callback
        // calls adapter.setData.
        loadData();
    }

    private void initData() {
        adapter = new NewsPaperCatalogAdapter(getActivity());
    }

    private void initView() {
        mNewsList.setOnItemClickListener(this);
        dateView = headerView.findViewById(R.id.tv_date_header_newspaper_catalog);
        typeView = headerView.findViewById(R.id.tv_type_header_newspaper_catalog);
        provinceView = headerView.findViewById(R.id.tv_province_header_newspaper_catalog);
        unitView = headerView.findViewById(R.id.tv_unit_header_newspaper_catalog);
        focusSwitcher = headerView.findViewById(R.id.fragment_newspaper_catalog_focus);
        coverView = headerView.findViewById(R.id.fragment_journal_catalog_cover);
        coverView.setOnClickListener(this);
        focusSwitcher.setOnClickListener(this);
    }

    private void bindJournalInfo(NewsPaperBaseBean content) {
        // Joins the three argument strings with the year, month and day markers; empty parts give
        // just the markers.
        dateView.setText(String.format("%s年%s月%s日", year, month, day));
        // A non-empty type is followed by a spaced bar separator, for example "T" becomes "T  |
        // "; an empty type shows nothing.
        typeView.setText(StringUtils.isEmpty(content.getType()) ? "" : content.getType() + "  |    ");
        provinceView.setText(content.getProvince());
        unitView.setText(content.getUnit());
        Glide.with(Objects.requireNonNull(getContext()))
                .load(coverUrl)
                .apply(new RequestOptions().placeholder(R.mipmap.default_cover))
                .into(coverView);
        // Articles are requested only after the header fields are bound, then the host is told the
        // issue's code, name and unit.
        loadArticles();
        notifyListener(content);
    }

    private void showPressDialog() {
        // Uses the same code-type mapping as updateFocusState: type 0 opens the dialog with "0",
        // type 2 with "1", other types open nothing.
        switch (CodeTypes.getCodeType(journal.getCode())) {
            case 0: {
                PressOptionsDialog.show(journal.toPressBean(), getFragmentManager(), "0");
                break;
            }
            case 2: {
                PressOptionsDialog.show(journal.toPressBean(), getFragmentManager(), "1");
                break;
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the header view
        if (position > 0) {
            // For example, tapping position 3 opens articles.get(2), the third article.
            ActivityNavigator.startNewNode(getContext(), articles.get(position - 1));
        }
    }

    /**
     * Shows the loading child, then restarts the whole chain from journal info, not only the
     * article list.
     */
    @OnClick
    public void reLoad() {
        ViewAnimatorUtils.setChild(mSwitcher, 0);
        loadData();
    }

    @Override
    public void onClick(View view) {
        // Only the cover image and the focus switcher are registered with this listener, both in
        // initView.
        switch (view.getId()) {
            case R.id.fragment_journal_catalog_cover: {
                ActivityNavigator.startNewpaperAbout(getContext(), journal);
                break;
            }
            case R.id.fragment_newspaper_catalog_focus: {
                showPressDialog();
                break;
            }
        }
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_newspaper_catalog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the page timing that onPause ends under the same page name.
        StatService.onPageStart(getActivity(), "NewsPaperCatalogFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "NewsPaperCatalogFragment");
    }

    /**
     * Non-static, so it can call the enclosing fragment's scheduleRefresh directly.
     */
    class SubChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the subscription-change action registered in registerReceiver is handled; any
            // other action is ignored.
            switch (intent.getAction()) {
                case "com.drarorel.client.journal.sub.change": //订阅状态改变
                    scheduleRefresh();
                    break;
            }
        }
    }

}
