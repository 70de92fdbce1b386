/*
 * Shows a paged list of catalog entries for the DCE0001 passed in through newInstance. init reads
 * that entry, builds the shared items list and the adapter, then loadPage posts a request for the
 * current page. On the first successful page, a DCE0100 header row goes into items and the
 * switcher moves to content. For a sense entry with a snapshot, a DCE0200 row for the entry itself
 * follows the header. Each page's rows are parsed as DCE0200, handed to the view, and page is
 * advanced. Load-more, the adapter's click listener and the failure view's click all reload the
 * same page field.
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
import com.drarorel.client.bean.DCE.DCE0000;
import com.drarorel.client.bean.DCE.DCE0001;
import com.drarorel.client.bean.DCE.DCE0100;
import com.drarorel.client.bean.DCE.DCE0200;
import app.net.api.ApiUrls;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.adapter2.MultiTypeHolderAdapter;
import com.drarorel.client.helper.http.ApiClient;
import com.lanvarix.http.client.library.callback.StringCallback;
import app.host.BaseRecyclerAdapter;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class DictionaryCatalogEntryListFragment extends BaseFragment3 implements LoadMoreListener {

    /**
     * Rows asked for per request; a page that returns fewer rows than this is treated as the last
     * one.
     */
    private final int pageSize = 10;
    /**
     * 1-based number of the next page to request. It rises only in appendRows, so a failed or
     * empty response leaves it unchanged and a retry asks for the same page again.
     */
    private int page = 1;

    private DCE0001 entry;
    private ArrayList<DCE0000> items;

    @BindView(R.id.catalog_entry_list_switcher)
    ViewAnimator mSwitcherView;

    @BindView(R.id.catalog_entry_list_content)
    TangramView mContentView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_dictionary_catalog_entry_list;
    }

    private void loadCurrentPage() {
        loadPage(page);
    }

    /**
     * The callback below reads the field page, not this parameter; every caller here passes the
     * field, so they agree. type and code are sent only when both are non-empty; otherwise only
     * the book id filters the list.
     */
    private void loadPage(int page) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("rows", pageSize);
        jsonObject.put("page", page);
        jsonObject.put("bookid", entry.getBookId());
        if (!StringUtils.isAnyEmpty(entry.getType(), entry.getCode())) {
            jsonObject.put("type", entry.getType());
            jsonObject.put("code", entry.getCode());
        }

        com.orhanobut.logger.Logger.d("请求参数:" + jsonObject.toJSONString());

        ApiClient.post("V5", ApiUrls.getCatalogEntryListUrl(), jsonObject.toJSONString(), new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                com.orhanobut.logger.Logger.d("目录词条列表请求失败:" + e.toString());
                showFailure();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    com.orhanobut.logger.Logger.d("目录词条列表请求成功:" + response);

                    JSONObject jsonObject = JSON.parseObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    // A response that arrives after the fragment has lost its context is dropped
                    // without changing any view.
                    if (status && getContext() != null) {
                        // Example: a total of 25 for a sense entry "Y" with a snapshot gives a
                        // header count of 26, because the entry's own row is listed too; otherwise
                        // the header shows 25.
                        int total = jsonObject.getIntValue("total");

                        // The first page starts with a header row; a sense entry with a snapshot is shown right after it and counted in the total.
                        if (DictionaryCatalogEntryListFragment.this.page == 1) {
                            if ("Y".equals(DictionaryCatalogEntryListFragment.this.entry.getSense()) && !StringUtils.isEmpty(DictionaryCatalogEntryListFragment.this.entry.getSnapShot())) {
                                DictionaryCatalogEntryListFragment.this.items.add(new DCE0100(StringUtils.isEmpty(DictionaryCatalogEntryListFragment.this.entry.getTitle()) ? "全部词条" : DictionaryCatalogEntryListFragment.this.entry.getTitle(), DictionaryCatalogEntryListFragment.this.entry.getType(), total + 1));
                                DictionaryCatalogEntryListFragment.this.items.add(new DCE0200(DictionaryCatalogEntryListFragment.this.entry.getEntryId(), DictionaryCatalogEntryListFragment.this.entry.getTitle(), DictionaryCatalogEntryListFragment.this.entry.getSnapShot()));
                            } else {
                                DictionaryCatalogEntryListFragment.this.items.add(new DCE0100(StringUtils.isEmpty(DictionaryCatalogEntryListFragment.this.entry.getTitle()) ? "全部词条" : DictionaryCatalogEntryListFragment.this.entry.getTitle(), DictionaryCatalogEntryListFragment.this.entry.getType(), total));
                            }
                            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 1);
                        }

                        JSONArray jsonArray = jsonObject.getJSONArray("rows");
                        // A missing or empty rows array ends paging without advancing page.
                        if (jsonArray != null && jsonArray.size() > 0) {
                            List<DCE0200> entries = JSON.parseArray(jsonArray.toJSONString(), DCE0200.class);
                            appendRows(entries);
                        } else {
                            mContentView.setEnd();
                        }
                    } else if (getContext() != null) {
                        showFailure();
                    }
                } catch (Exception e) {
                    com.orhanobut.logger.Logger.d("目录词条列表解析失败:" + response);
                    showFailure();
                }
            }
        });
    }

    /**
     * The entry is stored under "DATA", the key readArguments reads; loadPage needs that entry to
     * build its request.
     */
    public static DictionaryCatalogEntryListFragment newInstance(DCE0001 entry) {
        DictionaryCatalogEntryListFragment fragment = new DictionaryCatalogEntryListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", entry);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void readArguments() {
        if (getArguments() != null) {
            entry = (DCE0001) getArguments().getSerializable("DATA");
        }
    }

    /**
     * Order matters: the entry must be read before the request is built, and items must exist
     * before initView wraps it in the adapter.
     */
    private void init() {
        readArguments();
        initData();
        initView();
        loadCurrentPage();
    }

    private void initData() {
        items = new ArrayList<>();
    }

    private void initView() {
        mContentView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseRecyclerAdapter adapter = new MultiTypeHolderAdapter(items);
        mContentView.setLoadMoreListener(this);
        mContentView.setCompatAdapter(adapter);
        adapter.setClickListener(() -> refresh());
    }

    /**
     * Example with pageSize 10: page 1 returns 10 rows and page becomes 2; page 2 returns 4 rows,
     * page becomes 3 and the view is marked ended.
     */
    private void appendRows(List<DCE0200> list) {
        if (list != null && mContentView != null) {
            mContentView.setSuccess(list);
            page++;
            if (list.size() < pageSize) {
                mContentView.setEnd();
            }
        }
    }

    @Override
    public void onLoadMore() {
        loadPage(page);
    }

    /**
     * Called from the adapter's click listener; it returns the list to its loading state and asks
     * again for the page not yet loaded.
     */
    private void refresh() {
        mContentView.setLoading();
        loadPage(page);
    }

    // Switcher children: 0 loading, 1 content, 2 failure.
    private void showFailure() {
        // While page is still 1, no page has loaded, so the whole switcher shows the failure
        // child; after that, the loaded rows stay and only the list shows a failure.
        if (page == 1) {
            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 2);
        } else {
            if (mContentView != null) {
                mContentView.setFailure();
            }
        }
    }

    @OnClick(R.id.catalog_entry_list_failure)
    public void OnClick() {
        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 0);
        loadPage(page);
    }
}
