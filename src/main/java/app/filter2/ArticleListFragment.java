/*
 * Shows paged article search results for the ParamsBean in its arguments, posting the search JSON
 * one page at a time and appending each page to a ListView. The hosting activity must implement
 * TypeSelectListener; it receives status text such as the result count or a failure message. A
 * ViewAnimator switches between loading, list, failure and blank children by LoadState ordinal.
 * Later pages load when the list is scrolled to its last row. The page, pageCount and loading
 * fields, shared by requestArticles, appendArticles and the scroll listener, guard these loads,
 * and a tap on the load-more view retries the current page.
 */
package app.filter2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.model.ArticleBean;
import com.drarorel.client.model.ParamsBean;
import com.drarorel.client.utils.params.KeyWord;
import com.drarorel.client.utils.params.ParamsHelper;

import app.activity.ActivityNavigator;
import app.literature2.LiteratureOpener;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.search.adapter4.ArticleAdapter;
import app.search.callback2.SearchResultListener;
import app.search.callback2.TypeSelectListener;
import app.search.type.ContentLevel;
import app.storage.ReadArticleStore;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import log.Logger;

public class ArticleListFragment extends Fragment implements
        View.OnClickListener,
        AdapterView.OnItemClickListener,
        SearchResultListener {
    /**
     * Raw list that becomes the adapter's item list on the first page; later pages are added to it
     * in place, and row clicks index into it.
     */
    List articles; //当前搜索的结果
    private ParamsBean params;
    private AppCompatTextView helpText;
    private ViewAnimator stateFlipper;
    private ListView listView;
    private ArticleAdapter articleAdapter;
    private String keyword;
    private LoadMoreListener scrollListener;
    private TypeSelectListener host;
    private LinearLayout loadMoreView;
    /**
     * Level read from the arguments; initData maps it to a ContentLevel for the adapter.
     */
    private int showMode;
    private View footerLoading;
    private View footerEnd;
    /**
     * Number of ten-row pages the server reports, set from each response. It stays 0 until the
     * first response, so the scroll listener requests nothing before then.
     */
    private int pageCount;
    /**
     * Next page to request; it advances only when a non-empty page is appended.
     */
    private int page = 1;
    /**
     * True when another page may be requested. requestArticles clears it as soon as a request
     * starts, so repeated scroll events send no duplicates, and appendArticles sets it again after
     * a non-empty page.
     */
    private boolean loading = true;

    /**
     * Returns null until onCreateView has produced a view, so initView must run after that.
     */
    private View findViewById(int id) {
        return getView() == null ? null : getView().findViewById(id);
    }

    /**
     * Runs from onViewCreated, and initData must come before initView because initView attaches
     * the scroll listener that initData creates.
     */
    private void init() {
        page = 1;
        initData();
        initView();
        loadFirstPage();
    }

    private void initData() {
        articles = new ArrayList<>();
        scrollListener = new LoadMoreListener();
        articleAdapter = new ArticleAdapter(getActivity(), keyword);
        // Only the exact level of 精简内容 selects it; any other stored value falls back to 详细内容.
        articleAdapter.setDisplayMode(showMode == ContentLevel.精简内容.getLevel() ? ContentLevel.精简内容 : ContentLevel.详细内容);
    }

    private void initView() {
        helpText = (AppCompatTextView) findViewById(R.id.help_text);
        stateFlipper = (ViewAnimator) findViewById(R.id.state_flipper);
        listView = (ListView) findViewById(R.id.as_list);
        loadMoreView = (LinearLayout) findViewById(R.id.all_load_more);

        listView.setOnScrollListener(scrollListener);
        listView.setOnItemClickListener(this);
        loadMoreView.setOnClickListener(this);
        helpText.setOnClickListener(this);
    }


    /**
     * 获取文章
     */
    private void requestArticles(ParamsBean params, int page) {
        // Cleared before the request so scroll events are ignored until this page is appended.
        // After an error or an empty later page it stays false, so scrolling sends nothing more.
        loading = false;

        String jsonPayload = ParamsHelper.parseSearchInfo(params);
        Logger.debug("json -> " + jsonPayload);

        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.searchArticleDefaultUrl(page), jsonPayload, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                Logger.debug("jdoe onFailure -> " + exception);
                // Network errors show the Failure child and report the failure text to the host.
                stateFlipper.setDisplayedChild(ArticleListFragment.LoadState.Failure.ordinal());
                host.onTypeSelected("加载失败");
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String data) {
                try {
                    Logger.debug("jdoe onSuccess -> " + data);
                    JSONObject jsonObject = JSON.parseObject(data);
                    // An errorcode of 1 marks success; any other value shows Failure.
                    if (1 == jsonObject.getIntValue("errorcode")) {
                        int total = jsonObject.getIntValue("total");
                        // Rounds up at ten rows per page. For example, total 25 gives 2 + 1 = 3
                        // pages, and total 30 gives exactly 3.
                        pageCount = total % 10 == 0 ? total / 10 : total / 10 + 1;
                        host.onTypeSelected("找到 " + total + " 篇文章");

                        JSONArray Abs_array = jsonObject.getJSONArray("rows");
                        if (Abs_array != null && Abs_array.size() > 0) {
                            List<ArticleBean> articleBeans = JSON.parseArray(Abs_array.toString(), ArticleBean.class);
                            appendArticles(articleBeans);
                        } else if (page > 1) {
                            appendArticles(null);
                        } else {
                            stateFlipper.setDisplayedChild(ArticleListFragment.LoadState.Blank.ordinal());
                            host.onTypeSelected("没有找到搜索结果");
                        }
                    } else {
                        stateFlipper.setDisplayedChild(ArticleListFragment.LoadState.Failure.ordinal());
                        host.onTypeSelected("加载失败");
                    }
                } catch (Exception e) {
                    stateFlipper.setDisplayedChild(ArticleListFragment.LoadState.Failure.ordinal());
                    host.onTypeSelected("加载失败");
                    e.printStackTrace();
                }
            }
        });
    }

    private void loadFirstPage() {
        requestArticles(params, page);
    }

    private void readArguments() {
        showMode = getArguments().getInt("ShowMode");
        params = (ParamsBean) getArguments().getSerializable("ParamsBean");
        // Uses the text of the first keyword, or an empty string when there are none; initData
        // hands it to the adapter.
        keyword = params != null && params.getKeyWords() != null && params.getKeyWords().size() > 0 ? params.getKeyWords().get(0).getKeyWord() : "";
    }

    /**
     * Stores the params and the display level in the arguments, which onCreate reads back through
     * readArguments.
     */
    public static Fragment newInstance(ParamsBean params, ContentLevel showMode) {
        Fragment fragment = new ArticleListFragment();

        Bundle args = new Bundle();
        args.putSerializable("ParamsBean", params);
        args.putInt("ShowMode", showMode.getLevel());
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Switches the adapter's display mode without reloading any data.
     */
    @Override public void onSearchResult(ContentLevel event) {
        articleAdapter.setDisplayMode(event);
    }

    protected void appendArticles(List datas) {
        if (datas != null && datas.size() > 0) {
            if (page == 1) {
                articles = datas;
                articleAdapter.setItems(articles);

                // The loading footer is added before setAdapter and removed right after, so the
                // list is set up with a footer present while none stays visible. The scroll
                // listener adds it again when it fetches more pages.
                listView.addFooterView(footerLoading, null, false);
                listView.setAdapter(articleAdapter);
                listView.removeFooterView(footerLoading);
                page++;
                loading = true;

                stateFlipper.setDisplayedChild(LoadState.Success.ordinal());
            } else {
                // Later pages grow the shared list in place, so notifyDataSetChanged is enough.
                articles.addAll(datas);
                articleAdapter.notifyDataSetChanged();
                page++;
                loading = true;

                stateFlipper.setDisplayedChild(LoadState.Success.ordinal());
            }
            // After the last page the end footer replaces the loading footer. For example, with
            // pageCount 3, appending page 3 leaves page at 4, and onScroll's page <= pageCount
            // check then stops further requests.
            if (page > pageCount) {
                listView.removeFooterView(footerLoading);
                listView.addFooterView(footerEnd, null, false);
            }
        } else {
            // An empty first page shows Failure. An empty later page removes the loading footer
            // and shows the list again (a retry from Failure passes through Loading).
            if (page == 1) {
                stateFlipper.setDisplayedChild(ArticleListFragment.LoadState.Failure.ordinal());
            } else {
                if (listView.getFooterViewsCount() != 0) {
                    listView.removeFooterView(footerLoading);
                }
                stateFlipper.setDisplayedChild(LoadState.Success.ordinal());
            }
        }
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity must implement TypeSelectListener, or this cast throws
        // ClassCastException.
        host = (TypeSelectListener) context;
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.help_text:
                ActivityNavigator.startAiPlus(requireContext());
                break;

            case R.id.all_load_more:
                // Retries the page not yet appended, showing the Loading child while it runs.
                stateFlipper.setDisplayedChild(ArticleListFragment.LoadState.Loading.ordinal());
                requestArticles(params, page);
                break;

            default:
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Footers are inflated without a parent so the ListView can attach them itself.
        footerLoading = inflater.inflate(R.layout.abs_ref_item_load_more, null);
        footerEnd = inflater.inflate(R.layout.abs_ref_item_load_more_end, null);
        return inflater.inflate(R.layout.fragment_litera_course_list, container, false);
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions at or past the list size belong to a footer and are ignored.
        if (position < articles.size()) {
            ArticleBean article = (ArticleBean) articles.get(position);
            // Marks the article read in memory and saves its code in ReadArticleStore, then
            // refreshes the rows before opening it.
            article.setRead(true);
            ReadArticleStore.getInstance().saveArticle(article.getCode());
            articleAdapter.notifyDataSetChanged();
            LiteratureOpener.openArticleBean(getActivity(), article);
        }
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Each constant's ordinal is used as a child index of the state flipper, so this order must
     * match the order of its children.
     */
    public enum LoadState {
        Loading,
        Success,
        Failure,
        Blank,
    }

    private class LoadMoreListener implements AbsListView.OnScrollListener {
        @Override public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Requests the next page once the last row is visible, more pages remain and no
            // request is pending. totalItemCount counts footers too, so with 10 rows and 5 visible
            // from index 5, 5 + 5 == 10 triggers the load.
            if (page <= pageCount && (firstVisibleItem + visibleItemCount == totalItemCount) && loading) {
                // The loading footer is added only once. appendArticles removes it when a later
                // page comes back empty or the last page is reached.
                if (listView.getFooterViewsCount() == 0) {
                    listView.addFooterView(footerLoading, null, false);
                }
                requestArticles(params, page);
            }
        }
    }
}
