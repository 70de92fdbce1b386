/*
 * Shows a paged list of articles for one author code taken from a bar chart, filtered by the
 * chart's first keyword term. init reads the intent extras, builds the search params, sets up the
 * views and requests page 1. Each response either fills the list, ends paging or shows a failure
 * state. page, pageCount and loading are shared between the network callback and the scroll
 * listener, which asks for the next page when the end of the list is visible and no request is
 * running. Tapping a row opens that article.
 */
package com.drarorel.client.core.search.main.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.chart.bean.BarChartBean;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.drarorel.client.core.chart.para.bean.VisualTerm;
import com.drarorel.client.core.chart.para.bean.VisualWord;
import com.drarorel.client.model.ArticleBean;
import com.drarorel.client.model.ParamsBean;
import com.drarorel.client.utils.params.KeyWord;
import com.drarorel.client.utils.params.ParamsHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

import app.binding.ListPageBinding7;
import app.literature2.LiteratureOpener;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import app.search.adapter3.ArticleAdapter;
import app.util.ViewAnimatorUtils;

/**
 * 可视化 作者 关键词
 */
public class AuthorKeywordActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private ListPageBinding7 binding;
    private ArticleAdapter adapter;
    private ParamsBean params;
    private BarChartBean barChart;

    private List<ArticleBean> articles;
    /**
     * Number of pages available; onScroll stops asking for more once page exceeds it.
     */
    private int pageCount = 0;
    private int totalCount = 0;
    private String word1 = "";
    /**
     * 1-based index of the next page to request. It only advances after a non-empty page is shown.
     */
    private int page = 1;
    /**
     * True from the start of a request until its callback, so scrolling cannot start a second
     * request in the meantime.
     */
    private boolean loading = false;
    private View footerView;
    private View noMoreView;

    private void bindView() {
        binding.subtitle.setText(barChart.getName());
        // Words over 9 characters are cut to their first 9 characters plus "...". For example, a
        // 12-character word keeps characters 1 to 9.
        String w = word1.length() <= 9 ? word1 : word1.substring(0, 9) + "...";
        binding.title.setText(String.format(Locale.CHINA, "发表 关于“%s”的文章", w));
        binding.list.setOnScrollListener(new ScrollLoadListener());
        binding.list.setOnItemClickListener(this);
    }

    /**
     * An empty first page switches to switcher child 3. An empty later page drops the loading
     * footer and ends paging.
     */
    private void updateEmptyState() {
        if (page == 1) {
            ViewAnimatorUtils.showChild(binding.switcher, 3);
        } else {
            binding.list.removeFooterView(footerView);
            // Setting pageCount below page makes page > pageCount, so onScroll requests no more
            // pages.
            pageCount = page - 1;
        }
    }

    private void initData() {
        footerView = LayoutInflater.from(this)
                .inflate(R.layout.fv_result_footer, null);
        noMoreView = LayoutInflater.from(this)
                .inflate(R.layout.fv_no_more, null);
        adapter = new ArticleAdapter(this, word1);
        articles = new ArrayList<>();
    }

    private void loadData() {
        loading = true;
        String json = ParamsHelper.parseSearchInfo(params);
        Logger.debug("json -> " + json);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.searchArticleDefaultUrl(page), json, new ResponseCallback<String>() {
            @Override
            public void onSuccess(int code, Headers header, String response) {
                try {
                    loading = false;
                    Logger.debug("sam onSuccess -> " + response);
                    JSONObject object = JSON.parseObject(response);
                    // Only errorcode 1 is handled as success. Any other code, or an exception
                    // while parsing, goes to loadFailure.
                    if (1 == object.getIntValue("errorcode")) {
                        int count = object.getIntValue("total");
                        // The total from the first response with a non-zero total is kept for all
                        // later pages.
                        totalCount = totalCount == 0 ? count : totalCount;
                        JSONArray array = object.getJSONArray("rows");
                        if (array == null || array.size() <= 0) {
                            updateEmptyState();
                        } else {
                            // Ceiling of total over 10. A total of 25 gives 24 / 10 + 1 = 3 pages;
                            // a total of 10 gives 1.
                            pageCount = (totalCount - 1) / 10 + 1;
                            List<ArticleBean> beans = JSON.parseArray(array.toString(), ArticleBean.class);
                            bindView(beans);
                        }
                    } else {
                        loadFailure();
                    }
                } catch (Exception e) {
                    loadFailure();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                Logger.debug("sam onFailure " + e);
                loading = false;
                loadFailure();
            }
        });
    }

    private void loadFailure() {
        // On page 1 the switcher shows child 0 and the title shows a failure text. On later pages
        // only the footer is removed, and page is unchanged, so the next scroll retries the same
        // page.
        if (page == 1) {
            ViewAnimatorUtils.showChild(binding.switcher, 0);
            binding.title.setText("加载失败");
        } else {
            binding.list.removeFooterView(footerView);
        }
    }

    private void prepData() {
        VisualParam visualParam = (VisualParam) getIntent().getSerializableExtra("VisualParam");
        barChart = (BarChartBean) getIntent().getSerializableExtra("BarChartBean");
        // barChart must be read before buildParams, which appends its code as a keyword.
        params = buildParams(visualParam);
        word1 = visualParam.getAttach().getName();
    }

    @Override
    public void init() {
        // prepData has to run first, because initData, bindView and loadData read the word1,
        // barChart and params values it sets.
        prepData();
        initData();
        bindView();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_author_keyword);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.main_title_back) {
            onBackPressed();
        } else if (view.getId() == R.id.network_reload) {
            // Retries the current page, since page has not moved since the failed request.
            binding.title.setText("正在加载中...");
            loadData();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The bound check skips taps on footer rows, whose position is past the end of articles.
        if (articles != null && position < articles.size()) {
            LiteratureOpener.openArticleBean(this, articles.get(position));
        }
    }

    private void bindView(List<ArticleBean> beans) {
        if (page == 1) {
            articles = beans;
            adapter.setArticles(beans);
            // The footer is added before setAdapter and removed right after, so the list wraps the
            // adapter for footers and the loading footer can be added again on later scrolls.
            binding.list.addFooterView(footerView, null, false);
            binding.list.setAdapter(adapter);
            binding.list.removeFooterView(footerView);
            page++;
            ViewAnimatorUtils.showChild(binding.switcher, 1);
        } else {
            articles.addAll(beans);
            adapter.notifyDataSetChanged();
            page++;
        }
        // Example: with pageCount 3, showing the third page raises page to 4, so the loading
        // footer is swapped for the no-more footer.
        if (page > pageCount) {
            binding.list.removeFooterView(footerView);
            binding.list.addFooterView(noMoreView, null, false);
        }
    }

    /**
     * Only the first VisualTerm is used. Its filter flags, order, database and keywords are
     * copied, and the bar chart's code is appended with the author-code condition. With no terms
     * the bean is returned with nothing set.
     */
    public ParamsBean buildParams(VisualParam params) {
        ParamsBean bean = new ParamsBean();
        if (params.getKeyWords() != null && params.getKeyWords().size() > 0) {
            VisualTerm conditional = params.getKeyWords().get(0);
            bean.setCore(conditional.isCore());
            bean.setCscd(conditional.isCscd());
            bean.setCssci(conditional.isCssci());
            bean.setEi(conditional.isEi());
            bean.setSci(conditional.isSci());
            bean.setOrder(conditional.getOrder());
            bean.setCore(conditional.isCore());
            bean.setDatabase(conditional.getDataBase());
            ArrayList<KeyWord> words = new ArrayList<>();
            List<VisualWord> vWords = conditional.getKeyWords();
            for (VisualWord w : vWords) {
                words.add(new KeyWord(w.getKeyWord(), w.getCondition()));
            }
            words.add(new KeyWord(barChart.getCode(), "作者代码"));
            bean.setKeyWords(words);
        }
        return bean;
    }

    private class ScrollLoadListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Loads the next page once the last item (footers included) is visible, more pages
            // remain and no request is running. The footer is added again if an earlier failure or
            // empty page removed it.
            if (page <= pageCount && firstVisibleItem + visibleItemCount == totalItemCount && !loading) {
                if (binding.list.getFooterViewsCount() == 0) {
                    binding.list.addFooterView(footerView, null, false);
                }
                loadData();
            }
        }
    }

}
