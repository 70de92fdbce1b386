/*
 * Shows paged article search results for the ParamsBean argument, appending each page to the
 * articles list that KeywordSearchAdapter renders directly. A request for the current pageIndex is
 * made on first load, on load-more, on footer click and on retry; appendArticles then advances
 * pageIndex and ends paging once it passes pageCount. After the first page it inserts extra items
 * into the same list: a book block from loadHotWords and an advert from loadRecommendWord, which
 * falls back to loadCommonAdvert. Load state uses the full-screen stateAnimator for page 1 and the
 * list footer for later pages. The host activity must implement TypeSelectListener and
 * SearchResultHost.
 */
package app.filter2;

import app.base.ui.BaseFragment;
import app.util.ViewAnimatorUtils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.GSR.GSR0200;
import com.drarorel.client.bean.GSR.GSR0300;
import com.drarorel.client.bean.GSR.GSR0400;
import com.drarorel.client.bean.GSR.GSR0500;
import com.drarorel.client.model.ArticleBean;
import com.drarorel.client.model.ParamsBean;
import com.drarorel.client.utils.params.ParamsHelper;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

import ads.AdHelper;

import app.account2.AppPrefs;
import app.activity.ActivityNavigator;
import app.binding.ContentStateBinding;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.search.adapter4.KeywordSearchAdapter;
import app.search.callback2.SearchResultListener;
import app.search.callback2.TypeSelectListener;
import app.search.type.ContentLevel;
import app.storage.AdvertClosedStore;
import app.compare.AreaGate;
import log.Logger;

import com.lanvarix.tangram.library.listener.LoadMoreListener;

import decoration.SpaceItemDecoration;

import okhttp3.Headers;

import search2.DateUtils2;

import config.ConfigUtil;

public class SearchResultFragment extends BaseFragment implements SearchResultListener, LoadMoreListener, View.OnClickListener {

    /**
     * Number of 10-row pages for the last reported total; paging stops once pageIndex passes it.
     */
    private int pageCount;
    private int showMode;

    private String keyword;

    private KeywordSearchAdapter adapter;

    private ContentStateBinding binding;

    private TypeSelectListener listener;

    private SearchResultHost host;

    private ParamsBean params;

    /**
     * Shared with the adapter, which was built on this same list, so every add here is shown after
     * notifyDataSetChanged.
     */
    private List articles;

    /**
     * Next page to request; starts at 1 and rises only after a page with rows, so retries and
     * load-more repeat a page that failed.
     */
    private int pageIndex = 1;

    /**
     * Page 1 shows the full empty child 3; later pages keep their rows and show the empty footer,
     * which also marks the end of the list.
     */
    private void showEmpty() {
        if (pageIndex == 1) {
            ViewAnimatorUtils.showChild(binding.stateAnimator, 3);
        } else {
            if (binding != null) binding.monitorView.showEmptyView();
        }
    }

    /**
     * Asks for 3 books matching the keyword and, if any come back, inserts them as one block;
     * errors are ignored.
     */
    private void loadHotWords() {
        HashMap<String, String> params = new HashMap<>();
        params.put("sort", "1");
        params.put("minPrice", "");
        params.put("maxPrice", "");
        params.put("pageSize", "3");
        params.put("pageNumber", "1");
        params.put("categoryCode", "");
        params.put("keyword", keyword);

        HttpRequests.getWithParams(ApiUrls.bookSearchUrl(), params, new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int errorCode, Headers headers, String json) {
                JSONObject object = JSON.parseObject(json);
                // This service reports success as code 200, unlike the errorcode 1 checked by the
                // other requests here.
                if (HttpURLConnection.HTTP_OK == object.getIntValue("code")) {
                    JSONObject info = object.getJSONObject("data");
                    if (info != null) {
                        JSONArray array = info.getJSONArray("data");
                        // the block goes at position 5, so the list must already reach it
                        if (array != null && !array.isEmpty() && articles.size() >= 5) {
                            List items = JSON.parseArray(array.toJSONString(), GSR0400.class);
                            articles.add(5, new GSR0300(keyword, items));
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Asks for 5 rows of type 10 for today and picks one at random; a closed advert is dropped
     * with no further fallback.
     */
    private void loadCommonAdvert() {
        LinkedHashMap<String, String> param = new LinkedHashMap<>();
        param.put("page", "1");
        param.put("rows", "5");
        param.put("type", "10");
        param.put("date", app.date.DateUtils2.today());
        AreaGate.helper.addOverseasParam(param);

        String stringBody = JSON.toJSONString(param);

        HttpRequests.postJsonWithPayload(ApiUrls.manualPushImageListUrl(), stringBody, new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int errorCode, Headers headers, String json) {
                JSONObject object = JSON.parseObject(json);
                int code = object.getIntValue("errorcode");
                if (code == 1) {
                    JSONArray array = object.getJSONArray("rows");
                    if (array != null && array.size() > 0) {
                        // nextInt(size) gives an index from 0 to size minus 1, so with 5 rows any
                        // of them can be chosen.
                        JSONObject ad = array.getJSONObject(new Random().nextInt(array.size()));
                        long adId = ad.getLongValue("ID");
                        if (!AdvertClosedStore.getInstance().getClosedAdvertIds().contains(adId)) {
                            GSR0200 advert = JSON.parseObject(ad.toJSONString(), GSR0200.class);
                            advert.setCommonAdvert(true);//普通广告
                            // Inserted at index 4 only while attached and holding more than 5
                            // items. Because this and the book block arrive separately, a block
                            // already at index 5 is pushed to 6 if the advert lands after it.
                            if (SearchResultFragment.this.isAdded() && articles != null && articles.size() > 5) {
                                articles.add(4, advert);
                                adapter.notifyDataSetChanged();
                                AdHelper.reportAdExposure(advert.getWorkerId());
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Fetches a topic advert for the first article's category; an error, empty reply, empty array
     * or a closed advert each fall back to loadCommonAdvert.
     */
    private void loadRecommendWord(String query) {
        String spotId = "0601007";

        AdHelper.fetchSubjectSpot(spotId, query, new AdHelper.SpotCallback() {
            @Override
            public void onError() {
                loadCommonAdvert();
            }

            @Override
            public void onResult(String json) {
                // 没有主题荐词广告时显示普通广告
                if (!TextUtils.isEmpty(json)) {
                    JSONArray array = JSON.parseArray(json);
                    if (array != null && array.size() > 0) {
                        List<GSR0200> ads = JSON.parseArray(array.toJSONString(), GSR0200.class);

                        int random = new Random().nextInt(ads.size());

                        GSR0200 advert = ads.get(random);

                        if (!AdvertClosedStore.getInstance().getClosedAdvertIds().contains(advert.getWorkerId())) {
                            // When the fragment is detached or the list is too short, the chosen
                            // advert is dropped without falling back.
                            if (SearchResultFragment.this.isAdded() && articles != null && articles.size() > 5) {
                                articles.add(4, advert);
                                adapter.notifyDataSetChanged();
                                AdHelper.reportAdExposure(advert.getWorkerId());
                            }
                        } else {
                            loadCommonAdvert();
                        }

                    } else {
                        loadCommonAdvert();
                    }

                } else {
                    loadCommonAdvert();
                }
            }
        });
    }

    /**
     * The parameter pageIndex shadows the field, so the page check below refers to the page this
     * request asked for, not to the field after appendArticles has advanced it.
     */
    private void requestArticles(ParamsBean params, int pageIndex) {

        String json = ParamsHelper.parseSearchInfo(params);

        Logger.log("请求参数 -> " + json);

        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.searchArticleDefaultUrl(pageIndex), json, new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int errorCode, Headers headers, String json) {
                try {
                    Logger.log("请求成功 -> " + json);
                    JSONObject object = JSON.parseObject(json);
                    int code = object.getIntValue("errorcode");
                    // Success requires errorcode 1 and an attached context; anything else is
                    // treated as a load error.
                    if (1 == code && SearchResultFragment.this.getContext() != null) {
                        int total = object.getIntValue("total");

                        // Rounds up to whole pages of 10. Example: total 25 gives 2 + 1 = 3 pages,
                        // while total 30 gives exactly 3.
                        pageCount = total % 10 == 0 ? (total / 10) : ((total / 10) + 1);

                        // The hint text carries the total count to the host through listener.
                        showHint(total + "篇");
                        JSONArray array = object.getJSONArray("rows");

                        if (array != null && array.size() > 0) {
                            List<ArticleBean> items = JSON.parseArray(array.toString(), ArticleBean.class);
                            appendArticles(items);
                            // Extras load only with the first page: books only at access level 0,
                            // the advert whenever rows came back.
                            if (pageIndex == 1) {
                                if (AreaGate.helper.getAccessLevel() == 0) {
                                    loadHotWords();
                                }
                                loadRecommendWord(items.get(0).getCategory());
                            }
                        } else {
                            showEmpty();
                            // On page 1 the empty hint replaces the total hint sent just above.
                            if (pageIndex == 1) showHint("没有找到搜索结果");
                        }
                    } else {
                        applyLoadError();
                        showHint("加载失败");
                    }
                } catch (Exception e) {
                    applyLoadError();
                    e.printStackTrace();
                    showHint("加载失败");
                }
            }

            @Override
            public void onError(Exception e) {
                applyLoadError();
                Logger.log(e.toString());
                showHint("加载失败");
            }
        });
    }

    private void loadFirstPage() {
        requestArticles(params, pageIndex);
    }

    @Override
    public void onLoadMore() {
        requestArticles(params, pageIndex);
    }

    @Override
    public void onSearchResult(ContentLevel type) {
        adapter.setSortType(type);
    }

    private void showHint(String message) {
        if (listener != null) listener.onTypeSelected(message);
    }

    /**
     * Shows the content child, adds the rows and stops the footer's loading state before advancing
     * the page.
     */
    private void appendArticles(List items) {
        if (items != null && binding != null && items.size() > 0) {
            ViewAnimatorUtils.showChild(binding.stateAnimator, 1);
            articles.addAll(items);
            adapter.notifyDataSetChanged();
            binding.monitorView.setProcess(false);
            // Example with pageCount 3: after page 3 is appended pageIndex becomes 4, which is
            // greater than 3, so the footer shows the end state.
            if (++pageIndex > pageCount) {
                showEmpty();
            }
        } else {
            showEmpty();
        }
    }

    public static Fragment newInstance(ParamsBean params, ContentLevel showMode) {
        Fragment fragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ParamsBean", params);
        bundle.putInt("ShowMode", showMode.getLevel());
        fragment.setArguments(bundle);
        return fragment;
    }

    private void readArguments() {
        showMode = getArguments().getInt("ShowMode");
        params = (ParamsBean) getArguments().getSerializable("ParamsBean");


        // The first KeyWord's text is the keyword; missing params or an empty keyword list give an
        // empty string.
        keyword = params != null && params.getKeyWords() != null && params.getKeyWords().size() > 0 ? params.getKeyWords().get(0).getKeyWord() : "";

    }

    /**
     * initData must run before initView because the adapter is built on the articles list created
     * there.
     */
    private void init() {
        readArguments();
        initData();
        initView();
        loadFirstPage();
    }

    private void initData() {
        articles = new ArrayList();
        // A configured banner is added at the top unless it was closed today or the access level
        // is not 0; a config error leaves the list empty. This banner counts toward the size
        // checks and index positions used for adverts.
        if (!DateUtils2.isSameDay(System.currentTimeMillis(), AppPrefs.getSearchArticleClosePotAdsTime()) && AreaGate.helper.getAccessLevel() == 0) {
            try {
                JSONObject object = ConfigUtil.getConfigObject("search_article");

                if (object != null && object.getBooleanValue("show")) {
                    GSR0500 gsr = new GSR0500();
                    gsr.setTitle(object.getString("title"));
                    gsr.setBtext(object.getString("btext"));
                    articles.add(gsr);
                }
            } catch (Exception e) {
            }
        }
    }

    private void loadNextPage() {
        binding.monitorView.showLoading();
        requestArticles(params, pageIndex);
    }

    private void initView() {
        adapter = new KeywordSearchAdapter(articles, keyword);
        adapter.setFragmentManager(getParentFragmentManager());
        // Only the 精简内容 level selects that mode; any other stored level falls back to 详细内容.
        adapter.setSortType(showMode == ContentLevel.精简内容.getLevel() ? ContentLevel.精简内容 : ContentLevel.详细内容);
        binding.monitorView.setCompatAdapter(adapter);
        binding.monitorView.setLoadMoreListener(this);
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.monitorView.addItemDecoration(new SpaceItemDecoration(getContext(), 2131234201, false));
        // A footer click shows loading and requests the same pageIndex again.
        adapter.setClickListener(this::loadNextPage);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The attaching context must implement both interfaces or these casts throw
        // ClassCastException; onDetach clears them, and showHint checks for null.
        listener = (TypeSelectListener) context;
        host = (SearchResultHost) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ContentStateBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        host = null;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_retry) {
            // Retry shows the loading child 0 and re-requests the page that failed.
            ViewAnimatorUtils.showChild(binding.stateAnimator, 0);
            requestArticles(params, pageIndex);
        } else if (viewId == R.id.search_ai_tv) {
            ActivityNavigator.startAiPlus(requireContext(), keyword);
        }
    }

    //回调接口
    public interface SearchResultHost {
    }

    /**
     * Mirrors showEmpty: page 1 gets the full error child 2, later pages get the footer error and
     * keep earlier rows.
     */
    private void applyLoadError() {
        if (pageIndex == 1) {
            ViewAnimatorUtils.showChild(binding.stateAnimator, 2);
        } else {
            if (binding != null) binding.monitorView.showError();
        }
    }
}
