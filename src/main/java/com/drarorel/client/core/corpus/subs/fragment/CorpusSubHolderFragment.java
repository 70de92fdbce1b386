/*
 * Shows a category screen: a banner carousel above a pager of child fragments, each tied to a
 * category code. The code is read from the fragment arguments in onCreate. Once the view exists,
 * onViewCreated runs init, which resets the banner list, ties the banner to the view lifecycle,
 * then loads data. Only code "0" fetches banners over the network, and its success path shows them
 * before building the pager; any other code builds the pager at once. A ViewAnimator shows child 0
 * before a reload, child 1 once the pager is set up, and child 2 when the banner request fails.
 */
package com.drarorel.client.core.corpus.subs.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.net.api.ApiUrls;
import common.HmiRouter;
import com.drarorel.client.helper.http.ApiClient;
import app.date.DateUtils2;
import com.drarorel.client.model.BannerBean;
import com.orhanobut.logger.Logger;
import com.lanvarix.banner.library.Banner;
import com.lanvarix.cursor.library.CursorView;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public class CorpusSubHolderFragment extends BaseFragment3 {

    /**
     * Implemented by the host activity; the channel code it returns decides whether the pager
     * opens on its second page.
     */
    public interface ChannelProvider {
        String getChannelCode();
    }

    @BindView(R.id.corpus_holder_banner)
    Banner<BannerBean> mBanner;
    @BindView(R.id.corpus_holder_cursor)
    CursorView mCursorView;
    @BindView(R.id.corpus_holder_switcher)
    ViewAnimator mSwitcherView;
    @BindView(R.id.corpus_holder_viewpager)
    ViewPager mViewPager;

    /**
     * Category code read from the "CODE" argument; it stays null if the fragment was created
     * without arguments.
     */
    private String code;
    /**
     * Starts empty in initData and is replaced only when the response carries a non-empty rows
     * array.
     */
    private List<BannerBean> banners;
    /**
     * Set in onAttach only when the attaching context implements ChannelProvider; otherwise it
     * stays null and the pager keeps its default page.
     */
    private ChannelProvider listener;

    private void loadData() {
        // Banners are only requested for category "0"
        if (isAdded() && "0".equals(code)) {
            requestBanners();
        } else {
            setupPager();
        }
    }

    /**
     * Puts the code in the arguments bundle, so it is still there when the fragment is recreated
     * and is read back in onCreate.
     */
    public static CorpusSubHolderFragment newInstance(String code) {
        CorpusSubHolderFragment fragment = new CorpusSubHolderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CODE", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The banner list must exist and the observer must be registered before loadData can reach
     * showBanners.
     */
    private void init() {
        initData();
        initView();
        loadData();
    }

    private void initData() {
        banners = new ArrayList<>();
    }

    private void initView() {
        // The banner follows this fragment's view lifecycle until that view is destroyed.
        getViewLifecycleOwner().getLifecycle().addObserver(mBanner);
    }

    private void showBanners() {
        // Reached only from requestBanners, which runs only for code "0", so code is non-null
        // here.
        if (isAdded() && code.equals("0")) {
            // An empty or missing list leaves the banner's visibility unchanged, but the pager is
            // still built below.
            if (banners != null && banners.size() > 0) {
                mBanner.setVisibility(View.VISIBLE);
                mBanner.setOnItemBindListener((position, data, imageView) -> loadBannerImage(position, data, imageView));
                mBanner.setOnItemClickListener((position, data) -> onBannerClick(position, data));
                mBanner.setBannerData(banners);
            }
        }
        setupPager();
    }

    private void loadBannerImage(int position, BannerBean bean, ImageView view) {
        if (bean != null && getContext() != null) {
            // The image URL is derived from the banner ID, and the placeholder drawable shows
            // while it loads.
            Glide.with(getContext()).load(ApiUrls.bannerImageUrl(bean.getID()))
                    .apply(new RequestOptions().placeholder(R.drawable.banner_bg)).into(view);
        }
    }

    private void onBannerClick(int position, BannerBean bean) {
        if (bean != null) {
            // Records an analytics event before routing to the banner's target.
            StatService.onEvent(getContext(), "A00059", "点击广告轮播");
            HmiRouter.routeBanner(getContext(), bean);
        }
    }

    private void requestBanners() {
        Map<String, String> params = new LinkedHashMap<>();
        // Asks for the first page of at most ten type "2" banners for today's date.
        params.put("date", DateUtils2.today());
        params.put("type", "2");
        params.put("page", "1");
        params.put("rows", "10");
        ApiClient.requestWithParams("V5", ApiUrls.bannerListUrl(), params, new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.showChild(mSwitcherView, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String body) {
                try {
                    Logger.d("【返回数据:】" + body);
                    JSONObject object = JSON.parseObject(body);
                    // Only errorcode 1 counts as success, and a null context skips display. A
                    // missing errorcode unboxes null and throws, and the catch below turns that
                    // into the error view.
                    if (1 == object.getInteger("errorcode") && CorpusSubHolderFragment.this.getContext() != null) {
                        JSONArray array = object.getJSONArray("rows");
                        if (array != null && array.size() > 0) {
                            banners = JSON.parseArray(array.toString(), BannerBean.class);
                        }
                        showBanners();
                    } else {
                        ViewAnimatorUtils.showChild(mSwitcherView, 2);
                    }
                } catch (Exception e) {
                    Logger.d("请求失败:" + e.toString());
                    ViewAnimatorUtils.showChild(mSwitcherView, 2);
                }
            }
        });
    }

    private void setupPager() {
        // Each call creates a fresh adapter, which replaces any earlier pager content and rebinds
        // the cursor indicator.
        ViewAnimatorUtils.showChild(mSwitcherView, 1);
        app.adapter10.SortPagerAdapter adapter = new app.adapter10.SortPagerAdapter(getChildFragmentManager(), code);
        mViewPager.setAdapter(adapter);
        mCursorView.setViewPager(mViewPager);
        // For the "hot" channel the pager opens at index 1 instead of 0.
        if (listener != null && "hot".equals(listener.getChannelCode())) {
            mViewPager.setCurrentItem(1);
        }
    }

    @OnClick
    public void ReLoad() {
        ViewAnimatorUtils.showChild(mSwitcherView, 0);
        loadData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ChannelProvider) {
            this.listener = (ChannelProvider) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            code = getArguments().getString("CODE");
        }
    }

    @Override
    public void onDestroy() {
        getLifecycle().removeObserver(mBanner);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here because it uses the view lifecycle owner and the view fields, and these
        // exist only after the view is created.
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_corpus_holder;
    }
}
