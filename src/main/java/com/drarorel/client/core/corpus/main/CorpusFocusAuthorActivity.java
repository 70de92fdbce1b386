/*
 * Shows a paged list of users fetched for the author passed in the launching intent, keeping only
 * entries of one user type. init first reads that author and closes the screen if it is absent.
 * Otherwise it creates the adapter, wires the list and sends the first request. A response flows
 * from fetchAuthors, which parses the JSON, to filterAndCollect and then appendAuthors, while any
 * error goes to showFailure. The shared page counter decides whether an outcome switches the
 * ViewAnimator (child 0 loading, 1 content, 2 failure) or only removes the loading footer. Tapping
 * a row opens that user's author detail screen.
 */
package com.drarorel.client.core.corpus.main;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import app.net.api.ApiUrls;
import com.drarorel.client.core.corpus.subs.adapter.FocusAuthorListAdapter;
import com.drarorel.client.model.CorpusAuthorBean;
import com.drarorel.client.model.CorpusFocusAuthorBean;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.utils.library.ViewSwitcher;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public class CorpusFocusAuthorActivity extends BaseActivity implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

    @BindView(R.id.va_switcher_corpus_focus_author)
    ViewAnimator mSwitcher;
    @BindView(R.id.lv_corpus_focus_author)
    ListView mListView;

    private FocusAuthorListAdapter adapter;
    private CorpusAuthorBean author;
    /**
     * Number of the next page to request, starting at 1. It advances only after a non-empty batch
     * is appended, so it equals 1 exactly until the first rows arrive.
     */
    private int page = 1;
    private int totalCount;
    /**
     * Loading footer inflated in initView. appendAuthors and showFailure detach it whenever the
     * list reports any footer.
     */
    private View footerView;

    @Override
    public void init() {
        // Records an analytics event for this screen before any data work starts.
        StatService.onEvent(this, "A00144", "关注的主编页");
        // prepData must run before initPage, because initPage decides from the author it sets
        // whether to load or finish.
        prepData();
        initPage();
    }

    private void prepData() {
        // getSerializableExtra returns null when the "bean" extra is absent, which initPage turns
        // into finish().
        author = (CorpusAuthorBean) getIntent().getSerializableExtra("bean");
    }

    private void initPage() {
        // Without an author there is no user id to build the request URL, so the screen closes
        // instead of loading.
        if (author != null) {
            // The footer and adapter are created before bindView attaches the adapter, and
            // loadData runs last so its callbacks find the list already wired.
            initView();
            initData();
            bindView();
            loadData();
        } else {
            finish();
        }
    }

    private void initData() {
        adapter = new FocusAuthorListAdapter(this);
    }

    private void initView() {
        // Inflated with a null parent, so it stays detached until added to a list.
        footerView = LayoutInflater.from(this).inflate(R.layout.list_footer_view_loading_search_result, null);
    }

    private void bindView() {
        mListView.setAdapter(adapter);
        mListView.setOnScrollListener(this);
        mListView.setOnItemClickListener(this);
    }

    private void loadData() {
        fetchAuthors();
    }

    @OnClick(R.id.iv_back_corpus_focus_author)
    public void onBackAction() {
        finish();
    }

    @OnClick(R.id.ll_failure_corpus_focus_author)
    public void onReloadAction() {
        // Switcher child 0 is the loading page
        ViewSwitcher.set(mSwitcher, 0);
        // page is still 1 after a first-page failure, so the retry requests the same page again.
        loadData();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    private void fetchAuthors() {
        // LinkedHashMap keeps the parameters in insertion order, page first and then PageSize.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));
        // Each request asks for 50 entries.
        params.put("PageSize", String.valueOf(50));
        ApiClient.request("V5", ApiUrls.focusAuthorsUrl(author.getUserId()), params, new StringCallback() {
            @Override
            public void onSuccess(int code, Headers headers, String body) {
                try {
                    Logger.d("kai onSuccess focus -> " + body);

                    JSONObject jsonObject = JSON.parseObject(body);

                    String error = jsonObject.getString("errorCode");
                    // Only errorCode E0006 counts as success. Any other value, or a missing key
                    // (getString then returns null), goes to showFailure.
                    if ("E0006".equals(error)) {
                        totalCount = jsonObject.getIntValue("TotalCount");
                        // A missing UserFansEntity key makes parseArray return null. fromIterable
                        // then throws on the null source, and the catch below shows failure.
                        List<CorpusFocusAuthorBean> authors = JSON.parseArray(jsonObject.getString("UserFansEntity"), CorpusFocusAuthorBean.class);
                        filterAndCollect(authors);
                    } else {
                        showFailure();
                    }
                } catch (Exception e) {
                    Logger.d("kai -> " + e);
                    showFailure();
                }
            }

            @Override
            public void onFailure(Exception e) {
                Logger.d("kai onFailure focus -> " + e);
                showFailure();
            }
        });
    }

    // Keeps only the entries whose user type is 1
    private void filterAndCollect(List<CorpusFocusAuthorBean> ubs) {
        // Without a scheduler the chain runs synchronously, so appendAuthors has run before this
        // method returns. For example, entries of types 1, 2 and 1 yield a two-item list.
        List<CorpusFocusAuthorBean> tmps = new ArrayList<>();
        Observable.fromIterable(ubs).filter(item -> item.getUserType() == 1).subscribe(new Observer<CorpusFocusAuthorBean>() {

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(CorpusFocusAuthorBean user) {
                tmps.add(user);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // Runs once after all items, even when nothing passed the filter, so an empty
                // result still reaches appendAuthors.
                appendAuthors(tmps);
            }
        });
    }

    private void appendAuthors(List<CorpusFocusAuthorBean> list) {
        // On the first page an empty filtered list still switches to content, showing an empty
        // list rather than the failure page.
        if (page == 1) {
            // Switcher child 1 is the content page
            ViewSwitcher.set(mSwitcher, 1);
        }

        // For example, a first batch of 50 matching entries is appended and page becomes 2. An
        // empty batch leaves page unchanged.
        if (list != null && list.size() > 0) {
            adapter.appendAuthors(list);
            page++;
        }

        // The footer count check keeps removeFooterView from running when no footer is attached.
        if (mListView.getFooterViewsCount() > 0) {
            mListView.removeFooterView(footerView);
        }
    }

    private void showFailure() {
        // A first-page failure replaces the whole screen with the failure page, whose click
        // reloads. Later failures keep the rows already shown.
        if (page == 1) {
            // Switcher child 2 is the failure page
            ViewSwitcher.set(mSwitcher, 2);
        } else {
            if (mListView.getFooterViewsCount() > 0) {
                mListView.removeFooterView(footerView);
            }
        }
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_corpus_focus_author;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped row's adapter item supplies the user id for the detail screen.
        ActivityNavigator.startCorpusAuthorDetail(this, adapter.getItem(position).getUserId());
    }
}
