/*
 * Lists the users an author follows, fetched in pages of 50 for the CorpusAuthorBean passed as the
 * "bean" serializable extra, keeping only entries with user type 1. init reads the extra and
 * either builds the screen or finishes at once when the extra is absent. Each response goes
 * through filterFocusUsers into applyFocusPage, which on the first page switches the switcher from
 * its loading child to the list and advances page when items arrived. Errors on the first page
 * show the error child. Tapping a row opens that user's detail screen.
 */
package com.drarorel.client.core.corpus.main.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.CorpusAuthorBean;
import com.drarorel.client.model.CorpusFocusAuthorBean;

import app.adapter10.CorpusFocusAuthorAdapter;
import app.net.api.ApiUrls;
import app.binding.ListPageBinding13;
import io.reactivex.disposables.Disposable;
import app.net2.HttpRequests;
import app.activity.ActivityNavigator;
import app.net.callback.ResponseCallback;
import io.reactivex.Observer;
import reactive.RxTimer;
import app.util.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public class CorpusFocusAuthorActivity extends BaseActivity implements View.OnClickListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

    private ListPageBinding13 binding;
    private CorpusAuthorBean author;

    /**
     * Next page to request, starting at 1; it advances only when a page yields at least one entry
     * after filtering.
     */
    private int page = 1;
    private int total = 0;

    private CorpusFocusAuthorAdapter adapter;
    /**
     * Despite its name, this view is handled only as a list footer and is removed when a page or
     * an error arrives.
     */
    private View headerView;

    /**
     * Example: page is 1 and 50 entries come back, of which 45 have user type 1. The switcher
     * shows the list, the adapter gains 45 rows and page becomes 2. An empty filtered page leaves
     * page unchanged.
     */
    private void applyFocusPage(List<CorpusFocusAuthorBean> page3) {
        if (page == 1)
            ViewAnimatorUtils.showChild(binding.switcher, 1);

        if (page3 != null && page3.size() > 0) {
            adapter.addItems(page3);
            page += 1;
        }
        if (binding.listView.getFooterViewsCount() > 0)
            binding.listView.removeFooterView(headerView);
    }

    /**
     * Without an author there is no user id to request, so the activity closes instead of building
     * the list.
     */
    private void setupContent() {
        if (author != null) {
            initView();
            initData();
            bindView();
            loadData();
        } else {
            finish();
        }
    }

    /**
     * Collects the entries that pass isNormalUser into a new list and hands it to applyFocusPage
     * from onComplete.
     */
    private void filterFocusUsers(List<CorpusFocusAuthorBean> results) {
        final List<CorpusFocusAuthorBean> list = new ArrayList<>();
        RxTimer.fromList(results)
                .filter(bean -> isNormalUser((CorpusFocusAuthorBean) bean))
                .subscribe(new Observer<Object>()
                {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // ignore
                    }

                    @Override
                    public void onNext(Object o) {
                        onItem((CorpusFocusAuthorBean) o);
                    }

                    public void onItem(final CorpusFocusAuthorBean result) {
                        list.add(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ignore
                    }

                    @Override
                    public void onComplete() {
                        applyFocusPage(list);
                    }
                });
    }

    private static boolean isNormalUser(CorpusFocusAuthorBean bean) {
        return bean.getUserType() == 1;
    }

    /**
     * On the first page there is no list to fall back on, so the error child replaces the loading
     * child; on later pages only the footer is removed and the existing rows stay.
     */
    private void showFocusError() {
        if (page == 1) {
            ViewAnimatorUtils.showChild(binding.switcher, 2);
        } else if (binding.listView.getFooterViewsCount() > 0) {
            binding.listView.removeFooterView(headerView);
        }
    }

    /**
     * Requests the current page with 50 entries per page. A missing or empty "UserFansEntity"
     * array is applied as an empty page; parse exceptions and network failures go to
     * showFocusError.
     */
    private void loadFocusList() {
        final Map<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));
        params.put("PageSize", String.valueOf(50));
        HttpRequests.getWithParams(ApiUrls.followUserprofileUrl(author.getUserId()), params, new ResponseCallback()
        {
            @Override
            public void onSuccess(int code, Headers headers, Object content) {
                onSuccess(code, headers, (String) content);
            }

            public void onSuccess(int code, Headers headers, String content) {
                try {
                    JSONArray array = JSON.parseObject(content)
                            .getJSONArray("UserFansEntity");
                    if (array != null && array.size() > 0) {
                        List<CorpusFocusAuthorBean> list = JSON.parseArray(
                                array.toJSONString(), CorpusFocusAuthorBean.class);
                        filterFocusUsers(list);
                    } else {
                        applyFocusPage(new ArrayList<>());
                    }
                } catch (Exception e) {
                    showFocusError();
                }
            }

            @Override
            public void onFailure(Exception e) {
                showFocusError();
            }
        });
    }

    private void bindView() {
        binding.listView.setAdapter(adapter);
        binding.listView.setOnScrollListener(this);
        binding.listView.setOnItemClickListener(this);
    }

    private void initData() {
        adapter = new CorpusFocusAuthorAdapter(this);
    }

    private void initView() {
        headerView = LayoutInflater.from(this).inflate(2131560712, null);
    }

    private void loadData() {
        loadFocusList();
    }

    private void prepData() {
        // getSerializableExtra returns null when the extra is absent, and setupContent handles
        // that by finishing.
        author = (CorpusAuthorBean) this.getIntent().getSerializableExtra("bean");
    }

    @Override
    public void init() {
        prepData();
        setupContent();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558551);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131368975:
                finish();
                break;
            // Shows the loading child and requests the current page again; page has not advanced
            // past a failed request.
            case 2131369477:
                ViewAnimatorUtils.showChild(binding.switcher, 0);
                loadData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // ignore
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // ignore
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This list has no header view, so position indexes the adapter directly.
        CorpusFocusAuthorBean bean = adapter.getItem(position);
        ActivityNavigator.startCorpusAuthorDetail(this, bean.getUserId());
    }
}
