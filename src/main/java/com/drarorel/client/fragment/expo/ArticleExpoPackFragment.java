/*
 * Shows one article expo pack as a paged list under a cover header, with a purchase banner and a
 * ViewAnimator that switches between loading, content, empty and failure children. The fragment
 * arguments supply the request params and the pack. Once the view exists, init builds helpers,
 * sets up the list and requests page 1 from the server. Each response either goes to bindView,
 * which fills or extends the list, or to loadFailure. The scroll listener asks for the next page
 * when the end of the list is visible, and mCurrentPage, mTotalPage and mIsFinish decide when that
 * happens.
 */
package com.drarorel.client.fragment.expo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.core.expo.subs.adapter.ArticleExpoPackAdapter;
import com.drarorel.client.model.ArticleBean;
import com.drarorel.client.model.ArticleExpoPackBean;
import com.drarorel.client.model.ParamsBean;
import com.drarorel.client.module.pay.listener.OnBannerExposButtonClickListener;
import com.drarorel.client.module.pay.listener.OnSubjectMoreButtonClickListener;
import com.drarorel.client.module.pay.model.Messenger;
import com.drarorel.client.module.pay.model.SubjectPayWrapBean;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.params.ParamsHelper;
import com.drarorel.client.utils.view.LayoutParamsHelper;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.view.NestedScrollingListView;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.ScreenUtils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleExpoPackFragment extends ArticleExpoBaseFragment {

    /**
     * Bundle keys for the two serializable beans passed to newInstance and read back in onCreate.
     */
    private static final String ARG_PARA = "PARA";
    private static final String ARG_EXPO = "EXPO";

    @BindView(R.id.article_expo_pack_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.article_expo_pack_content)
    NestedScrollingListView mContent;
    @BindView(R.id.article_expo_pack_banner)
    LinearLayout mBanner;
    @BindView(R.id.article_expo_pack_name)
    TextView mName;

    private View mHeaderViewCover;
    private View mFooterViewLoading;
    private View mFooterViewNoMore;

    private ParamsBean mParams;
    private ArticleExpoPackBean mExpoPack;

    /**
     * Page size used only to turn the server's "total" into mTotalPage; the request itself sends
     * the page number in the URL.
     */
    private final int mRows = 20;
    /**
     * Next page to request. It starts at 1 and bindView moves it forward only after a non-empty
     * page, so a failed page is requested again.
     */
    private int mCurrentPage = 1;
    /**
     * True while no request is in flight; the scroll listener loads only when this is true, which
     * keeps repeated onScroll calls from sending duplicate requests.
     */
    private boolean mIsFinish = true;

    /**
     * Stays 0 until the first successful response, so the listener's check 1 <= 0 fails and
     * scrolling cannot start a load before page 1 arrives.
     */
    private int mTotalPage;
    private ArticleExpoPackAdapter mAdapter;
    private List<ArticleBean> mArticleBeans;
    private OnBannerExposButtonClickListener mBannerClickListener;
    private OnSubjectMoreButtonClickListener mClickListener;
    private ArticleExpoScrollListener mScrollListener;

    public ArticleExpoPackFragment() {

    }

    public static Fragment newInstance(ParamsBean para, ArticleExpoPackBean expo) {
        ArticleExpoPackFragment fragment = new ArticleExpoPackFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARA, para);
        args.putSerializable(ARG_EXPO, expo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView calls mExpoPack.isPurchased(), so the fragment needs to be built through
        // newInstance for the pack to be present.
        if (getArguments() != null) {
            mParams = (ParamsBean) getArguments().getSerializable(ARG_PARA);
            mExpoPack = (ArticleExpoPackBean) getArguments().getSerializable(ARG_EXPO);
        }
    }

    @Override
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        // Header and footers are inflated without being attached (false) so the ListView can add
        // them later, and they get AbsListView layout params as list rows.
        mHeaderViewCover = inflater.inflate(R.layout.head_article_expo_pack, container, false);
        mFooterViewLoading = inflater.inflate(R.layout.list_footer_view_loading, container, false);
        mFooterViewNoMore = inflater.inflate(R.layout.list_footer_view_nomores, container, false);
        mHeaderViewCover.setLayoutParams(LayoutParamsHelper.getWrapAbsListViewParams());
        mFooterViewLoading.setLayoutParams(LayoutParamsHelper.getWrapAbsListViewParams());
        mFooterViewNoMore.setLayoutParams(LayoutParamsHelper.getWrapAbsListViewParams());
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_article_expo_pack;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * initData must run first because initView installs mScrollListener and initPack loads into
     * mAdapter.
     */
    private void init() {
        initData();
        initView();
        initPack();
    }

    private void initData() {
        mBannerClickListener = new OnBannerExposButtonClickListener(getContext());
        mClickListener = new OnSubjectMoreButtonClickListener(getContext());
        mAdapter = new ArticleExpoPackAdapter(getContext());
        mScrollListener = new ArticleExpoScrollListener();
        mArticleBeans = new ArrayList<>();
    }

    private void initView() {
        // Nested scrolling and the banner are both tied to the purchase state; onBuySuccess later
        // applies the purchased settings.
        mContent.setNestedScrollingEnabled(!mExpoPack.isPurchased());
        mContent.setOnScrollListener(mScrollListener);
        mBanner.setVisibility(mExpoPack.isPurchased() ? View.GONE : View.VISIBLE);
        mName.setText("“" + mExpoPack.getName() + "”阅读包");

        ViewGroup.LayoutParams params = mHeaderViewCover.getLayoutParams();
        // The cover keeps a 450:300 ratio to the screen width; for example, a width of 1080 gives
        // a height of 1080*300/450 = 720.
        params.height = ScreenUtils.getScreenWidth(getContext()) * 300 / 450;
        mHeaderViewCover.setLayoutParams(params);
        // The header is added here, before bindView calls setAdapter, so the list counts it as row
        // 0 and it cannot be clicked.
        mContent.addHeaderView(mHeaderViewCover, null, false);

        ImageView cover = mHeaderViewCover.findViewById(R.id.cover);
        Glide.with(getContext()).load(WebService.getExpoCoverUrl(mExpoPack.getCode())).placeholder(R.drawable.special_default_cover).into(cover);
    }

    private void initPack() {
        loadPack(mCurrentPage);
    }

    private void loadPack(int currentPage) {
        // Set back to true only by a bound non-empty page or a failed later page. Any errorcode
        // other than 1 is handled as a failed load.
        mIsFinish = false;
        // The body is the JSON params for the pack; only the page number changes between requests.
        StringEntity StrEntity = new StringEntity(ParamsHelper.getExpoPackParams(mParams), "UTF-8");
        CnkiRestClient.post(WebService.getExpoPackUrl(currentPage), StrEntity, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    Logger.e(response.toString());
                    if (1 == response.getInt("errorcode")) {
                        // Number of pages needed for "total" rows at mRows per page
                        mTotalPage = (response.getInt("total") - 1) / mRows + 1;
                        // mTotalPage is set before binding so bindView's end check can use it; a
                        // total of 45 gives 44/20+1 = 3, and a total of 0 gives -1/20+1 = 1
                        // because integer division truncates toward zero.
                        if (response.has("rows")) {
                            JSONArray arrayList = response.getJSONArray("rows");
                            List<ArticleBean> beans = JSON.parseArray(arrayList.toString(), ArticleBean.class);
                            bindView(beans);
                        } else {
                            // Without "rows" the failure child is shown and mIsFinish stays false,
                            // so the scroll listener requests nothing more.
                            AnimUtils.exec(mSwitcher, 2);
                        }
                    } else {
                        loadFailure();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadFailure();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                loadFailure();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                loadFailure();
            }
        });
    }

    private void bindView(List<ArticleBean> beans) {
        // Binding is skipped when the list view reference is null.
        if (mContent != null) {
            if (beans != null && beans.size() > 0) {
                // On the first page the adapter is attached only now, so the list stays empty
                // until data exists, and the loading footer is removed.
                if (mCurrentPage == 1) {
                    mArticleBeans = beans;
                    mAdapter.setItems(mArticleBeans);
                    mContent.setAdapter(mAdapter);
                    mContent.removeFooterView(mFooterViewLoading);
                    mCurrentPage += 1;
                    mIsFinish = true;
                    AnimUtils.exec(mSwitcher, 1);
                } else {
                    // Later pages are appended to mArticleBeans, the list given to setItems, and
                    // then the adapter is notified.
                    mArticleBeans.addAll(beans);
                    mAdapter.notifyDataSetChanged();
                    mCurrentPage += 1;
                    mIsFinish = true;
                }
                // With mTotalPage 3, binding page 3 raises mCurrentPage to 4, so the loading
                // footer becomes the no-more footer and the listener's 4 <= 3 check stops further
                // loads.
                if (mCurrentPage > mTotalPage) {
                    mContent.removeFooterView(mFooterViewLoading);
                    mContent.addFooterView(mFooterViewNoMore, null, false);
                }
            } else if (mCurrentPage == 1) {
                AnimUtils.exec(mSwitcher, 3);
            } else {
                // An empty later page swaps in the no-more footer only when a footer is present,
                // and mIsFinish stays false so paging stops.
                if (mContent.getFooterViewsCount() != 0) {
                    mContent.removeFooterView(mFooterViewLoading);
                    mContent.addFooterView(mFooterViewNoMore, null, false);
                }
            }
        }
    }

    /**
     * On page 1 the failure child is shown and the retry click reloads. On later pages mIsFinish
     * is reset and the footer is removed, so scrolling to the end re-adds the loading footer and
     * asks for the same page again.
     */
    private void loadFailure() {
        if (mCurrentPage == 1) {
            AnimUtils.exec(mSwitcher, 2);
        } else {
            mIsFinish = true;
            if (mContent != null && mContent.getFooterViewsCount() != 0) {
                mContent.removeFooterView(mFooterViewLoading);
            }
        }
    }

    @OnClick({R.id.article_expo_pack_banner, R.id.article_expo_pack_failture})
    void onClick(View view) {
        switch (view.getId()) {
            // The retry view appears only on a first-page failure, so mCurrentPage is still 1
            // here.
            case R.id.article_expo_pack_failture:
                AnimUtils.exec(mSwitcher, 0);
                loadPack(mCurrentPage);
                break;

            case R.id.article_expo_pack_banner:
                // The pack's expo bean is wrapped for the purchase flow started from the banner.
                Messenger bean = new Messenger(new SubjectPayWrapBean(mExpoPack.getArticleExpoBean()));
                mBannerClickListener.onVipClick(bean);
                break;
        }
    }

    private class ArticleExpoScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The last item is visible when the first visible index plus the visible count reaches
            // totalItemCount, which includes the header and any footer.
            int lastVisibleIndex = firstVisibleItem + visibleItemCount;
            if (mCurrentPage <= mTotalPage) {
                if (lastVisibleIndex == totalItemCount && mIsFinish) {
                    // The loading footer is added only when no footer is present, so it is not
                    // stacked on a footer already shown.
                    if (mContent.getFooterViewsCount() == 0) {
                        mContent.addFooterView(mFooterViewLoading, null, false);
                    }
                    loadPack(mCurrentPage);
                }
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }
    }

    @OnItemClick(R.id.article_expo_pack_content)
    public void onItemClick(int position) {
        // mContent.getAdapter() returns the header-wrapping adapter, so the clicked position,
        // which counts the header, maps to the right article.
        mClickListener.onClick((ArticleBean) mContent.getAdapter().getItem(position), mExpoPack.getArticleExpoBean());
    }

    @Override
    public void onBuySuccess(String code) {
        mBanner.setVisibility(View.GONE);
        mContent.setNestedScrollingEnabled(false);
    }
}
