/*
 * Shows a paged list of entries for one book id, fetching ten rows per request from the entry list
 * endpoint into a TangramView and switching a ViewAnimator between its child views. init tints the
 * status bar, reads the book id from the intent, sets up the list, then requests the first page.
 * Load-more, the adapter click and the failure view all request pageIndex again. pageIndex is
 * shared state: it is the next page to ask for, and it grows only after a non-empty page is shown,
 * so a failed page is asked for again on retry. Each row becomes a DDE0100 or, when it carries
 * picture info, a DDE0200 with image URLs.
 */
package com.drarorel.client.core.dictionary.main;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import app.grid.GridSpanAdapter;
import com.drarorel.client.bean.DDE.DDE0000;
import com.drarorel.client.bean.DDE.DDE0100;
import com.drarorel.client.bean.DDE.DDE0200;
import app.net.api.ApiUrls;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;

import com.orhanobut.logger.Logger;
import com.lanvarix.cnki.library.CoverUrlBuilder;
import com.lanvarix.http.client.library.callback.HttpCallback;
import app.host.BaseRecyclerAdapter;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.tinker.library.StatusBarTinker;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class EntryViewHistoryActivity extends BaseActivity implements LoadMoreListener {
    /**
     * Holds a fixed default until prepData replaces it with the intent's "ID" extra; it is sent as
     * bookid and passed to the search screen.
     */
    private String bookId;
    private List<DDE0000> entries;
    /**
     * One-based number of the next page to fetch; only bindView raises it, so a value of 1 also
     * means nothing has been listed yet.
     */
    private int pageIndex;
    @BindView(R.id.entry_view_history_content)
    TangramView mRecycleView;
    @BindView(R.id.entry_view_history_switcher)
    ViewAnimator mSwitcherView;

    public EntryViewHistoryActivity() {
        this.pageIndex = 1;
        this.bookId = "R200801013";
        this.entries = new ArrayList<>();
    }

    /**
     * Skips a null list or an unbound view; otherwise shows child 1, hands the rows to the list
     * and advances pageIndex, e.g. from 1 to 2 after the first page.
     */
    private void bindView(List<DDE0000> evh0000s) {
        if (evh0000s != null && this.mRecycleView != null) {
            ViewAnimatorUtils.setDisplayedChild(this.mSwitcherView, 1);
            this.mRecycleView.setSuccess(evh0000s);
            this.pageIndex++;
        }
    }

    private void setupStatusBar() {
        StatusBarTinker.tint(this);
    }

    private void refreshList() {
        // Puts the list in its loading state before asking again for the current pageIndex.
        this.mRecycleView.setLoading();
        loadData();
    }

    private void requestEntries(int page) {
        JSONObject params = new JSONObject();
        params.put("bookid", this.bookId);
        params.put("page", Integer.valueOf(page));
        params.put("rows", Integer.valueOf(10));
        ApiClient.postJson("V5", ApiUrls.getEntryListUrl(), params.toJSONString(), new HttpCallback() {
            @Override
            public void onFailure(Exception throwable) {
                // Network errors take the same loadFailure path as a false success flag or a parse
                // error.
                throwable.printStackTrace();
                EntryViewHistoryActivity.this.loadFailure();
            }

            @Override
            public void onSuccess(int code, Headers headers, String result) {
                try {
                    Logger.d("词条列表数据请求成功:" + result);
                    JSONObject object = JSON.parseObject(result);
                    if (object.getBoolean("success")) {
                        JSONArray array = object.getJSONArray("rows");
                        // A finishing activity is handled like an empty result, so no rows are
                        // bound to a closing screen.
                        if (array == null || array.size() <= 0 || EntryViewHistoryActivity.this.isFinishing()) {
                            if (EntryViewHistoryActivity.this.pageIndex == 1) {
                                // Empty state on the first page
                                ViewAnimatorUtils.setDisplayedChild(EntryViewHistoryActivity.this.mSwitcherView, 3);
                            } else if (EntryViewHistoryActivity.this.mRecycleView != null) {
                                EntryViewHistoryActivity.this.mRecycleView.setEnd();
                            }
                        } else {
                            // Untyped so that both DDE0100 and DDE0200 items fit; bindView
                            // receives it as a list of DDE0000.
                            List entries = new ArrayList<>();
                            for (int i = 0; i < array.size(); i++) {
                                JSONObject item = array.getJSONObject(i);
                                JSONArray splits;
                                // Entries with a positive NUM_PIC and a non-empty NUM_PIC_INFO
                                // become DDE0200 with image URLs built from each PATH. Example:
                                // five infos give three images. All other entries become DDE0100.
                                if (item.getIntValue("NUM_PIC") > 0
                                        && (splits = item.getJSONArray("NUM_PIC_INFO")) != null
                                        && splits.size() > 0) {
                                    // The whole row is re-parsed into the bean, then its image
                                    // list is set from the picture info.
                                    DDE0200 entry = JSON.parseObject(item.toJSONString(), DDE0200.class);
                                    List<String> images = new ArrayList<>();
                                    // At most three preview images per entry
                                    for (int index = 0; index < splits.size() && index != 3; index++) {
                                        images.add(CoverUrlBuilder.INSTANCE.buildImageUrl(splits.getJSONObject(index).getString("PATH")));
                                    }
                                    entry.setImages(images);
                                    entries.add(entry);
                                } else {
                                    entries.add(JSON.parseObject(item.toJSONString(), DDE0100.class));
                                }
                            }
                            EntryViewHistoryActivity.this.bindView(entries);
                        }
                    } else {
                        EntryViewHistoryActivity.this.loadFailure();
                    }
                } catch (Exception throwable) {
                    throwable.printStackTrace();
                    EntryViewHistoryActivity.this.loadFailure();
                }
            }
        });
    }

    private void initView() {
        BaseRecyclerAdapter adapter = new GridSpanAdapter();
        this.mRecycleView.setCompatAdapter(adapter);
        this.mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        this.mRecycleView.setLoadMoreListener(this);
        // The adapter's click callback retries through refreshList with the unchanged pageIndex.
        adapter.setClickListener(() -> refreshList());
    }

    private void loadData() {
        requestEntries(this.pageIndex);
    }

    /**
     * On page 1 nothing is listed yet, so the whole screen switches to child 2; on later pages
     * only the list shows its failure state and rows already shown stay.
     */
    private void loadFailure() {
        if (this.pageIndex == 1) {
            ViewAnimatorUtils.setDisplayedChild(this.mSwitcherView, 2);
        } else {
            TangramView tangramView = this.mRecycleView;
            if (tangramView != null) {
                tangramView.setFailure();
            }
        }
    }

    private void prepData() {
        // If the intent has no "ID" extra, getStringExtra returns null and bookId becomes null.
        if (getIntent() != null) {
            this.bookId = getIntent().getStringExtra("ID");
        }
    }

    @OnClick({R.id.entry_view_history_finish, R.id.entry_view_history_search, R.id.entry_view_history_failure})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.entry_view_history_failure:
                // Shows child 0 and requests the same page that failed, since pageIndex was not
                // advanced.
                ViewAnimatorUtils.setDisplayedChild(this.mSwitcherView, 0);
                loadData();
                return;
            case R.id.entry_view_history_finish:
                ActivityNavigator.finish(this);
                return;
            case R.id.entry_view_history_search:
                ActivityNavigator.startDictionarySingleSearch(this, this.bookId);
                return;
            default:
                return;
        }
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_entry_view_history;
    }

    @Override
    public void init() {
        // prepData must come before loadData so the first request carries the intent's book id,
        // and initView must too so the list has its adapter and load-more listener.
        setupStatusBar();
        prepData();
        initView();
        loadData();
    }

    @Override
    public void onLoadMore() {
        // Requests pageIndex, which bindView has already moved past the last page shown.
        loadData();
    }
}
