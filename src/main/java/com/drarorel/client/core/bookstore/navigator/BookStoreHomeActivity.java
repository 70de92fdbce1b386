/*
 * Shows the bookstore home screen: a bottom navigator switches fragment tabs inside frame_view,
 * and a banner of promotions sits above the tabs. init sets a light status bar, wires the tab
 * adapter to the navigator, selects the tab named by the launching intent's "TAB" extra, and then
 * requests the banner list over HTTP. The response decides whether the banner and the navigator's
 * logo bar are shown. Every tab change goes through selectTab, which sends the user to login
 * instead of tab 3 when no account is signed in. onNewIntent applies the "TAB" extra again when
 * the activity is reused.
 */
package com.drarorel.client.core.bookstore.navigator;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import app.binding.BannerNavBinding;
import app.net.callback.ActivityAwareCallback;
import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.bookstore.bean.BookBannerItem;
import com.drarorel.client.subs.route.UriRouterProxy;
import com.lanvarix.banner.library.Banner;
import com.lanvarix.navigator.library.NavigatorView;

import app.net2.HttpRequests;
import okhttp3.Headers;
import app.bookstore.cart.MainPagerFactory;
import com.drarorel.client.subs.route.UriRouter;
import statusbar.StatusBarHelper;
import tabs.FragmentTabAdapter;
import app.util.StringUtils;

import java.util.List;

public final class BookStoreHomeActivity extends BaseActivity implements NavigatorView.OnItemClickListener {

    /**
     * tabIndex holds the last tab requested through an intent; tabSwitchEnabled starts true and is
     * not changed anywhere in this class, so selectTab always goes ahead.
     */
    private int tabIndex;
    private boolean tabSwitchEnabled = true;

    private BannerNavBinding mBinding;

    private MainPagerFactory bannerAdapter;
    private FragmentTabAdapter tabAdapter;

    /**
     * Filled by loadBanners from the "data" array and read by showBanner; bannerIndex is reset to
     * 0 on each non-empty load.
     */
    private List<BookBannerItem> bannerItems;
    private int bannerIndex;

    /**
     * Does nothing on a null or empty list, so the banner keeps whatever visibility it already
     * had.
     */
    private void showBanner() {
        if (bannerItems != null && !bannerItems.isEmpty()) {
            setBannerVisibility(View.VISIBLE);
            mBinding.banner.setBannerData(bannerItems);
            mBinding.banner.setOnItemBindListener(new Banner.OnItemBindListener<BookBannerItem>() {
                @Override
                public void onItemBind(int position, BookBannerItem item, ImageView view) {
                    // The item's image field is treated as a file id and turned into a full URL by
                    // ApiUrls before Glide loads it.
                    Glide.with(getApplicationContext()).load(ApiUrls.bookstoreFileViewByIdUrl(item.getImageUrl())).into(view);
                }
            });
            mBinding.banner.setOnItemClickListener(new Banner.OnItemClickListener<BookBannerItem>() {
                @Override
                public void onItemClick(int position, BookBannerItem item) {
                    // Routing is checked in order: a URL containing "token" goes to UriRouter even
                    // if it also has "id=", then "id=" opens book details, then an "http" prefix
                    // opens a web view with an empty title; any other URL does nothing.
                    String url = item.getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        if (StringUtils.contains(url, "token", false, 2, null)) {
                            Uri uri = Uri.parse(url);
                            UriRouter.route(BookStoreHomeActivity.this, uri, UriRouterProxy.getInstance(), null);
                        } else if (StringUtils.contains(url, "id=", false, 2, null)) {
                            // For "…?id=123" the part after "id=", here "123", is passed as the
                            // book id.
                            String bid = StringUtils.substringAfter(url, "id=", null, 2, null);
                            ActivityNavigator.startBookDetail(BookStoreHomeActivity.this, bid);
                        } else if (StringUtils.startsWith(url, "http", false, 2, null)) {
                            ActivityNavigator.startCommonWebView(BookStoreHomeActivity.this, "", url);
                        }
                    }
                }
            });

        }
    }

    /**
     * Called from the network callback, which can arrive after the activity is gone, so views are
     * touched only while it is not destroyed.
     */
    private void setBannerVisibility(int visibility) {
        if (!isDestroyed()) {
            // The logo bar inside the navigator is shown or hidden together with the banner.
            LinearLayoutCompat navView = mBinding.navigator.findViewById(R.id.logo_bar);
            if (navView != null) {
                navView.setVisibility(visibility);
            }
            mBinding.banner.setVisibility(visibility);
        }
    }

    private void initNavigator() {
        bannerAdapter = new MainPagerFactory();
        FragmentManager manager = getSupportFragmentManager();
        // Tab fragments are swapped into frame_view, with tab 0 as the default until an intent
        // picks another.
        tabAdapter = new FragmentTabAdapter(manager, R.id.frame_view);
        tabAdapter.setDefaultTab(0);
        if (tabAdapter != null) {
            tabAdapter.setFactory(bannerAdapter);
        }
        mBinding.navigator.setNavigatorItemClickListener(this);
        // Must run last, because selectTab needs tabAdapter and the navigator listener set up
        // above.
        handleIntent(getIntent());
    }

    private void setupStatusBar() {
        StatusBarHelper.setLightMode(this);
    }

    private void handleIntent(Intent intent) {
        if (intent != null) {
            // An intent without "TAB" selects tab 0.
            tabIndex = intent.getIntExtra("TAB", 0);
            selectTab(tabIndex);
        }
    }

    private void loadBanners() {
        String url = ApiUrls.activityConfigListUrl(4);
        HttpRequests.getWithUid(url, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                // A failed request hides the banner and logo bar.
                setBannerVisibility(View.GONE);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                JSONObject object = JSON.parseObject(response);
                // A missing or empty "data" array hides the banner area.
                JSONArray array = object.getJSONArray("data");
                if (array == null || array.isEmpty()) {
                    setBannerVisibility(View.GONE);
                } else {
                    // The array is serialized again and mapped into BookBannerItem objects.
                    bannerItems = JSON.parseArray(array.toJSONString(), BookBannerItem.class);
                    if (bannerItems != null && !bannerItems.isEmpty()) {
                        bannerIndex = 0;

                        showBanner();
                    } else {
                        setBannerVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void selectTab(int position) {
        if (tabSwitchEnabled) {
            // Tab 3 needs a signed-in account; otherwise login opens and the current tab and
            // navigator highlight stay as they were.
            if (position == 3 && !AccountPrefs.isLoggedIn()) {
                ActivityNavigator.startLogin(this);
            } else {
                if (tabAdapter != null) {
                    tabAdapter.setCurrentTab(position);
                }
                mBinding.navigator.selectItem(position);
            }
        }
    }

    @Override
    public void onItemClick(int position, View view) {
        switch (position) {
            // Position 2 is ignored: no tab switch and no status bar change.
            case 2:
                break;
            default:
                selectTab(position);
                // Tab 0 gets a light status bar and every other tab a dark one; this runs even
                // when selectTab sent the user to login.
                if (position == 0) StatusBarHelper.setLightMode(this);
                else StatusBarHelper.setDarkMode(this);
                break;
        }
    }

    @Override
    public void init() {
        // Order matters: the status bar comes first, then the tabs, and the banner request goes
        // out last.
        setupStatusBar();
        initNavigator();
        loadBanners();
    }

    @Override
    public void initContentView() {
        // The binding stored here is used by every banner and navigator method below.
        mBinding = DataBindingUtil.setContentView(this, 2131558503);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Selects the tab from the new intent's "TAB" extra, or tab 0 if it has none.
        handleIntent(intent);
    }
}
