/*
 * Shows the bookstore home screen: a header whose layout depends on a SHOW_BACK_ICON argument, a
 * list built from five network requests, and a two-tab pager. init runs from onViewCreated. It
 * reads the arguments, registers the cart-count receiver, builds the views, starts the requests
 * and asks CartSettings to refresh the cart badge. Each request parses its JSON into a field and
 * reports a keyed result to one TaskCallback. If banners or recommendations fail, the empty state
 * shows; otherwise refreshHome builds two panels into dataList and attaches the tabs. A local
 * broadcast updates the cart badge until onDestroy unregisters it.
 */
package app.bookstore.cart;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.adapter8.PanelAdapter;
import app.arrays.CollectionUtils;
import app.base.ui.BaseFragment;
import app.binding.TabPagerBinding6;
import app.bookstore.search.CulturalGridFragment;
import app.bookstore.search.TabPagerFragment;
import app.broadcast.AppBroadcasts;
import app.cart.CartSettings;
import app.host.BaseRecyclerAdapter;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import share.ShareDialogBuilder;
import task.ResultCollector;
import task.TaskCallback;
import task.TaskRunner;
import statusbar.StatusBarHelper;
import app.util.DensityUtils;
import app.util.ReceiverUtils;
import app.util.ViewAnimatorUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.bsd.BSD0100;
import com.drarorel.client.bean.bsd.SHP0100;
import com.drarorel.client.bean.bsd.SHP0101;
import com.drarorel.client.bean.bsd.SHP0200;
import com.drarorel.client.bean.bsd.SHP0201;
import com.drarorel.client.bean.bsd.SHP0202;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public final class HomeFragment extends BaseFragment implements View.OnClickListener {
    public static final Factory FACTORY = new Factory();

    private TabPagerBinding6 binding;
    private PanelAdapter adapter;
    /**
     * Rows for the list view. initView creates this list and hands it to the adapter, and
     * refreshHome clears and refills it with a banner panel and a recommendation panel.
     */
    private List dataList;
    private CardCountReceiver cardCountReceiver;
    private boolean showBackIcon;
    /**
     * Set by TabPagerAdapter.createFragment so refreshCurrentTab can scroll the visible page;
     * stays null until the pager creates that page.
     */
    private TabPagerFragment bookFragment;
    private CulturalGridFragment creativeFragment;
    public static final HomeFragment.Factory Factory = new HomeFragment.Factory();
    /**
     * These response lists start empty so refreshHome's isEmpty checks are valid before any
     * request returns; each loader replaces its list rather than appending to it.
     */
    private ArrayList banners = new ArrayList();

    private List recommendList = new ArrayList();

    private List latestList = new ArrayList();
    private List topActivityList = new ArrayList();
    private List bottomActivityList = new ArrayList();

    /**
     * Called when the request batch completes. It shows child 1 of the view animator with the
     * content, or child 2 when either required list is still empty.
     */
    private final void refreshHome() {
        // Content is only shown once both banners and recommendations are present
        if (!this.banners.isEmpty()) {
            if (!this.recommendList.isEmpty()) {
                ViewAnimatorUtils.showChild(this.binding.viewAnimator, 1);
                // Clearing first keeps a reload from stacking panels, so on this path the list
                // ends with exactly two entries: banner, then recommendations.
                this.dataList.clear();
                SHP0100 banner = new SHP0100();
                banner.setData(this.banners);
                this.dataList.add(banner);
                SHP0200 recommendedBooks = new SHP0200();
                // When no latest entries arrived, setLatestList is not called at all.
                if (!this.latestList.isEmpty()) {
                    recommendedBooks.setLatestList(this.latestList);
                }

                // Only activities whose isShow flag is true are kept, and then they are sorted
                // with TopActivityComparator; for example, three entries with one hidden leave two
                // sorted entries.
                Iterable activities = (Iterable) this.topActivityList;
                Collection shownActivities = new ArrayList();
                Iterator iterator = activities.iterator();

                Object element;
                while (iterator.hasNext()) {
                    element = iterator.next();
                    SHP0202 topActivity = (SHP0202) element;
                    if (topActivity.isShow()) {
                        shownActivities.add(element);
                    }
                }

                recommendedBooks.setMTopActivityList(CollectionUtils.sortedWith((Iterable) shownActivities, new TopActivityComparator()));
                // The same filter-then-sort runs for the bottom list with its own comparator,
                // reusing the loop variables from the top list.
                activities = (Iterable) this.bottomActivityList;
                shownActivities = new ArrayList();
                iterator = activities.iterator();

                while (iterator.hasNext()) {
                    element = iterator.next();
                    SHP0202 bottomActivity = (SHP0202) element;
                    if (bottomActivity.isShow()) {
                        shownActivities.add(element);
                    }
                }

                recommendedBooks.setMBottomActivityList(CollectionUtils.sortedWith((Iterable) shownActivities, new BottomActivityComparator()));
                // The panel gets its own copy of the recommendation list.
                recommendedBooks.setData(new ArrayList((Collection) this.recommendList));
                this.dataList.add(recommendedBooks);
                // setupTabs runs on every successful refresh, so a reload attaches a fresh
                // TabPagerAdapter and mediator to the pager.
                this.binding.monitorView.refresh();
                this.setupTabs();
                return;
            }
        }

        // Reached when banners or recommendations are empty.
        ViewAnimatorUtils.showChild(this.binding.viewAnimator, 2);
    }

    /**
     * Fades the header divider in as the app bar collapses: alpha is 0.4 times the fraction of
     * toolbarMaxOffset scrolled, capped at 0.4. With toolbarMaxOffset 200, an offset of -100 gives
     * ratio 0.5 and alpha 0.2, while -300 gives ratio 1.5, so alpha stays 0.4.
     */
    private static final void onAppBarOffsetChanged(final float toolbarMaxOffset, final HomeFragment fragment, AppBarLayout appBarLayout, int verticalOffset) {
        float ratio = Math.abs(verticalOffset) / toolbarMaxOffset;
        float alpha = 0.4F;
        if (!(ratio > 1.0F)) {
            alpha = 0.4F * ratio;
        }

        fragment.binding.divider.setAlpha(alpha);
    }

    /**
     * Fetches the activity config list for type 2 (top) or 3 (bottom) and reports under
     * TOP_ACTIVITY or BOTTOM_ACTIVITY; for any other type it reports nothing.
     */
    private final void loadActivities(final TaskCallback callback, final int type) {
        HttpRequests.getWithUid(ApiUrls.activityConfigListUrl(type), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                Logger.log("打卡" + (exception != null ? exception.getMessage() : null));
                if (type == 2) {
                    callback.report("TOP_ACTIVITY", null);
                } else if (type == 3) {
                    callback.report("BOTTOM_ACTIVITY", null);
                }

            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Logger.log("活动：" + response);
                JSONObject responseJson = JSON.parseObject(response);
                int resultCode = responseJson.getIntValue("code");
                JSONArray dataArray = responseJson.getJSONArray("data");
                // A non-200 code reports null for the key; loadHomeContent does not switch to the
                // empty state for a null activity result.
                if (resultCode == 200) {
                    if (type == 2) {
                        // The parsed list replaces the field wholesale; refreshHome later filters
                        // it by isShow.
                        HomeFragment.this.topActivityList = JSON.parseArray(dataArray.toJSONString(), SHP0202.class);
                        callback.report("TOP_ACTIVITY", "Success");
                    } else if (type == 3) {
                        HomeFragment.this.bottomActivityList = JSON.parseArray(dataArray.toJSONString(), SHP0202.class);
                        callback.report("BOTTOM_ACTIVITY", "Success");
                    }
                } else if (type == 2) {
                    callback.report("TOP_ACTIVITY", null);
                } else if (type == 3) {
                    callback.report("BOTTOM_ACTIVITY", null);
                }

            }
        });
    }

    /**
     * Requests banners with clientType 3 and reports under the Banner key; a null report makes
     * loadHomeContent show the empty state at once.
     */
    private final void loadBanners(final TaskCallback callback) {
        Map params = new LinkedHashMap();
        params.put("clientType", "3");
        HttpRequests.getWithParams(ApiUrls.bannerListUrl(), params, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                Logger.log(exception != null ? exception.getMessage() : null);
                callback.report("Banner", null);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Logger.log(response);
                JSONObject responseJson = JSON.parseObject(response);
                if (responseJson.getIntValue("code") == 200) {
                    JSONArray dataArray = responseJson.getJSONArray("data");
                    // An empty or absent data array leaves banners unchanged but still reports
                    // success, so refreshHome then decides from the list contents; on a first load
                    // that means the empty state.
                    if (dataArray != null && dataArray.size() > 0) {
                        HomeFragment.this.banners = new ArrayList((Collection) JSON.parseArray(dataArray.toJSONString(), SHP0101.class));
                        Iterator iterator = HomeFragment.this.banners.iterator();
                        int nextIndex = 0;

                        int index;
                        Object item;
                        // Only the first banner starts expanded
                        while (iterator.hasNext()) {
                            item = iterator.next();
                            index = nextIndex++;
                            if (index < 0) {
                                CollectionUtils.throwIndexOverflow();
                            }

                            SHP0101 bannerItem = (SHP0101) item;
                            bannerItem.setExpand(index == 0);
                        }
                    }

                    callback.report("Banner", "Success");
                } else {
                    callback.report("Banner", null);
                }

            }
        });
    }

    /**
     * Passes the cart badge view to CartSettings.api.refreshCartCount; later counts arrive through
     * CardCountReceiver.
     */
    private final void setupCartCount() {
        CartSettings.CartApi cartApi = CartSettings.api;
        cartApi.refreshCartCount(this.binding.cartNum);
    }

    /**
     * Shows child 0 of the animator and then starts one batch through TaskRunner, whose callback
     * starts the five requests and collects their keyed results. onClick also calls this to retry.
     */
    private final void loadHomeContent() {
        ViewAnimatorUtils.showChild(this.binding.viewAnimator, 0);
        TaskRunner.run(new TaskCallback() {
            // One slot per request started in onStart
            private ResultCollector results = new ResultCollector(5);

            @Override
            public void reset() {
                // Replacing the collector lets a rerun of the same callback start again with five
                // empty slots.
                this.results = new ResultCollector(5);
            }

            @Override
            public void onStart() {
                // Each loader reports back through report under its own key: Banner, Recommend,
                // Latest, TOP_ACTIVITY or BOTTOM_ACTIVITY.
                HomeFragment.this.loadBanners(this);
                HomeFragment.this.loadRecommend(this);
                HomeFragment.this.loadLatest(this);
                HomeFragment.this.loadActivities(this, 2);
                HomeFragment.this.loadActivities(this, 3);
            }

            // Runs once all five have reported (not a step of TaskRunner, which runs onComplete at start).
            public void onAllLoaded() {
                HomeFragment.this.refreshHome();
            }

            @Override
            public void report(Object key, Object result) {
                this.onResult((String) key, result);
            }

            // Every result is stored first. A null Banner or Recommend result then shows the empty
            // state straight away; any other result reaches the isComplete check, and refreshHome
            // runs once the collector is complete. For example, Latest reporting null still
            // reaches the check, while Recommend reporting null does not.
            public void onResult(String key, Object result) {
                Logger.log(key + ", " + result);
                this.results.put(key, result);
                if (!"Banner".equals(key) || result != null) {
                    if (!"Recommend".equals(key) || result != null) {
                        if (this.results.isComplete()) {
                            this.onAllLoaded();
                        }
                        return;
                    }
                }

                HomeFragment.this.showEmptyState();
            }
        });
    }

    /**
     * Child 2 is the same view that refreshHome shows when required data is missing.
     */
    private final void showEmptyState() {
        ViewAnimatorUtils.showChild(this.binding.viewAnimator, 2);
    }

    /**
     * Fetches the latest-order list. An empty data array keeps the old latestList but still
     * reports success, and refreshHome then skips setLatestList.
     */
    private final void loadLatest(final TaskCallback callback) {
        HttpRequests.getWithUid(ApiUrls.latestOrderListUrl(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                Logger.log(exception != null ? exception.getMessage() : null);
                callback.report("Latest", null);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Logger.log("正在买推荐：" + response);
                JSONObject responseJson = JSON.parseObject(response);
                if (responseJson.getIntValue("code") == 200) {
                    JSONArray dataArray = responseJson.getJSONArray("data");
                    if (dataArray != null && !dataArray.isEmpty()) {
                        HomeFragment.this.latestList = JSON.parseArray(dataArray.toJSONString(), SHP0201.class);
                    }
                    callback.report("Latest", "Success");
                } else {
                    callback.report("Latest", null);
                }

            }
        });
    }

    /**
     * Requests new releases with 6 as the URL argument and keeps at most six books. An empty or
     * missing data array counts as failure and reports null, which makes loadHomeContent show the
     * empty state.
     */
    private final void loadRecommend(final TaskCallback callback) {
        HttpRequests.getWithUid(ApiUrls.newReleaseListUrl(6), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                Logger.log(exception != null ? exception.getMessage() : null);
                callback.report("Recommend", null);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Logger.log(response);
                JSONObject responseJson = JSON.parseObject(response);
                if (responseJson.getIntValue("code") == 200) {
                    JSONArray dataArray = responseJson.getJSONArray("data");
                    if (dataArray == null || dataArray.isEmpty()) {
                        callback.report("Recommend", null);
                        return;
                    }

                    List parsedBooks = JSON.parseArray(dataArray.toJSONString(), BSD0100.class);
                    if (parsedBooks != null) {
                        // With 9 parsed books, take keeps the first 6; with 4, the parsed list is
                        // used as it is.
                        HomeFragment.this.recommendList = parsedBooks.size() > 6 ? CollectionUtils.take((Iterable) CollectionUtils.toList((Iterable) parsedBooks), 6) :
                                parsedBooks;
                    }

                    callback.report("Recommend", "Success");
                } else {
                    callback.report("Recommend", null);
                }

            }
        });
    }

    /**
     * requireArguments throws if the fragment was built without arguments, so instances must come
     * from Factory.getNewInstance.
     */
    private final void readArguments() {
        this.showBackIcon = this.requireArguments().getBoolean("SHOW_BACK_ICON");
    }

    /**
     * Unregistering any earlier receiver first means that calling init again for a recreated view
     * does not leave two receivers listening for the same action.
     */
    private final void registerCardReceiver() {
        if (this.cardCountReceiver != null) {
            ReceiverUtils.unregisterLocalReceiver(this.getContext(), this.cardCountReceiver);
        }
        this.cardCountReceiver = new HomeFragment.CardCountReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(AppBroadcasts.ACTION_APP_BOOKSTORE_REFRESH_SHOPPING_CARD_COUNT_ACTION);
        ReceiverUtils.registerLocalReceiver(this.getContext(), this.cardCountReceiver, filter);
    }

    /**
     * Scrolls whichever tab is current to the top and expands the app bar with animation. If the
     * current page has not been created, its field is null and only the expansion happens.
     */
    private final void refreshCurrentTab() {
        TabPagerFragment currentBookFragment;
        if (this.binding.viewPager.getCurrentItem() == 0 && (currentBookFragment = this.bookFragment) != null) {
            currentBookFragment.scrollToTop();
        } else if (this.binding.viewPager.getCurrentItem() == 1) {
            CulturalGridFragment currentCreativeFragment = this.creativeFragment;
            if (currentCreativeFragment != null) {
                currentCreativeFragment.scrollToTop();
            }
        }

        this.binding.appBar.setExpanded(true, true);
    }

    /**
     * Sharing requires a login; without one, the login screen opens instead of the dialog. The
     * dialog is shown through the child fragment manager, so it belongs to this fragment.
     */
    private final void showShareDialog() {
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(this.getContext());
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), 2131231750);
            ShareDialogBuilder.newBuilder().setTitle("悦读坊").setSubtitle("专业精品图书严选平台").setUrl("https://bookstore.example/mobile/").setBitmap(bitmap).show(this.getChildFragmentManager());
        }
    }

    /**
     * showBackIcon picks the header layout. With it, the status bar
     * spacer, middle and bottom layouts and both dividers show, and the divider fades with
     * scrolling. Without it, only the top layout shows.
     */
    private final void initView() {
        this.binding.headerBinding.statusBar.setVisibility(this.showBackIcon ? View.VISIBLE : View.GONE);
        this.adapter = new PanelAdapter();
        this.dataList = new ArrayList();
        RecyclerView recyclerView = this.binding.monitorView;
        recyclerView.setAdapter(this.adapter);
        this.binding.monitorView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        BaseRecyclerAdapter baseAdapter = this.adapter;
        baseAdapter.setData(this.dataList);
        // toolbarMaxOffset is the status bar height plus a dimension resource and is the scroll
        // distance at which the divider reaches full alpha; collapsedHeight adds 56dp more. With a
        // 72px status bar, a 132px dimension and density 3, these are 204px and 372px.
        final float toolbarMaxOffset = (float) StatusBarHelper.getStatusBarHeight(this.getContext()) + this.getResources().getDimension(2131165760);
        float collapsedHeight = (float) StatusBarHelper.getStatusBarHeight(this.getContext()) + this.getResources().getDimension(2131165760) + (float) DensityUtils.dpToPx(this.getContext(), 56.0F);
        if (this.showBackIcon) {
            this.binding.tabContainer.setMinimumHeight((int) collapsedHeight);
            this.binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) ->
                    onAppBarOffsetChanged(toolbarMaxOffset, this, appBarLayout, verticalOffset));
            this.binding.bottomLayout.setVisibility(View.VISIBLE);
            this.binding.middleLayout.setVisibility(View.VISIBLE);
            this.binding.topLayout.setVisibility(View.GONE);
            this.binding.divider.setVisibility(View.VISIBLE);
            this.binding.bottomDivider.setVisibility(View.VISIBLE);
        } else {
            // Without the back icon, the tab container gets only 56dp as its minimum height and no
            // offset listener is added, so the divider stays hidden.
            this.binding.tabContainer.setMinimumHeight(DensityUtils.dpToPx(this.getContext(), 56.0F));
            this.binding.bottomLayout.setVisibility(View.GONE);
            this.binding.middleLayout.setVisibility(View.GONE);
            this.binding.topLayout.setVisibility(View.VISIBLE);
            this.binding.divider.setVisibility(View.GONE);
            this.binding.bottomDivider.setVisibility(View.GONE);
        }

    }

    private final void setupTabs() {
        // The pages belong to this fragment, whose view holds the pager.
        final HomeFragment.TabPagerAdapter adapter = new HomeFragment.TabPagerAdapter(this);
        // The mediator takes each tab's text from the adapter's titles, so tab count and order
        // follow that array.
        this.binding.viewPager.setAdapter(adapter);
        TabLayout tabLayout = this.binding.tabLayout;
        ViewPager2 viewPager = this.binding.viewPager;
        TabLayoutMediator.TabConfigurationStrategy strategy = new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public final void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(adapter.getTitle(position));
            }
        };
        (new TabLayoutMediator(tabLayout, viewPager, strategy)).attach();
        // With only two pages, a limit of 2 keeps both tab fragments alive while the other one is
        // shown.
        this.binding.viewPager.setOffscreenPageLimit(2);
    }

    /**
     * Order matters: the arguments must be read before initView uses showBackIcon, and initView
     * must create the adapter and dataList before the requests can fill them.
     */
    public final void init() {
        this.readArguments();
        this.registerCardReceiver();
        this.initView();
        this.loadHomeContent();
        this.setupCartCount();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding's click listener is this fragment, so the layout's clickable views are
        // routed to onClick.
        this.binding = TabPagerBinding6.inflate(inflater, container, false);
        this.binding.setClickListener(this);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.init();
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, which matches no branch and does nothing. Each known id
        // runs one action: finishing the activity, opening search, sharing, reloading the home
        // data, scrolling the current tab to the top, opening the cart, opening the bookstore
        // home, or starting the QR scanner.
        Integer viewId = v != null ? v.getId() : null;
        if (viewId == null || viewId != 2131364172) {
            if (viewId == null || viewId != 2131364175) {
                if (viewId == null || viewId != 2131364174) {
                    if (viewId == null || viewId != 2131364961) {
                        if (viewId == null || viewId != 2131366881) {
                            if (viewId == null || viewId != 2131366880) {
                                if (viewId == null || viewId != 2131366879) {
                                    if (viewId != null && viewId == 2131372488) {
                                        ActivityNavigator.startQRCodeScanner(this.getContext());
                                    }
                                } else {
                                    ActivityNavigator.startBookStoreHome(this.getContext());
                                }
                            } else {
                                ActivityNavigator.startBookStoreShoppingCart(this.getContext());
                            }
                        } else {
                            this.refreshCurrentTab();
                        }
                    } else {
                        this.loadHomeContent();
                    }
                } else {
                    this.showShareDialog();
                }
            } else {
                ActivityNavigator.startBookStoreSearch(this.getContext());
            }
        } else {
            ActivityNavigator.finish(this.getActivity());
        }

    }

    @Override
    public void onDestroy() {
        // The receiver registered in init is released here, which pairs with the unregister-first
        // step in registerCardReceiver.
        if (this.cardCountReceiver != null) {
            ReceiverUtils.unregisterLocalReceiver(this.getContext(), this.cardCountReceiver);
        }

        super.onDestroy();
    }

    /**
     * Supplies the two tab pages, one per title; the length of the title array sets getItemCount
     * to 2.
     */
    public final class TabPagerAdapter extends FragmentStateAdapter {
        private final String[] titles;

        public TabPagerAdapter(Fragment fragment) {
            super(fragment);
            this.titles = new String[]{"图书", "文创"};
        }

        @Override
        public Fragment createFragment(int position) {
            Fragment fragment;
            if (position == 0) {
                // The pager needs a new instance each time it asks for the page.
                HomeFragment.this.bookFragment = new TabPagerFragment();

                fragment = HomeFragment.this.bookFragment;
            } else {
                // Any position other than 0 gets the grid page; with getItemCount at 2, that is
                // only position 1.
                HomeFragment.this.creativeFragment = new CulturalGridFragment();

                fragment = HomeFragment.this.creativeFragment;
            }

            return fragment;
        }

        @Override
        public int getItemCount() {
            return this.titles.length;
        }

        /**
         * The mediator only asks for positions below getItemCount, so the index stays 0 or 1.
         */
        public final String getTitle(int position) {
            return this.titles[position];
        }
    }

    /**
     * Listens for the shopping-cart-count action registered in registerCardReceiver and updates
     * the badge from the COUNT extra.
     */
    public final class CardCountReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                String action = intent.getAction();
                if (action != null) {
                    // The switch compares hash codes first and then confirms with equals, so only
                    // the exact action string is handled.
                    switch (action.hashCode()) {
                        case -1061770047:
                            if (action.equals(AppBroadcasts.ACTION_APP_BOOKSTORE_REFRESH_SHOPPING_CARD_COUNT_ACTION)) {
                                // A missing extra reads as 0 and hides the badge. For example, 0
                                // hides it, 5 shows "5" at size 11, and 150 shows "99+" at size 8.
                                int count = intent.getIntExtra("COUNT", 0);
                                if (count > 0) {
                                    HomeFragment.this.binding.cartNum.setVisibility(View.VISIBLE);
                                } else {
                                    HomeFragment.this.binding.cartNum.setVisibility(View.GONE);
                                }

                                // Counts above 99 are capped and drawn smaller
                                if (count > 99) {
                                    HomeFragment.this.binding.cartNum.setText("99+");
                                    HomeFragment.this.binding.cartNum.setTextSize(8.0F);
                                } else {
                                    HomeFragment.this.binding.cartNum.setText(String.valueOf(count));
                                    HomeFragment.this.binding.cartNum.setTextSize(11.0F);
                                }

                                return;
                            }
                    }
                }
            }

        }
    }

    /**
     * Builds a HomeFragment with the SHOW_BACK_ICON argument that readArguments requires. The
     * constructor is private, so callers use the static Factory instances.
     */
    public static final class Factory {
        public final HomeFragment getNewInstance(boolean showBackIcon) {
            HomeFragment fragment = new HomeFragment();
            Bundle arguments = new Bundle();
            arguments.putBoolean("SHOW_BACK_ICON", showBackIcon);
            fragment.setArguments(arguments);
            return fragment;
        }

        private Factory() {
        }
    }
}
