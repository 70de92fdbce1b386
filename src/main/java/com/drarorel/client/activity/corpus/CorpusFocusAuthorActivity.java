/*
 * Shows the list of users that a given corpus author follows, fetched page by page from a web
 * service. init runs its setup in a fixed order: read the author bean from the launching intent,
 * inflate the loading footer, create the adapter, attach it and the listeners to the list, then
 * request the first page. The POST response is parsed with fastjson, narrowed to entries whose
 * user type is 1, and appended to the adapter. mPage serves both as the paging cursor and as the
 * first-load flag that decides which ViewAnimator child is shown on success or failure. Tapping a
 * row opens that user's author detail screen.
 */
package com.drarorel.client.activity.corpus;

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
import com.drarorel.client.core.corpus.subs.adapter.FocusAuthorListAdapter;
import com.drarorel.client.model.CorpusAuthorBean;
import com.drarorel.client.model.CorpusFocusAuthorBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.functions.Func1;

public class CorpusFocusAuthorActivity extends BaseActivity implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

    /**
     * Author whose followings are listed; its user id builds the request URL, so prepData must set
     * it before loadFocusData runs.
     */
    private CorpusAuthorBean mAuthorBean;
    private FocusAuthorListAdapter mAdapter;
    @BindView(R.id.va_switcher_corpus_focus_author)
    ViewAnimator mSwitcher;
    @BindView(R.id.lv_corpus_focus_author)
    ListView mListView;

    /**
     * Loading footer inflated with a null parent; this class only removes it, and only when the
     * list reports at least one footer.
     */
    private View mFooterView;
    /**
     * Next page to request, starting at 1 so the first response also drives the switcher change.
     */
    private int mPage = 1;
    private int mTotal = 0;
    private int PAGE_SIZE = 50;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_corpus_focus_author;
    }

    @Override
    public void init() {

        StatService.onEvent(this, "关注的主编页", "关注的主编页");

        prepData();
        initView();
        initData();
        bindView();
        loadData();

    }

    private void prepData() {
        // getExtras() returns null when the intent carries no extras, which makes this line throw;
        // the "bean" extra must be a CorpusAuthorBean or the cast fails.
        mAuthorBean = (CorpusAuthorBean) getIntent().getExtras().get("bean");
    }

    private void initView() {
        mFooterView = LayoutInflater.from(this).inflate(R.layout.list_footer_view_loading_search_result, null);
    }

    private void initData() {
        mAdapter = new FocusAuthorListAdapter(this);
    }

    private void bindView() {
        mListView.setAdapter(mAdapter);
        mListView.setOnScrollListener(this);
        mListView.setOnItemClickListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    private void loadData() {
        loadFocusData();
    }

    /**
     * Sends page and PageSize as form parameters; a load succeeds only when the body parses and
     * carries errorCode E0006, and every other outcome, including an HTTP failure or a parse
     * exception, goes through loadDataFailure.
     */
    private void loadFocusData() {
        RequestParams params = new RequestParams();
        params.put("page", mPage);
        params.put("PageSize", PAGE_SIZE);
        CnkiRestClient.post(WebService.getFocusAuthorUrl(mAuthorBean.getUserId()), params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Logger.e("sam error focus -> " + responseString);
                loadDataFailure();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Logger.e("sam focus -> " + responseString);
                try {
                    JSONObject jsonObject = JSON.parseObject(responseString);
                    String errorCode = jsonObject.getString("errorCode");
                    // Any other errorCode, or a missing one, is handled as a failed load.
                    if ("E0006".equals(errorCode)) {
                        mTotal = jsonObject.getIntValue("TotalCount");
                        List<CorpusFocusAuthorBean> list = JSON.parseArray(jsonObject.getString("UserFansEntity"), CorpusFocusAuthorBean.class);
                        filterData(list);
                    } else {
                        loadDataFailure();
                    }
                } catch (Exception e) {
                    Logger.e("sam -> " + e);
                    loadDataFailure();
                }

            }
        });
    }

    /**
     * No scheduler is set, so the filter runs synchronously on the calling thread, collects
     * matching beans into focus and passes the list to bindFocusView when the stream completes.
     * Example: a page of 50 entries with 30 of user type 1 appends 30 rows and moves mPage from 1
     * to 2.
     */
    private void filterData(List<CorpusFocusAuthorBean> list) {
        final List<CorpusFocusAuthorBean> focus = new ArrayList<>();
        Observable.from(list).filter(new Func1<CorpusFocusAuthorBean, Boolean>() {
            @Override
            public Boolean call(CorpusFocusAuthorBean authorBean) {
                return authorBean.getUserType() == 1;
            }
        }).subscribe(new Observer<CorpusFocusAuthorBean>() {
            @Override
            public void onCompleted() {
                bindFocusView(focus);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(CorpusFocusAuthorBean corpusFocusAuthorBean) {
                focus.add(corpusFocusAuthorBean);
            }
        });
    }

    private void bindFocusView(List<CorpusFocusAuthorBean> focus) {
        // On the first page the switcher moves to child 1 even when nothing matched, so an empty
        // result shows an empty list rather than the failure view.
        if (mPage == 1) {
            AnimUtils.exec(mSwitcher, 1);
        }
        if (focus != null && focus.size() > 0) {
            mAdapter.appendAuthors(focus);
            // mPage advances only when rows were kept, so a page that yields nothing leaves the
            // next request on the same page number.
            mPage++;
        }
        if (mListView.getFooterViewsCount() > 0) {
            mListView.removeFooterView(mFooterView);
        }
    }

    /**
     * A first-page failure switches to child 2, whose reload area calls onReloadAction; failures
     * on later pages keep the existing rows and only drop the footer.
     */
    private void loadDataFailure() {
        if (mPage == 1) {
            AnimUtils.exec(mSwitcher, 2);
        } else {
            if (mListView.getFooterViewsCount() > 0) {
                mListView.removeFooterView(mFooterView);
            }
        }
    }

    @OnClick(R.id.ll_failure_corpus_focus_author)
    public void onReloadAction() {
        // Child 0 is shown while the request runs again; mPage is unchanged, so the same page is
        // requested.
        AnimUtils.exec(mSwitcher, 0);
        loadData();
    }

    @OnClick(R.id.iv_back_corpus_focus_author)
    public void onBackAction() {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ActivityLauncher.startCorpusAuthorDetailActivity(this, mAdapter.getItem(position).getUserId());
    }

}
