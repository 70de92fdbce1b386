/*
 * Shows the articles that one author wrote together with a chosen cooperating scholar, fetched
 * page by page from the article search API. init() reads both authors from the launching Intent,
 * sets up the list, builds a search on both author codes and requests page 1. The scroll listener
 * requests each later page as the list nears its end. currentPage, totalPages and the loading flag
 * are shared by fetchPage, showArticles, onLoadFailed and the scroll listener, and together they
 * decide when another request may start. The view animator switches between child 0 while loading,
 * child 1 for the list and child 2 for an error.
 */
package com.drarorel.client.core.tramp;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityNavigator;
import app.ui.files.ArticleListAdapter;
import app.binding.RecyclerPanelBinding10;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.text2.TextStyle;
import app.util.ViewAnimatorUtils;
import text.span.StyledTextBuilder;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.ArticleBean;
import com.drarorel.client.model.CooperatorBean;
import com.drarorel.client.model.ParamsBean;
import com.drarorel.client.utils.params.KeyWord;
import com.drarorel.client.utils.params.ParamsHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.callback.ResponseCallback;
import log.Logger;

public class CooperationAchievementsActivity extends BaseActivity implements android.view.View.OnClickListener {

    private String authorCode, authorName;
    private CooperatorBean cooperator;
    private RecyclerPanelBinding10 binding;
    private List<ArticleBean> articles;
    private ArticleListAdapter adapter;
    private LinearLayoutManager layoutManager;
    private ParamsBean searchParams;
    /**
     * totalCount is the server's "total"; totalPages is derived from it at ten rows per page.
     */
    private int totalCount, totalPages;
    /**
     * One-based number of the next page to request; it only advances after a page has been shown.
     */
    private int currentPage = 1;
    private int lastVisiblePosition;
    /**
     * True when no request is in flight and another page may be fetched. fetchPage clears it, and
     * a shown page or a later-page failure sets it again, so the scroll listener cannot start
     * overlapping requests.
     */
    private boolean loading = true;

    /**
     * The order matters: bindView needs authorName and buildSearchParams needs cooperator, both
     * read by prepData, and the adapter must exist before any response arrives.
     */
    @Override
    public void init() {
        prepData();
        initView();
        bindView();
        initData();
        buildSearchParams();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cooperation_achievements);
        binding.setClickListener(this);
    }

    private void prepData() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            authorName = intent.getStringExtra("AuthorName");
            authorCode = intent.getStringExtra("AuthorCode");
            // cooperator is not null-checked here, but buildSearchParams and showArticles
            // dereference it, so the launcher must supply the "CooperatorBean" extra.
            cooperator = (CooperatorBean) intent.getSerializableExtra("CooperatorBean");
        }
    }

    private void bindView() {
        StyledTextBuilder textBuilder = new StyledTextBuilder();
        textBuilder.appendText(authorName).appendSpan(new TextStyle("\n合作学者").setLetterSpacing(12.0F));
        binding.emptyView.setText(textBuilder.build());
    }

    private void initView() {
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnScrollListener(new ScrollListener());
    }

    private void initData() {
        articles = new ArrayList<>();
        adapter = new ArticleListAdapter(this);
    }

    /**
     * Both author codes are sent as keywords of the same field type, with results ordered by
     * relevance.
     */
    private void buildSearchParams() {
        ArrayList<KeyWord> keyWords = new ArrayList<>();
        keyWords.add(new KeyWord(authorCode, "作者代码"));
        keyWords.add(new KeyWord(cooperator.getScholarCode(), "作者代码"));
        searchParams = new ParamsBean();
        searchParams.setKeyWords(keyWords);
        searchParams.setLimit(150);
        searchParams.setOrder("relevant");
    }

    private void loadData() {
        fetchPage(searchParams, currentPage);
    }

    /**
     * On page 1 there is nothing to keep, so error child 2 replaces the view and a tap on the
     * error bar retries. On a later page the list stays, loading is reset so the next scroll
     * retries, and the last adapter item is redrawn in mode 1.
     */
    private void onLoadFailed() {
        if (currentPage == 1)
            ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
        else {
            loading = true;
            if (adapter != null) {
                adapter.setDisplayMode(1);
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
            }
        }
    }

    private void fetchPage(ParamsBean params, int pagenum) {
        Logger.debug("开始加载 " + pagenum + " 页");
        // Cleared before the request so that scroll events during the call do not fetch the same
        // page again.
        loading = false;
        String search = ParamsHelper.parseSearchInfo(params);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.searchArticleDefaultUrl(pagenum), search, new ResponseCallback() {
            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    Logger.debug(response);
                    JSONObject object = new JSONObject(response);
                    // An errorcode of 1 marks success; any other code, an empty rows array or
                    // unparsable JSON all end in onLoadFailed.
                    if (1 == object.getInt("errorcode")) {
                        totalCount = object.getInt("total");
                        // Ceiling division by ten: a total of 25 gives 25 / 10 + 1 = 3 pages, a
                        // total of 20 gives exactly 2, and 0 gives 0.
                        totalPages = totalCount % 10 == 0 ? totalCount / 10 : totalCount / 10 + 1;
                        JSONArray array = object.getJSONArray("rows");
                        if (array.length() > 0) {
                            List<ArticleBean> articles = JSON.parseArray(array.toString(), ArticleBean.class);
                            // If the binding is gone, the page is dropped without resetting
                            // loading, so no further page is requested.
                            if (binding != null)
                                showArticles(articles);
                        } else
                            onLoadFailed();
                    } else
                        onLoadFailed();
                } catch (JSONException e) {
                    onLoadFailed();
                }
            }

            @Override
            public void onFailure(Exception error) {
                onLoadFailed();
            }
        });
    }

    protected void showArticles(List<ArticleBean> articles) {
        if (articles != null && !articles.isEmpty()) {
            // The first page replaces the list and attaches the adapter; later pages are appended
            // to the kept list and the whole adapter is refreshed.
            if (currentPage == 1) {
                this.articles = articles;
                adapter.setArticles(articles);
                adapter.setCooperator(cooperator, String.format(Locale.getDefault(), "%s与%s的合作成果(%s)", authorName, cooperator.getScholarName(), totalCount));
                binding.recyclerView.setAdapter(adapter);
                currentPage++;
                loading = true;
                ViewAnimatorUtils.showChild(binding.viewAnimator, 1);
            } else {
                this.articles.addAll(articles);
                adapter.setArticles(this.articles);
                adapter.notifyDataSetChanged();
                adapter.setDisplayMode(1);
                currentPage++;
                loading = true;
            }
            // Example: with totalPages 3, showing page 3 moves currentPage to 4, so mode 2 marks
            // the end and the scroll listener stops requesting.
            if (currentPage > totalPages) {
                adapter.setDisplayMode(2);
            }
        } else
            onLoadFailed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                ActivityNavigator.finish(this);
                break;
            case R.id.error_tip_bar:
                // Retry returns to the loading child and requests currentPage again, which is
                // still 1 because it only advances on success.
                ViewAnimatorUtils.showChild(binding.viewAnimator, 0);
                loadData();
                break;
        }
    }

    private class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            // A fetch starts when the last visible position reaches the second-to-last item: with
            // 12 items, position 10 or 11 triggers it, provided no request is running and pages
            // remain.
            if (loading && currentPage <= totalPages && lastVisiblePosition >= adapter.getItemCount() - 2) {
                adapter.setDisplayMode(0);
                fetchPage(searchParams, currentPage);
            }
        }
    }
}
