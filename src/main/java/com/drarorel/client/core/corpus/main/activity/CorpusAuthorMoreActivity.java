/*
 * Shows an author's profile page: a list header filled from the CorpusAuthorBean passed in the
 * "bean" extra, a grid of the users the author follows, and a paged list of articles below it.
 * Loading is chained: loadData fetches the follow list, filterFocusUsers keeps entries with user
 * type 1, and handleFocusList fills the grid and only then calls loadFavorArticles for the first
 * page. Later pages are requested from onScroll. It uses the page and total fields and whether a
 * list footer is attached to decide whether to fetch more, show an end marker, or do nothing.
 */
package com.drarorel.client.core.corpus.main.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.CorpusAuthorBean;
import com.drarorel.client.model.CorpusFocusAuthorBean;
import com.drarorel.client.model.FavorArticleBean;
import com.drarorel.client.model.ResponseListBase;
import com.drarorel.client.widget.epandview.ExpandableTextView;

import app.adapter10.CorpusFocusGridAdapter;
import app.adapter10.FavorArticleAdapter;
import app.net.api.ApiUrls;
import app.binding.ListPageBinding12;
import io.reactivex.disposables.Disposable;
import app.net2.HttpRequests;
import log.Logger;
import app.activity.ActivityNavigator;
import app.net.callback.ResponseCallback;
import io.reactivex.Observer;
import reactive.RxTimer;
import app.text4.TextFormatter;
import app.util.ViewAnimatorUtils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Headers;

/**
 * The activity is its own scroll, click and grid item listener; bindView wires all three, so the
 * handlers below rely on the views created in initView.
 */
public class CorpusAuthorMoreActivity extends BaseActivity implements AbsListView.OnScrollListener, View.OnClickListener, AdapterView.OnItemClickListener {

    private ListPageBinding12 binding;
    private CorpusAuthorBean author;

    /**
     * Next article page to request, starting at 1. It advances only when a response carries at
     * least one article, so a failed page is requested again the next time the bottom of the list
     * is reached.
     */
    private int page = 1;
    /**
     * Total article count from the last successful response; onScroll compares it with the
     * adapter's item count to decide whether another page exists.
     */
    private int total = 0;

    private View headerView;
    private TextView professionView;
    private TextView jobTitleView;
    private TextView workUnitView;
    private TextView studyFieldView;
    private TextView specialityView;
    private ExpandableTextView contentView;
    private View focusSection;
    private View moreButton;
    private GridView gridView;
    private View noticeView;
    /**
     * Besides showing progress, an attached footer blocks paging: onScroll does nothing while any
     * footer is attached, so a second page is not requested while one is pending.
     */
    private View footerLoading;
    /**
     * Nothing in this class removes footerNoMore once it is attached, so after it appears the
     * footer check in onScroll stops all further paging.
     */
    private View footerNoMore;
    private View emptyGridHint;
    private View emptyListView;

    private CorpusFocusGridAdapter gridAdapter;
    private FavorArticleAdapter listAdapter;

    /**
     * Opens the followed-authors list when the grid has any entries.
     */
    private void openAuthorInfo() {
        if (gridAdapter.getCount() > 0)
            ActivityNavigator.startCorpusFocusAuthor(this, author);
    }

    /**
     * Applies one page of articles. For the first page it switches the animator to its content
     * child and either fills the adapter or reveals the empty view in the header; for later pages
     * it drops the loading footer and appends. Example: page is 1 and ten articles arrive, so the
     * adapter holds ten and page becomes 2.
     */
    private void handleArticlePage(List<FavorArticleBean> page12) {
        if (page == 1) {
            ViewAnimatorUtils.showChild(binding.animator, 1);
            if (page12 != null && page12.size() > 0) {
                listAdapter.setItems(page12);
                page += 1;
            } else {
                emptyListView.setVisibility(View.VISIBLE);
            }
        } else {
            // Removing the footer here reopens onScroll, which ignores the bottom of the list
            // while a footer is attached.
            if (binding.list.getFooterViewsCount() > 0) {
                binding.list.removeFooterView(footerLoading);
            }
            if (page12 != null && page12.size() > 0) {
                listAdapter.appendItems(page12);
                page += 1;
            }
        }
    }

    /**
     * Fills the followed-users grid, or hides the grid and shows its empty hint when nothing
     * survived filtering, then starts the first article request; articles are therefore requested
     * only after the follow list has been handled.
     */
    private void handleFocusList(List<CorpusFocusAuthorBean> focus) {
        if (focus != null && focus.size() > 0) {
            gridAdapter.setItems(focus);
        } else {
            emptyGridHint.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
        }
        loadFavorArticles();
    }

    /**
     * Copies the author's fields into the header views and attaches adapters and listeners; it
     * must run after initView and initData, since it uses the views and adapters they create.
     */
    private void bindView() {
        professionView.setText(TextFormatter.valueOrDefault(author.getProfession(), ""));
        jobTitleView.setText(TextFormatter.valueOrDefault(author.getJobTitle(), ""));
        workUnitView.setText(TextFormatter.valueOrDefault(author.getWorkUnit(), ""));
        studyFieldView.setText(TextFormatter.valueOrDefault(author.getStudyField(), ""));
        specialityView.setText(TextFormatter.valueOrDefault(author.getSpeciality(), ""));
        contentView.setText(TextFormatter.valueOrDefault(author.getContent(), ""));
        binding.emptyText.setText(String.format(Locale.getDefault(),
                "", author.getNickName()));

        gridView.setAdapter(gridAdapter);
        // The header is added before setAdapter, an order older ListView versions require for
        // headers to be shown.
        binding.list.addHeaderView(headerView);
        binding.list.setAdapter(listAdapter);

        binding.list.setOnScrollListener(this);

        moreButton.setOnClickListener(this);
        gridView.setOnItemClickListener(this);
        binding.icon.setOnClickListener(this);
        binding.divider.setOnClickListener(this);
    }

    /**
     * Collects the entries that pass isNormalUser into a new list and hands that list to
     * handleFocusList from onComplete; items are cast back from Object because the stream is
     * untyped.
     */
    private void filterFocusUsers(final List<CorpusFocusAuthorBean> results) {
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

                    public void onItem(CorpusFocusAuthorBean result1) {
                        list.add(result1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ignore
                    }

                    @Override
                    public void onComplete() {
                        handleFocusList(list);
                    }
                });
    }

    /**
     * Keeps only entries whose user type equals 1; all others are left out of the grid.
     */
    private static boolean isNormalUser(CorpusFocusAuthorBean bean) {
        return bean.getUserType() == 1;
    }

    /**
     * Used when the follow list fails: shows the animator's error child, and because
     * handleFocusList is not reached, no article request is made.
     */
    private void showArticleError() {
        ViewAnimatorUtils.showChild(binding.animator, 2);
    }

    /**
     * Requests the article page held in page, ten items per page, for the author's user id. A
     * response whose error field equals 1 updates total and goes to handleArticlePage; any other
     * value, a parse exception or a network failure goes to hideArticleLoading.
     */
    private void loadFavorArticles() {
        AbstractMap<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(10));
        HttpRequests.requestWithParams("", ApiUrls.rightAgreeInfoUrl(author.getUserId()), params, new ResponseCallback()
        {
            @Override
            public void onSuccess(int code, Headers headers, Object content) {
                onSuccess(code, headers, (String) content);
            }

            public void onSuccess(int code, Headers headers, String content) {
                try {
                    Logger.log("tom onSuccess favor -> " + content);
                    ResponseListBase response = JSON.parseObject(content, ResponseListBase.class);
                    if (response.getError() == 1) {
                        total = response.getTotal();
                        handleArticlePage(response.getData(FavorArticleBean.class));
                    } else {
                        hideArticleLoading();
                    }
                } catch (Exception e) {
                    hideArticleLoading();
                }
            }

            @Override
            public void onFailure(Exception e) {
                Logger.log("tom onFailure favor -> " + e);
                hideArticleLoading();
            }
        });
    }

    /**
     * Undoes the loading state after a failed article request. On the first page it shows the
     * error child, and it removes the loading footer if one is attached, so reaching the bottom
     * again retries the same page.
     */
    private void hideArticleLoading() {
        if (page == 1) {
            ViewAnimatorUtils.showChild(binding.animator, 2);
        }
        if (binding.list.getFooterViewsCount() > 0) {
            binding.list.removeFooterView(footerLoading);
        }
    }

    /**
     * Requests only the first page, with up to 20 follow entries, for the header grid.
     */
    private void loadFocusList() {
        final Map<String, String> params = new LinkedHashMap<>();
        params.put("page", "1");
        params.put("PageSize", "20");
        HttpRequests.getWithParams(ApiUrls.followUserprofileUrl(author.getUserId()), params, new ResponseCallback()
        {
            @Override
            public void onSuccess(int code, Headers headers, Object content) {
                onSuccess(code, headers, (String) content);
            }

            public void onSuccess(int code, Headers headers, String content) {
                try {
                    // Entries are read from the "UserFansEntity" array. A missing or empty array
                    // is treated as an empty grid, and the article request still follows through
                    // handleFocusList.
                    JSONArray array = JSON.parseObject(content)
                            .getJSONArray("UserFansEntity");

                    if (array != null && array.size() > 0) {
                        List<CorpusFocusAuthorBean> list = JSON.parseArray(array.toJSONString(), CorpusFocusAuthorBean.class);
                        filterFocusUsers(list);
                    } else {
                        handleFocusList(new ArrayList<>());
                    }
                } catch (Exception e) {
                    // A parse exception, for example a response that is not a JSON object, shows
                    // the error child and skips the article request.
                    showArticleError();
                }
            }

            @Override
            public void onFailure(Exception e) {
                Logger.log("tom onFailure focus -> " + e);
                showArticleError();
            }
        });
    }

    private void initData() {
        gridAdapter = new CorpusFocusGridAdapter(this, gridView);
        listAdapter = new FavorArticleAdapter(this);
    }

    /**
     * Inflates the header and the two footers and finds the header's child views; nothing is
     * attached to the list here, which bindView does afterwards.
     */
    private void initView() {
        headerView = LayoutInflater.from(this).inflate(2131559536, null);
        footerLoading = LayoutInflater.from(this).inflate(2131560712, null);
        footerNoMore = LayoutInflater.from(this).inflate(2131560710, null);
        professionView = headerView.findViewById(2131373484);
        jobTitleView = headerView.findViewById(2131373501);
        workUnitView = headerView.findViewById(2131373504);
        studyFieldView = headerView.findViewById(2131373455);
        specialityView = headerView.findViewById(2131373457);
        contentView = headerView.findViewById(2131366783);
        focusSection = headerView.findViewById(2131369474);
        moreButton = headerView.findViewById(2131373430);
        gridView = headerView.findViewById(2131367476);
        noticeView = headerView.findViewById(2131369473);
        emptyGridHint = headerView.findViewById(2131373478);
        emptyListView = headerView.findViewById(2131373477);
    }

    /**
     * Shows the animator's loading child and restarts the chain at the follow list; one of the
     * click cases also calls it to reload.
     */
    private void loadData() {
        ViewAnimatorUtils.showChild(binding.animator, 0);
        loadFocusList();
    }

    private void prepData() {
        // The activity must be started with extras holding a CorpusAuthorBean under "bean";
        // without extras, getExtras returns null and this line throws.
        author = (CorpusAuthorBean) getIntent().getExtras().get("bean");
    }

    @Override
    public void init() {
        // Order matters: the views must exist before the adapters, because the grid adapter
        // receives gridView, and both must exist before bindView and the network requests.
        prepData();
        initView();
        initData();
        bindView();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558549);
    }

    @Override
    public void onClick(View v) {
        // The first case matches the id of moreButton found in initView; the other cases reload
        // the page or close the activity.
        switch (v.getId()) {
            case 2131373430:
                openAuthorInfo();
                break;
            case 2131369476:
                loadData();
                break;
            case 2131368974:
                ActivityNavigator.finish(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid has no header, so position indexes the grid adapter directly.
        CorpusFocusAuthorBean bean = gridAdapter.getItem(position);
        ActivityNavigator.startCorpusAuthorDetail(this, bean.getUserId());
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // ignore
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Fires when the last row, counting the header and any footer, is visible; before the
        // first page arrives total is 0, so nothing happens. Example: total is 25 and the adapter
        // holds 20 after two pages, so the loading footer is added and page 3 is requested. Once
        // it returns 5 more, 25 is no longer greater than 25, and the next time the bottom is
        // reached the no-more footer is added instead.
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            if (binding.list.getFooterViewsCount() == 0) {
                if (total > listAdapter.getDataSize()) {
                    binding.list.addFooterView(footerLoading);
                    loadFavorArticles();
                } else if (listAdapter.getDataSize() > 0) {
                    binding.list.addFooterView(footerNoMore);
                }
            }
        }
    }
}
