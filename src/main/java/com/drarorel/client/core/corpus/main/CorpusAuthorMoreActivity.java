/*
 * Shows a profile page for one corpus author, passed in the intent under "bean". A list header
 * holds the author's details, a grid of followed authors and the favourites heading, and the list
 * body pages through favourite articles. init runs its steps in a fixed order (read the author,
 * inflate the header and look up its views, build adapters, bind text and listeners, then load)
 * because each step uses fields set by the one before. Loading is chained: the followed-author
 * request runs first, and only when it yields a list does the first favourites page load. The
 * switcher shows child 0 while loading, 1 for content and 2 for failure, and further pages are
 * fetched from onScroll when the list end comes into view.
 */
package com.drarorel.client.core.corpus.main;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import app.net.api.ApiUrls;
import com.drarorel.client.core.corpus.subs.adapter.FavorArticleAdapter;
import com.drarorel.client.core.corpus.subs.adapter.FocusAuthorAdapter;
import com.drarorel.client.model.CorpusAuthorBean;
import com.drarorel.client.model.CorpusFocusAuthorBean;
import com.drarorel.client.model.FavorArticleBean;
import com.drarorel.client.model.ResponseListBase;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;

import app.text4.TextFormatter;
import com.drarorel.client.widget.epandview.ExpandableTextView;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.ResponseCallback;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Headers;

public class CorpusAuthorMoreActivity extends BaseActivity implements AbsListView.OnScrollListener, View.OnClickListener, AdapterView.OnItemClickListener {

    @BindView(R.id.iv_back_corpus_author_more)
    View mBackView;

    @BindView(R.id.ll_failure_corpus_author_more)
    View mReloadView;

    @BindView(R.id.va_switcher_corpus_author_more)
    ViewAnimator mSwitcher;

    @BindView(R.id.lv_corpus_author_more)
    ListView mListView;

    @BindView(R.id.tv_title_corpus_author_more)
    TextView mAuthText;

    /**
     * Set in prepData; bindView and both requests read its fields and user id, so it must be
     * assigned before any of them run.
     */
    private CorpusAuthorBean corpusAuthor;
    private TextView tv_prof_header_bianke;
    private TextView tv_title_header_bianke;
    private TextView tv_unit_header_bianke;
    private TextView tv_field_header_bianke;
    private TextView tv_honor_header_bianke;
    private ExpandableTextView etv_intro_header_bianke;

    private View ll_container_focus_bianke;
    private View tv_all_focus_bianke;
    private GridView gv_focus_bianke;
    private FocusAuthorAdapter focusAdapter;

    private View ll_container_favour_bianke;
    private FavorArticleAdapter favorAdapter;

    private View tv_nodata_focus_bianke;
    private View tv_nodata_favor_bianke;

    /**
     * Inflated without a parent and added as the list header, so the author details,
     * followed-author grid and no-data labels scroll together with the favourites.
     */
    private View headerView;
    /**
     * Attached while a later favourites page is in flight; while it is attached, onScroll issues
     * no further request.
     */
    private View loadingFooter;
    /**
     * Attached once all favourites are loaded; because a footer then stays in place, onScroll
     * stops checking for more.
     */
    private View noMoreFooter;

    /**
     * Next favourites page to request, starting at 1. It only advances after a page returns
     * articles, so a failed or empty page is requested again the next time.
     */
    private int page = 1;
    /**
     * Total number of favourites reported with each page; onScroll compares it with the adapter's
     * size to decide whether more pages remain.
     */
    private int totalCount = 0;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_corpus_author_more;
    }

    @Override
    public void init() {
        StatService.onEvent(this, "", "主编更多信息");
        prepData();
        initView();
        // Runs after initView because FocusAuthorAdapter is given gv_focus_bianke, which initView
        // finds in the header.
        initData();
        // Needs both the author from prepData and the adapters from initData.
        bindView();
        loadData();
    }

    private void initData() {
        focusAdapter = new FocusAuthorAdapter(this, gv_focus_bianke);
        favorAdapter = new FavorArticleAdapter(this);
    }

    private void bindView() {
        //个人信息
        tv_prof_header_bianke.setText(TextFormatter.valueOrDefault(corpusAuthor.getProfession(), ""));
        tv_title_header_bianke.setText(TextFormatter.valueOrDefault(corpusAuthor.getJobTitle(), ""));
        tv_unit_header_bianke.setText(TextFormatter.valueOrDefault(corpusAuthor.getWorkUnit(), ""));
        tv_field_header_bianke.setText(TextFormatter.valueOrDefault(corpusAuthor.getStudyField(), ""));
        tv_honor_header_bianke.setText(TextFormatter.valueOrDefault(corpusAuthor.getSpeciality(), ""));

        //个人简介
        etv_intro_header_bianke.setText(TextFormatter.valueOrDefault(corpusAuthor.getContent(), ""));

        mAuthText.setText(String.format(Locale.getDefault(), "", corpusAuthor.getNickName()));

        gv_focus_bianke.setAdapter(focusAdapter);
        // The header is added before the adapter is set, as older platform versions require for
        // ListView.
        mListView.addHeaderView(headerView);
        mListView.setAdapter(favorAdapter);
        // Scroll callbacks drive paging of the favourites through onScroll.
        mListView.setOnScrollListener(this);

        //查看全部关注
        tv_all_focus_bianke.setOnClickListener(this);
        gv_focus_bianke.setOnItemClickListener(this);

        //back
        mBackView.setOnClickListener(this);
        mReloadView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all_focus_bianke:
                openAuthorCorpus();//查看全部关注
                break;
            case R.id.ll_failure_corpus_author_more:
                // A retry restarts from the followed-author request, and page keeps its value, so
                // the favourites resume from the page that was not yet loaded.
                loadData();
                break;
            case R.id.iv_back_corpus_author_more:
                ActivityNavigator.finish(this);
                break;
        }
    }

    private void openAuthorCorpus() {
        // Only opens the full list once the grid holds authors; a tap before loading finishes, or
        // with none, does nothing.
        if (focusAdapter.getCount() > 0) {
            ActivityNavigator.startCorpusFocusAuthor(this, corpusAuthor);
        }
    }

    private void loadData() {
        // Child 0 is the loading state; success later moves to child 1 and failure to child 2.
        ViewAnimatorUtils.setDisplayedChild(mSwitcher, 0);
        loadFocusList();//关注列表
    }

    private void loadFocusList() {
        Map<String, String> flagsParams = new LinkedHashMap<String, String>();
        // Always asks for the first 20 followed authors; this grid is not paged.
        flagsParams.put("page", "1");
        flagsParams.put("PageSize", "20");
        ApiClient.post("", ApiUrls.getFocusAuthorUrl(this.corpusAuthor.getUserId()), flagsParams, new ResponseCallback() {
            @Override
            public void onFailure(Exception e) {
                Logger.d("sam onFailure focus -> " + e);
                showFocusFailure();
            }

            @Override
            public void onSuccess(int i, Headers headers, String bodyData) {
                try {
                    Logger.d("sam onSuccess focus -> " + bodyData);
                    JSONObject object = JSON.parseObject(bodyData);
                    String errorCode = object.getString("errorCode");
                    if ("".equals(errorCode)) {
                        // The followed authors sit under "UserFansEntity" in the response object
                        // and are filtered before being shown.
                        List<CorpusFocusAuthorBean> sums = JSON.parseArray(object.getString("UserFansEntity"), CorpusFocusAuthorBean.class);
                        filterAndShowFocus(sums);
                    } else if ("".equals(errorCode)) {
                        showFocusList(new ArrayList<CorpusFocusAuthorBean>());
                    } else {
                        showFocusFailure();
                    }
                } catch (Exception e) {
                    // Any exception while parsing or handling the body, such as a missing list,
                    // ends in the failure view and stops the chain before the favourites load.
                    showFocusFailure();
                }
            }
        });
    }

    /**
     * 只保留 userType 为 1 的关注作者
     *
     * @param sums 关注作者列表
     */
    private void filterAndShowFocus(List<CorpusFocusAuthorBean> sums) {
        final List<CorpusFocusAuthorBean> authors = new ArrayList<>();
        // Without a scheduler the stream runs synchronously on the calling thread, so authors is
        // fully filled when onComplete calls showFocusList. For example, user types 1, 2 and 1
        // keep the first and third entries. A null list makes fromIterable throw, which the
        // caller's try block turns into the failure view.
        io.reactivex.Observable.fromIterable(sums).filter((Predicate<CorpusFocusAuthorBean>) bean -> bean.getUserType() == 1).subscribe(new io.reactivex.Observer<CorpusFocusAuthorBean>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
            }

            @Override
            public void onNext(CorpusFocusAuthorBean CorpusFocusAuthorBean) {
                authors.add(CorpusFocusAuthorBean);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                showFocusList(authors);
            }
        });
    }

    private void showFocusList(List<CorpusFocusAuthorBean> authors) {
        // A null or empty list hides the grid and shows the no-data label instead; either way the
        // favourites load next.
        if (authors != null && authors.size() > 0) {
            focusAdapter.setAuthors(authors);
        } else {
            tv_nodata_focus_bianke.setVisibility(View.VISIBLE);
            gv_focus_bianke.setVisibility(View.GONE);
        }
        // Chains the first favourites request, so the favourites never load when the
        // followed-author step fails.
        loadFavorPage();
    }

    private void showFocusFailure() {
        ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
    }

    private void loadFavorPage() {
        LinkedHashMap<String, String> favorParams = new LinkedHashMap<String, String>();
        favorParams.put("page", String.valueOf(page));
        // Pages hold 10 articles. With a total of 25, pages 1, 2 and 3 are fetched before
        // noMoreFooter appears.
        favorParams.put("size", String.valueOf(10));
        ApiClient.get("", ApiUrls.getFavorArticleUrl(this.corpusAuthor.getUserId()), favorParams, new ResponseCallback() {
            @Override
            public void onFailure(Exception e) {
                Logger.d("sam onFailure favor -> " + e);
                showFavorFailure();
            }

            @Override
            public void onSuccess(int i, Headers headers, String bodyData) {
                try {
                    Logger.d("sam onSuccess favor -> " + bodyData);
                    ResponseListBase base = JSON.parseObject(bodyData, ResponseListBase.class);
                    // An error value of 1 marks success in this response format; any other value
                    // is treated as a failure.
                    if (base.getError() == 1) {
                        // Refreshed with every page so the paging check in onScroll uses the
                        // latest total.
                        totalCount = base.getTotal();
                        showFavorList(base.getData(FavorArticleBean.class));
                    } else {
                        showFavorFailure();
                    }
                } catch (Exception e) {
                    showFavorFailure();
                }
            }
        });
    }

    private void showFavorList(List<FavorArticleBean> favors) {
        // The first page decides what the switcher shows; later pages only touch the footer and
        // the adapter.
        if (page == 1) {
            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 1);
            if (favors != null && favors.size() > 0) {
                favorAdapter.setArticles(favors);
                page += 1;
            } else {
                // With no favourites the content is still shown, with a no-data label in the
                // header.
                tv_nodata_favor_bianke.setVisibility(View.VISIBLE);
            }
        } else {
            // Removing the loading footer lets onScroll request again, since it only acts while no
            // footer is attached.
            if (mListView.getFooterViewsCount() > 0) {
                mListView.removeFooterView(loadingFooter);
            }
            if (favors != null && favors.size() > 0) {
                favorAdapter.appendArticles(favors);
                // Advancing only on a non-empty page means an empty later page leaves the counter
                // in place, and the same page is asked for on the next scroll to the end while the
                // total still exceeds the adapter's size.
                page += 1;
            }
        }
    }

    private void showFavorFailure() {
        // A failure on the first page replaces everything with the reload view. A failure on a
        // later page only drops the footer, so scrolling to the end tries again.
        if (page == 1) {
            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
        }
        if (mListView.getFooterViewsCount() > 0) {
            mListView.removeFooterView(loadingFooter);
        }
    }

    private void prepData() {
        // The extra is cast directly to CorpusAuthorBean, so a missing or differently typed "bean"
        // throws here during init.
        corpusAuthor = (CorpusAuthorBean) (getIntent().getExtras().get("bean"));
    }

    private void initView() {
        // All three views are inflated without a parent so they exist before being attached to the
        // list as header or footers.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_coupus_author_more, null);
        loadingFooter = LayoutInflater.from(this).inflate(R.layout.list_footer_view_loading_search_result, null);
        noMoreFooter = LayoutInflater.from(this).inflate(R.layout.list_footer_view_load_nomore_result, null);
        tv_prof_header_bianke = headerView.findViewById(R.id.tv_prof_header_bianke);
        tv_title_header_bianke = headerView.findViewById(R.id.tv_title_header_bianke);
        tv_unit_header_bianke = headerView.findViewById(R.id.tv_unit_header_bianke);
        tv_field_header_bianke = headerView.findViewById(R.id.tv_field_header_bianke);
        tv_honor_header_bianke = headerView.findViewById(R.id.tv_honor_header_bianke);
        etv_intro_header_bianke = headerView.findViewById(R.id.etv_intro_header_bianke);
        ll_container_focus_bianke = headerView.findViewById(R.id.ll_container_focus_bianke);
        tv_all_focus_bianke = headerView.findViewById(R.id.tv_all_focus_bianke);
        gv_focus_bianke = headerView.findViewById(R.id.gv_focus_bianke);
        ll_container_favour_bianke = headerView.findViewById(R.id.ll_container_favour_bianke);
        tv_nodata_focus_bianke = headerView.findViewById(R.id.tv_nodata_focus_bianke);
        tv_nodata_favor_bianke = headerView.findViewById(R.id.tv_nodata_favor_bianke);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Acts when the last row, counting the header, is visible and no footer is attached. For
        // example, first 0, visible 8 and total 8 means the header plus 7 articles are all on
        // screen. The footer check keeps repeated scroll callbacks from starting a second request
        // while one is pending.
        if (firstVisibleItem + visibleItemCount == totalItemCount && mListView.getFooterViewsCount() == 0) {
            // More articles remain while the server total exceeds what the adapter holds; with a
            // total of 25 and 20 held, page 3 is requested.
            if (totalCount > favorAdapter.getDataSize()) {
                mListView.addFooterView(loadingFooter);
                loadFavorPage();
            } else if (favorAdapter.getDataSize() > 0) {
                mListView.addFooterView(noMoreFooter);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This listener is only set on the followed-author grid, a plain GridView with no header,
        // so position maps directly to the adapter item.
        ActivityNavigator.startCorpusAuthorDetail(this, focusAdapter.getItem(position).getUserId());
    }

}
