/*
 * Hosts a corpus tab page. It first fetches up to five banner ads and only then builds a
 * header-and-tabs pager whose pages come from CorpusAdapter for mCode. loadHead posts the request.
 * An errorcode of 1 parses the rows into mBannerList, builds the pager and shows the success
 * child; any other reply, a parse error or an HTTP failure shows the failure child. The banner
 * header goes above the tabs only when mCode is empty and banners came back. State ordinals index
 * the switcher's children, and reload returns to Loading before requesting again.
 */
package com.drarorel.client.fragment.corpus;

import android.os.Bundle;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.fragment.base.MiniFragment;
import com.drarorel.client.model.BannerBean;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.utils.time.XTime;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.variable.enums.BannerType;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;
import com.lanvarix.banner.library.Banner;
import com.lanvarix.core.taber.MagicHeaderUtils;
import com.lanvarix.core.taber.MagicHeaderViewPager;
import com.lanvarix.core.taber.tab.TaberLayout;
import com.lanvarix.utils.library.AnimUtils;
import com.lanvarix.utils.library.ScreenUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CorpusSubHolderFragment extends MiniFragment {

    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String CODE = "CODE";
    @BindView(R.id.content_corpus_parent)
    LinearLayout mCorpusParent;
    @BindView(R.id.content_corpus_switcher)
    ViewAnimator mSwitcher;
    private String mCode;
    private List<BannerBean> mBannerList;
    private MagicHeaderViewPager mMagicHeaderViewPager;

    public static CorpusSubHolderFragment newInstance(String code) {
        CorpusSubHolderFragment fragment = new CorpusSubHolderFragment();
        Bundle args = new Bundle();
        args.putString(CODE, code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCode = getArguments().getString(CODE);
        }
    }

    @Override
    public int getRootViewID() {
        return R.layout.layout_holder;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        initData();
        loadHead();
    }

    private void initData() {
        // Starts empty, so when the reply has no rows the size check in initCustomHeader fails and
        // no banner is added.
        mBannerList = new ArrayList<>();
    }

    /**
     * 获取广告列表
     */
    private void loadHead() {
        RequestParams params = new RequestParams();
        // Fixed request: type 2, first page of five rows, with the date from XTime.
        params.put("date", XTime.getDate());
        params.put("type", "2");
        params.put("page", "1");
        params.put("rows", "5");

        CnkiRestClient.post(WebService.getHomeBannerUrl(), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e("【广告回显获取成功】" + response.toString());
                try {
                    // Only errorcode 1 counts as success. The pager is still built when rows is
                    // empty, just without a banner.
                    if (1 == response.getInt("errorcode")) {
                        JSONArray AutoList = response.getJSONArray("rows");
                        if (AutoList != null && AutoList.length() > 0)
                            mBannerList = JSON.parseArray(AutoList.toString(), BannerBean.class);
                        initMagicHeader();
                        // Success.ordinal() is 1, so the switcher shows child 1; Failure's ordinal
                        // is 2.
                        AnimUtils.exec(mSwitcher, State.Success.ordinal());
                    } else {
                        AnimUtils.exec(mSwitcher, State.Failure.ordinal());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Logger.e(e.toString());
                    AnimUtils.exec(mSwitcher, State.Failure.ordinal());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                Logger.e(errorResponse == null ? "广告获取失败" : errorResponse.toString());
                AnimUtils.exec(mSwitcher, State.Failure.ordinal());
            }

            /**
             * 获取广告列表请求失败
             * @param statusCode     响应码
             * @param headers        响应头
             * @param responseString 错误数据
             * @param throwable      异常数据
             */
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Logger.e(responseString == null ? "广告获取失败" : responseString);
                AnimUtils.exec(mSwitcher, State.Failure.ordinal());
            }
        });
    }

    /**
     * 语料库 ViewPager Header Init
     */
    private void initMagicHeader() {
        // The reply can arrive after the fragment is detached. The pager needs a context, so
        // nothing is built then.
        if (isAdded() && getContext() != null) {
            mMagicHeaderViewPager = new MagicHeaderViewPager(getContext()) {

                @Override
                protected void initTabsArea(LinearLayout container) {
                    // Hook for the tab area: it inflates the tab strip layout at 40dp height, adds
                    // it to the container and hands both the area and its TaberLayout to the
                    // pager.
                    ViewGroup tabsArea = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.tab_above_corpus, null);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            MagicHeaderUtils.dp2px(getContext(), 40));
                    container.addView(tabsArea, lp);
                    TaberLayout pagerSlidingTabStrip = tabsArea.findViewById(R.id.tabs);
                    setTabsArea(tabsArea);
                    setPagerTaber(pagerSlidingTabStrip);
                }
            };
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            mCorpusParent.addView(mMagicHeaderViewPager, lp);
            // The child fragment manager nests the tab pages inside this fragment, and mCode is
            // passed through to the adapter.
            mMagicHeaderViewPager.setPagerAdapter(new CorpusAdapter(getChildFragmentManager(), mCode));
            initCustomHeader();
        }
    }

    private void initCustomHeader() {
        // Banners appear only on the page with no code, and only when at least one banner was
        // parsed.
        if (isAdded() && XString.isEmpty(mCode) && mBannerList != null && mBannerList.size() > 0) {
            Banner mBanner = new Banner(getContext());
            mBanner.setBannerData(mBannerList);
            mBanner.setOnBannerItemBindListener((int position, Object item, AppCompatImageView imageView) -> {
                if (item != null && getContext() != null)
                    Glide.with(getContext()).load(WebService.getBannerPicUrl(((BannerBean) item).getID())).placeholder(R.drawable.banner_bg).into(imageView);
            });
            mBanner.setOnBannerItemClickListener((position, item) -> {
                if (item != null) {
                    // Each banner tap logs a StatService event, then BannerType.switchUI handles
                    // the tapped item.
                    StatService.onEvent(getContext(), "点击广告轮播", "点击广告轮播");
                    BannerType.switchUI(getContext(), (BannerBean) item);
                }
            });
            // Header height is one third of the screen width, for example 360px on a 1080px-wide
            // screen.
            mMagicHeaderViewPager.addHeaderView(mBanner, ScreenUtils.getScreenWidth(getContext()) / 3);
        }
    }

    @OnClick(R.id.holder_reload)
    public void reload() {
        // Loading.ordinal() is 0, so child 0 shows while the banner request runs again.
        AnimUtils.exec(mSwitcher, State.Loading.ordinal());
        loadHead();
    }

    public enum State {Loading, Success, Failure}
}
