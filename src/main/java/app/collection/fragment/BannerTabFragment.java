/*
 * Shows a pager of tabs for the code passed in the arguments and, for code "0" only, first fetches
 * banners to show above the tabs. On view creation, init resets the banner list, ties the banner
 * to the view lifecycle, then loadContent either posts the banner request or goes straight to
 * setupTabs. A successful banner response stores the parsed beans and calls renderBanners, which
 * ends in setupTabs whether or not banners were shown. Failures show state child 2, and a click
 * routed through the binding's listener shows child 0 and runs loadContent again.
 */
package app.collection.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapter10.SortPagerAdapter;
import app.base.ui.BaseFragment;
import app.binding.BannerPageBinding;
import app.net.callback.ResponseCallback;
import app.compare.AreaGate;
import app.date.DateUtils2;
import log.Logger;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import common.HmiRouter;
import app.util.ViewAnimatorUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.model.BannerBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public class BannerTabFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Implemented by the host context; when its code is "hot", setupTabs opens the pager on item 1
     * instead of item 0.
     */
    public interface TypeProvider {
        String getTypeCode();
    }

    private String typeCode;
    private BannerPageBinding mBinding;
    private TypeProvider listener;
    /**
     * Holds BannerBean items; initData sets it to an empty list, and it is replaced only when a
     * response has a non-empty rows array.
     */
    private List bannerList;

    private void renderBanners() {
        // With an empty list the banner's visibility is left untouched, yet setupTabs below still
        // runs, so the tabs appear without a banner.
        if (isAdded() && typeCode.equals("0")) {
            if (bannerList != null && bannerList.size() > 0) {
                mBinding.mBanner.setVisibility(View.VISIBLE);
                mBinding.mBanner.setOnItemBindListener((position, data, view) -> loadBannerImage(position, data, view));
                mBinding.mBanner.setOnItemClickListener((position, data) -> onBannerClick(position, data));
                mBinding.mBanner.setBannerData(bannerList);
            }
        }
        setupTabs();
    }

    private void loadBannerImage(int position, Object data, ImageView view) {
        if (data instanceof BannerBean && getContext() != null) {
            // The image URL is built from the bean's ID, and the placeholder stays until Glide
            // finishes; items that are not BannerBean, or a detached fragment, skip loading.
            String path = ApiUrls.manalpushImageByIdUrl(((BannerBean) data).getID());
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.wevideo_cover_default_pic);
            com.bumptech.glide.Glide.with(getContext()).load(path).apply(options).into(view);
        }
    }

    private void onBannerClick(int position, Object data) {
        if (data instanceof BannerBean) {
            HmiRouter.routeBanner(getContext(), (BannerBean) data);
        }
    }

    /**
     * Requests page 1 with 10 rows of type "2" for today's date, plus whatever AreaGate adds; the
     * LinkedHashMap keeps the keys in insertion order in the JSON body.
     */
    private void loadBanners() {
        Map param = new LinkedHashMap();
        param.put("date", DateUtils2.today());
        param.put("type", "2");
        param.put("page", String.valueOf(1));
        param.put("rows", String.valueOf(10));
        // The cast holds because param was created as a LinkedHashMap above.
        AreaGate.helper.addOverseasParam((LinkedHashMap) param);
        String body = JSON.toJSONString(param);
        HttpRequests.postJsonWithPayload(ApiUrls.manualPushImageListUrl(), body, new ResponseCallback<String>() {

            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.showChild(mBinding.mStateAnimator, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    Logger.log("【返回数据:】" + response);
                    JSONObject obj = JSON.parseObject(response);
                    // A missing errorcode makes getInteger return null, and the unboxing throws
                    // into the catch below, which shows the error state.
                    if (1 == obj.getInteger("errorcode") && getContext() != null) {
                        JSONArray array = obj.getJSONArray("rows");
                        if (array != null && array.size() > 0) {
                            bannerList = JSON.parseArray(array.toString(), BannerBean.class);
                        }
                        // Runs even when rows were empty, so the tabs are still set up.
                        renderBanners();
                    } else {
                        ViewAnimatorUtils.showChild(mBinding.mStateAnimator, 2);
                    }
                } catch (Exception e) {
                    Logger.log("请求失败:" + e.toString());
                    ViewAnimatorUtils.showChild(mBinding.mStateAnimator, 2);
                }
            }
        });
    }

    /**
     * Shows the content child, gives the pager a SortPagerAdapter for typeCode, and only then
     * links the cursor view to the pager, so it sees the adapter's pages.
     */
    private void setupTabs() {
        ViewAnimatorUtils.showChild(mBinding.mStateAnimator, 1);
        mBinding.mPager.setAdapter(new SortPagerAdapter(getChildFragmentManager(), typeCode));
        mBinding.mCursorView.setViewPager(mBinding.mPager);
        if (listener != null) {
            if ("hot".equals(listener.getTypeCode())) {
                mBinding.mPager.setCurrentItem(1);
            }
        }
    }

    private void loadContent() {
        // Only the "0" code shows a banner above the tabs
        if (isAdded() && "0".equals(typeCode)) {
            loadBanners();
        } else {
            setupTabs();
        }
    }

    /**
     * initData must run before loadContent so bannerList is non-null, and this runs from
     * onViewCreated, so mBinding and the view lifecycle owner already exist.
     */
    private void init() {
        initData();
        initView();
        loadContent();
    }

    private void initData() {
        bannerList = new ArrayList();
    }

    private void initView() {
        // The banner follows this fragment's view lifecycle until that view is destroyed.
        getViewLifecycleOwner().getLifecycle().addObserver(mBinding.mBanner);
    }

    /**
     * The code is stored under "CODE" and read back in onCreate; without arguments typeCode stays
     * null.
     */
    public static BannerTabFragment newInstance(String code) {
        BannerTabFragment fragment = new BannerTabFragment();
        Bundle args = new Bundle();
        args.putString("CODE", code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof TypeProvider) {
            listener = (TypeProvider) context;
        }
    }

    @Override
    public void onClick(View v) {
        // Shows the first child while the content is loaded again.
        ViewAnimatorUtils.showChild(mBinding.mStateAnimator, 0);
        loadContent();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            typeCode = getArguments().getString("CODE");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = BannerPageBinding.inflate(inflater, container, false);
        mBinding.setClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        getLifecycle().removeObserver(mBinding.mBanner);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
