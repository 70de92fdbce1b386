/*
 * User circle page with a collapsing app bar header (icon, blurred background, name texts) above a
 * TangramView list that pages by load-more. Loading is a chain: requestHeaderData posts to the
 * API, and on success draws the header images and calls requestCircleList. A successful
 * requestCircleList renders a list built by generateMockList; the response itself is only parsed.
 * The page field decides both rendering and failure handling: page 1 builds the adapter and flips
 * mSwitcher, while later pages append items or mark the end of the list. App bar scrolling drives
 * updateCollapseAnimation, which fades the header texts and shrinks the icon.
 */
package com.drarorel.client.core.circle.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.app.menu.popup.MenuHelper;
import com.drarorel.client.bean.SCP.SCP0000;
import com.drarorel.client.bean.SCP.SCP0100;
import com.drarorel.client.bean.SCP.SCP0200;
import com.drarorel.client.bean.SCP.SCP0300;
import com.drarorel.client.bean.SCP.SCP0400;
import com.drarorel.client.core.circle.subs.adpt.CircleEmptyAdapter;
import com.drarorel.client.core.circle.subs.adpt.CircleSearchResultAdapter;
import app.activity.ActivityNavigator;
import com.drarorel.client.helper.http.ApiClient;
import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import com.google.android.material.appbar.AppBarLayout;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import okhttp3.Headers;

public class CircleUserActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener, LoadMoreListener {

    @BindView(R.id.circle_user_switcher)
    ViewAnimator mSwitcher;

    @BindView(R.id.circle_user_appBar)
    AppBarLayout mBarLayout;

    @BindView(R.id.circle_user_bg)
    ImageView mBackImage;

    @BindView(R.id.circle_user_icon)
    ImageView mIconImage;

    @BindView(R.id.circle_user_main_name)
    TextView mMainName;

    @BindView(R.id.circle_user_name)
    TextView mSubName;

    @BindView(R.id.circle_user_num)
    TextView mSubNum;

    @BindView(R.id.circle_user_dept)
    TextView mSubDept;

    @BindView(R.id.circle_user_recycler_view)
    TangramView mRecyclerView;

    @BindView(R.id.circle_user_recycler_bottom)
    View mBottomView;

    @BindView(R.id.circle_user_recycler_ba)
    ViewAnimator mBottomSwitcher;

    @BindView(R.id.circle_user_edit)
    View mEditView;

    private MenuHelper menuHelper;

    /**
     * Screen Y distance from the main name to the sub name plus 10. It is measured the first time
     * the bar sits at offset 0 and stays 0 until then.
     */
    private float collapseThreshold;

    /**
     * The next page to render. It starts at 1 and rises only after a non-empty page is shown, so
     * empty or failed loads leave it unchanged.
     */
    private int page = 1;

    /**
     * Given to the SCP0400 item that renderCircleList inserts at index 0 of the first page.
     */
    private int footerId = 100;

    private int pageSize = 10;

    private CircleSearchResultAdapter adapter;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_circle_user;
    }

    @Override
    public void init() {
        initData();
        bindView();
        loadData();
    }

    private void bindView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Runs from a network callback, so it returns early if the activity is already finishing. The
     * offset listener is registered only here, so the collapse animation starts once header data
     * has arrived.
     */
    private void showHeaderImages() {
        if (isFinishing()) {
            return;
        }
        mBarLayout.addOnOffsetChangedListener(this);
        // nextInt(9) + 1 gives 1 to 9, so the file name ends in A001 through A009.
        String head = "http://media.example/images/zt/A/A00" + (new Random(System.currentTimeMillis()).nextInt(9) + 1) + ".jpg";
        Glide.with(mIconImage).load(head).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_cover)).into(mIconImage);
        // The same image goes into the background after a blur, a colour filter and a downscale to
        // 200x200. dontAnimate keeps the placeholder from cross-fading into the result.
        Glide.with(mIconImage).load(head).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new BlurTransformation(25, 3), new ColorFilterTransformation(0x33000000))).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).override(200, 200).placeholder(R.mipmap.default_cover)).into(mBackImage);
        mRecyclerView.addItemDecoration(new com.lanvarix.divider.library.DividerDecoration(this, R.drawable.item_divider_fill_line, 1, false));
        // The bottom view is shown when the current millisecond count is even and hidden when it
        // is odd.
        mBottomView.setVisibility(System.currentTimeMillis() % 2 == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The mRecyclerView null check covers responses that arrive after unbind has cleared the
     * views. Example first load of 10 items: an SCP0400 is added at index 0, giving 11 entries,
     * the adapter is built and page becomes 2. An empty first page gets CircleEmptyAdapter and
     * page stays 1. Either way child 1 of mSwitcher is shown. On later pages a non-empty list is
     * appended and page rises, while an empty list marks no more.
     */
    private void renderCircleList(List<SCP0000> list) {
        if (mRecyclerView != null) {
            if (page == 1) {
                if (list != null && list.size() != 0) {
                    // Inserts into the caller's list, so the list passed in is changed as well.
                    list.add(0, new SCP0400(footerId));
                    adapter = new CircleSearchResultAdapter(list);
                    mRecyclerView.setCompatAdapter(adapter);
                    mRecyclerView.setLoadMoreListener(this);
                    adapter.setOnLoadListener(() -> onLoadMore());
                    page = page + 1;
                } else {
                    mRecyclerView.setAdapter(new CircleEmptyAdapter());
                }
                ViewAnimatorUtils.showChild(mSwitcher, 1);
            } else {
                if (list != null && list.size() != 0) {
                    mRecyclerView.setSuccess(list);
                    page = page + 1;
                } else {
                    mRecyclerView.setNoMore();
                }
            }
        }
    }

    @Override
    public void onLoadMore() {
        mRecyclerView.setLoading();
        requestCircleList();
    }

    private void initData() {
        menuHelper = new MenuHelper(this);
    }

    /**
     * Sends only the openid. The parsed result is not used; the parse lets malformed JSON throw
     * into the catch and reach loadFailure. The list is requested only after the header succeeds,
     * so a header failure means no list request at all.
     */
    private void requestHeaderData() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("openid", AccountPrefs.getOpenId());
        ApiClient.post("V5", ApiUrls.getApiUrl(), params, new StringCallback() {
            @Override
            public void onFailure(Exception error) {
                loadFailure();
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
                try {
                    Logger.d("eli onSuccess " + response);
                    JSON.parseObject(response);
                    showHeaderImages();
                    requestCircleList();
                } catch (Exception error) {
                    error.printStackTrace();
                    loadFailure();
                }
            }
        });
    }

    /**
     * Posts the same request as requestHeaderData. It also serves onLoadMore and onRefresh, and
     * rendering depends on the current page value.
     */
    private void requestCircleList() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("openid", AccountPrefs.getOpenId());
        ApiClient.post("V5", ApiUrls.getApiUrl(), params, new StringCallback() {
            @Override
            public void onFailure(Exception error) {
                loadFailure();
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
                try {
                    Logger.d("eli onSuccess " + response);
                    JSON.parseObject(response);
                    renderCircleList(generateMockList());
                } catch (Exception error) {
                    error.printStackTrace();
                    loadFailure();
                }
            }
        });
    }

    private void loadData() {
        requestHeaderData();
    }

    /**
     * On page 1 this shows child 2 of mSwitcher in place of the whole page. After that it only
     * marks the list's footer as failed and keeps the items already shown.
     */
    private void loadFailure() {
        if (page == 1) {
            ViewAnimatorUtils.showChild(mSwitcher, 2);
        } else {
            if (mRecyclerView != null) {
                mRecyclerView.setFailure();
            }
        }
    }

    /**
     * offset is the positive scroll distance. If measuring at offset 0 still gives 0 or less, the
     * method returns and retries the next time offset is 0. Before a measurement, any offset above
     * 0 exceeds the 0 threshold and shows the collapsed state. Dividing by the float threshold
     * gives fractional alphas. Example with threshold 60: offset 15 gives alpha 0.75 and scale
     * 0.5, offset 30 gives alpha 0.5 and scale 0, and offset 61 shows only the main name.
     */
    private void updateCollapseAnimation(int offset) {
        if (collapseThreshold <= 0 && offset == 0) {
            int[] nameLocation = new int[2];
            int[] mainNameLocation = new int[2];
            mSubName.getLocationOnScreen(nameLocation);
            mMainName.getLocationOnScreen(mainNameLocation);
            collapseThreshold = nameLocation[1] - mainNameLocation[1] + 10;
            if (collapseThreshold <= 0) return;
        }
        if (offset > collapseThreshold) {
            mMainName.setAlpha(1);
            mSubName.setAlpha(0);
            mSubNum.setAlpha(0);
            mSubDept.setAlpha(0);
            mEditView.setAlpha(0);
            mIconImage.setScaleX(0);
            mIconImage.setScaleY(0);
        } else {
            mMainName.setAlpha(0);
            mSubName.setAlpha(1 - offset / collapseThreshold);
            mSubNum.setAlpha(1 - offset / collapseThreshold);
            mSubDept.setAlpha(1 - offset / collapseThreshold);
            mEditView.setAlpha(1 - offset / collapseThreshold);

            // The icon shrinks twice as fast as the texts fade, reaching 0 at half the threshold;
            // the clamp keeps the scale from going negative.
            float scale = 1 - offset * 2 / collapseThreshold;
            if (scale < 0) {
                scale = 0;
            }

            mIconImage.setScaleX(scale);
            mIconImage.setScaleY(scale);
        }
    }

    @OnClick
    public void onBackClick() {
        onBackPressed();
    }

    @OnClick
    public void onSearchClick() {
        ActivityNavigator.startDictionarySearch(this);
    }

    @OnClick
    public void onMenuClick(View view) {
        menuHelper.show(view);
    }

    @OnClick
    public void onUserClick(View v) {
        ActivityNavigator.startUser(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
        // verticalOffset is 0 with the bar fully expanded and grows more negative as it collapses,
        // so abs turns it into a positive distance.
        updateCollapseAnimation(Math.abs(verticalOffset));
    }

    @OnClick
    public void onEditClick(View view) {
        ActivityNavigator.startEdit(this);
    }

    @Override
    public void onRefresh() {
        requestCircleList();
    }

    /**
     * Seeded with the current time, so two calls in the same millisecond produce the same list.
     * When nextBoolean is true the list is empty, which shows the empty adapter on page 1 and no
     * more on later pages. Otherwise it holds 10 items, each randomly one of three types.
     */
    List<SCP0000> generateMockList() {
        List<SCP0000> list = new ArrayList<>();

        Random random = new Random(System.currentTimeMillis());
        if (random.nextBoolean()) return list;
        for (int i = 0; i < 10; i++) {
            switch (random.nextInt(3)) {
                case 0:
                    list.add(new SCP0100());
                    break;
                case 1:
                    list.add(new SCP0200());
                    break;
                case 2:
                    list.add(new SCP0300());
                    break;
            }
        }
        return list;
    }
}
