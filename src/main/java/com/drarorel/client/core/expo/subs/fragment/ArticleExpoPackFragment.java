/*
 * Shows one reading pack: a cover header sized from the screen width, a buy banner shown only
 * while the pack is unbought, and a paged list of the pack's articles. onCreate reads the
 * ParamsBean and pack arguments. onPreCreateView inflates the header and footers, and
 * onViewCreated then builds the helpers, lays out the header and requests the current page. Each
 * response goes through onArticlesLoaded, or through onLoadFailed on any error. The fields page,
 * totalPages and loading are shared between those callbacks, the scroll listener and the retry
 * click.
 */
package com.drarorel.client.core.expo.subs.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.module.pay.listener.OnSubjectMoreButtonClickListener;
import com.drarorel.client.module.pay.listener.OnBannerExposButtonClickListener;
import app.net.api.ApiUrls;
import com.drarorel.client.core.expo.subs.adapter.ArticleExpoPackAdapter;
import com.drarorel.client.module.pay.model.Messenger;
import com.drarorel.client.module.pay.model.SubjectPayWrapBean;
import com.drarorel.client.helper.http.ApiClient;
import com.drarorel.client.utils.view.LayoutParamsHelper;
import com.drarorel.client.model.ArticleBean;
import com.drarorel.client.model.ArticleExpoPackBean;
import com.drarorel.client.model.ParamsBean;
import com.drarorel.client.utils.params.ParamsHelper;
import com.drarorel.client.view.NestedScrollingListView;
import com.orhanobut.logger.Logger;
import com.lanvarix.cnki.library.CoverUrlBuilder;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.utils.library.ScreenUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Headers;

public class ArticleExpoPackFragment extends BaseFragment {
    @BindView(R.id.article_expo_pack_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.article_expo_pack_content)
    NestedScrollingListView mContent;
    @BindView(R.id.article_expo_pack_banner)
    LinearLayout mBanner;
    @BindView(R.id.article_expo_pack_name)
    TextView mName;

    private int page = 1;
    private int totalPages;
    private final int pageSize = 20;
    /**
     * True means no page request is in flight; loadPage clears it and a success or a failed later
     * page sets it again.
     */
    private boolean loading = true;

    /**
     * Request parameters from the "PARA" argument, sent unchanged as the body of every page
     * request; only the URL carries the page number.
     */
    private ParamsBean params;
    private OnSubjectMoreButtonClickListener articleHandler;
    private OnBannerExposButtonClickListener payHelper;
    private ArticleExpoPackBean packBean;
    private List<ArticleBean> articles;
    private ArticleExpoPackAdapter adapter;

    private View headerView, loadingFooter, noMoreFooter;
    private LoadMoreListener scrollListener;

    /**
     * The first page sets the adapter and shows the list (child 1), while later pages append to
     * the list the adapter already holds; page only advances here, after a non-empty page.
     */
    private void onArticlesLoaded(List<ArticleBean> articles) {
        if (mContent != null) {
            if (articles != null && articles.size() > 0) {
                if (page == 1) {
                    this.articles = articles;
                    adapter.setItems(articles);
                    mContent.setAdapter(adapter);
                    mContent.removeFooterView(loadingFooter);
                    page++;
                    loading = true;
                    ViewAnimatorUtils.showChild(mSwitcher, 1);
                } else {
                    this.articles.addAll(articles);
                    adapter.notifyDataSetChanged();
                    page++;
                    loading = true;
                }
                // With totalPages 2, applying page 2 leaves page at 3 > 2, so the no-more footer
                // replaces the loading footer and the scroll listener stops.
                if (page > totalPages) {
                    mContent.removeFooterView(loadingFooter);
                    mContent.addFooterView(noMoreFooter, null, false);
                }
            } else {
                // An empty first page shows switcher child 3, separate from the failure child 2;
                // an empty later page swaps in the no-more footer when a footer is present.
                if (page == 1) {
                    ViewAnimatorUtils.showChild(mSwitcher, 3);
                } else {
                    if (mContent.getFooterViewsCount() != 0) {
                        mContent.removeFooterView(loadingFooter);
                        mContent.addFooterView(noMoreFooter, null, false);
                    }
                }
            }
        }
    }

    private void loadCurrentPage() {
        loadPage(page);
    }

    /**
     * A failed first page shows child 2 and leaves loading false; a failed later page re-enables
     * loading and removes the loading footer so scrolling can retry.
     */
    private void onLoadFailed() {
        if (page == 1) {
            ViewAnimatorUtils.showChild(mSwitcher, 2);
        } else {
            loading = true;
            if (mContent != null && mContent.getFooterViewsCount() != 0) {
                mContent.removeFooterView(loadingFooter);
            }
        }
    }

    /**
     * Marks a request as in flight, then posts the pack parameters to the URL built for the given
     * page.
     */
    private void loadPage(int page) {
        loading = false;
        String payload = ParamsHelper.getExpoPackParams(params);
        ApiClient.requestBody("V5", ApiUrls.expoPackUrl(page), payload, new HttpCallback() {

            @Override
            public void onFailure(Exception o) {
                onLoadFailed();
            }

            @Override
            public void onSuccess(int code, Headers header, String result) {
                try {
                    Logger.d(result);
                    JSONObject root = JSON.parseObject(result);
                    // A missing errorcode unboxes null and throws, which lands in the catch and
                    // is handled as a failed load.
                    if (1 == root.getInteger("errorcode")) {
                        // Rounds the total up to whole pages of 20, e.g. total 41 gives 40 / 20 +
                        // 1 = 3.
                        totalPages = (root.getInteger("total") - 1) / pageSize + 1;
                        // Parses the rows array into ArticleBean objects; a missing "rows" key
                        // throws into the catch below.
                        List<ArticleBean> list = JSON.parseArray(root.getJSONArray("rows").toString(), ArticleBean.class);
                        onArticlesLoaded(list);
                    } else {
                        onLoadFailed();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    onLoadFailed();
                }
            }
        });
    }

    /**
     * Stores both beans under the keys that onCreate reads back.
     */
    public static Fragment newInstance(ParamsBean params, ArticleExpoPackBean packBean) {
        Fragment fragment = new ArticleExpoPackFragment();
        Bundle args = new Bundle();
        args.putSerializable("PARA", params);
        args.putSerializable("EXPO", packBean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * initData must come before initView, which installs the scroll listener created there, and
     * both must precede the first request.
     */
    private void init() {
        initData();
        initView();
        loadCurrentPage();
    }

    private void initData() {
        payHelper = new OnBannerExposButtonClickListener(getContext());
        articleHandler = new OnSubjectMoreButtonClickListener(getContext());
        adapter = new ArticleExpoPackAdapter(getContext());
        scrollListener = new LoadMoreListener();
        articles = new ArrayList<>();
    }

    private void initView() {
        // Nested scrolling stays on only while the pack is unbought, matching the visible banner;
        // onPurchased turns both off.
        boolean purchased = packBean.isPurchased();
        mContent.setNestedScrollingEnabled(!purchased);
        mContent.setOnScrollListener(scrollListener);
        mBanner.setVisibility(packBean.isPurchased() ? View.GONE : View.VISIBLE);
        mName.setText(String.format("“%s”阅读包", packBean.getName()));
        // Header height follows a 450:300 ratio of the screen width
        ViewGroup.LayoutParams params = headerView.getLayoutParams();
        Context context = getContext();
        Objects.requireNonNull(context);
        // Multiplying before dividing keeps integer precision, e.g. a 1080-pixel-wide screen gives
        // 1080 * 300 / 450 = 720.
        params.height = ScreenUtils.getScreenWidth(context) * 300 / 450;
        headerView.setLayoutParams(params);
        // The header is added before onArticlesLoaded calls setAdapter; it is not selectable, so
        // tapping it fires no item click.
        mContent.addHeaderView(headerView, null, false);
        ImageView cover = headerView.findViewById(R.id.cover);
        Glide.with(getContext())
                .load(CoverUrlBuilder.Companion.getCoverUrl(packBean.getCode()))
                .apply(new RequestOptions().placeholder(R.drawable.special_default_cover)).into(cover);
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_article_expo_pack;
    }

    /**
     * Reads both arguments once; without an arguments bundle, params and packBean stay null and
     * initView fails on packBean.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            params = (ParamsBean) getArguments().getSerializable("PARA");
            packBean = (ArticleExpoPackBean) getArguments().getSerializable("EXPO");
        }
    }

    @OnItemClick(R.id.article_expo_pack_content)
    public void onItemClick(int position) {
        // Uses the list's own adapter, which accounts for the header row, so position maps
        // straight to an article.
        ArticleBean bean = (ArticleBean) mContent.getAdapter().getItem(position);
        articleHandler.onClick(bean, packBean.getArticleExpoBean());
    }

    @OnClick({R.id.article_expo_pack_banner, R.id.article_expo_pack_failture})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.article_expo_pack_failture:
                ViewAnimatorUtils.showChild(mSwitcher, 0);
                loadPage(page);
                break;

            case R.id.article_expo_pack_banner:
                Messenger messenger = new Messenger(new SubjectPayWrapBean(packBean.getArticleExpoBean()));
                payHelper.onVipClick(messenger);
                break;
        }
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        // Each list view gets AbsListView wrap params so the ListView can host it as a header or
        // footer.
        headerView = inflater.inflate(R.layout.head_article_expo_pack, container, false);
        loadingFooter = inflater.inflate(R.layout.list_footer_view_loading, container, false);
        noMoreFooter = inflater.inflate(R.layout.list_footer_view_nomores, container, false);
        headerView.setLayoutParams(LayoutParamsHelper.getWrapAbsListViewParams());
        loadingFooter.setLayoutParams(LayoutParamsHelper.getWrapAbsListViewParams());
        noMoreFooter.setLayoutParams(LayoutParamsHelper.getWrapAbsListViewParams());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onPurchased(String code) {
        mBanner.setVisibility(View.GONE);
        mContent.setNestedScrollingEnabled(false);
    }


    private class LoadMoreListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Requests the next page once the last row or footer is visible, a page remains and no
            // request is in flight; totalPages is 0 until the first response, so nothing fires
            // before it.
            if (page <= totalPages) {
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    if (loading) {
                        if (mContent.getFooterViewsCount() == 0) {
                            mContent.addFooterView(loadingFooter, null, false);
                        }
                        loadPage(page);
                    }
                }
            }
        }
    }
}
