package com.drarorel.client.core.navigator.main;

import app.base.ui.ActionFragment;
import app.broadcast.AppBroadcasts;
import app.callback3.ItemObserver;
import app.deeplink.CodeRouter;
import app.deeplink.DeepLinkIntents;
import app.home2.MainTabsProvider;
import app.util.ReceiverUtils;
import app.util.StringUtils;
import tabs.FragmentTabAdapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;

import com.drarorel.client.R;
import com.drarorel.client.bean.BCU.BCU0100;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.navigator.subs.tool.NavigatorView;
import com.drarorel.client.module.down.engine.DownLoadService;

/**
 * Home screen: the bottom navigator switches the main tabs of MainTabsProvider in frame_view. The
 * "POSITION" extra picks the tab, and an intent that carries a deep-link "token" (forwarded by the
 * splash screen) is routed once the home screen is up.
 */
public class HomeActivity extends BaseActivity implements NavigatorView.NavigatorItemClickListener, ItemObserver {

    /**
     * Shelf mode shared by the bookshelf views: 0 while browsing, 1 while items are picked for
     * editing. BookShelfActivity switches it.
     */
    public static int currentPage = 0;

    private FragmentTabAdapter tabAdapter;
    private NavigatorView navigator;

    /**
     * A navigator switch names the bottom tab first (its top navigator) and the page within it
     * after: a switch to another tab shows that tab, then is sent again for the tab, now built, to
     * pick its page.
     */
    private final BroadcastReceiver navigatorReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BCU0100 switcher = intent.getParcelableExtra(AppBroadcasts.EXTRA_APP_NAV_TABER_SWITCHER);
            if (switcher != null && switcher.getTopNavigator() != tabAdapter.getCurrentTab()) {
                selectTab(switcher.getTopNavigator());
                getSupportFragmentManager().executePendingTransactions();
                AppBroadcasts.sendNavigatorSwitch(switcher);
            }
        }
    };

    /**
     * Turns a download's category name into the local category number of the store, 101 to 112,
     * as the bookshelf filters use them. An unknown or empty name counts as 文献.
     */
    public static int getTypeCode(String category) {
        if (category == null) {
            return 101;
        }
        switch (category) {
            case "期刊":
                return 102;
            case "图书":
                return 103;
            case "文集":
                return 104;
            case "辞典":
                return 105;
            case "课程":
                return 106;
            case "有声书":
                return 107;
            case "视听":
                return 108;
            case "查重报告":
                return 109;
            case "文库":
                return 110;
            case "AIGC检测报告":
                return 111;
            case "文献综述":
                return 112;
            default:
                return 101;
        }
    }

    /**
     * Tabs outside the provider's range fall back to tab 0, and the navigator marks the tab that
     * is actually shown.
     */
    private void selectTab(int position) {
        tabAdapter.setCurrentTab(position);
        navigator.selectItem(tabAdapter.getCurrentTab());
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        selectTab(intent.getIntExtra("POSITION", 0));
        if (!StringUtils.isEmpty(DeepLinkIntents.getToken(intent))) {
            CodeRouter.route(this, intent);
        }
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_home_navigator);
    }

    /**
     * The adapter and its factory are set up before handleIntent, which switches tabs through
     * them.
     */
    @Override
    public void init() {
        setSwipeBackEnable(false);
        navigator = findViewById(R.id.navigator);
        tabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), R.id.frame_view);
        tabAdapter.setDefaultTab(0);
        tabAdapter.setFactory(new MainTabsProvider());
        navigator.setNavigatorItemClickListener(this);
        // The download engine runs the downloads that the detail screens queue.
        startService(new Intent(this, DownLoadService.class));
        handleIntent(getIntent());
        ReceiverUtils.registerLocalReceiver(this, navigatorReceiver, new IntentFilter(AppBroadcasts.ACTION_APP_NAV_TABER_SWITCHER));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ReceiverUtils.unregisterLocalReceiver(this, navigatorReceiver);
    }

    /**
     * A running home screen that is started again switches to the requested tab.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onItemClick(int position, View v) {
        selectTab(position);
    }

    /**
     * The 我的 tab's bookshelf leaves picking: its edit bar gives the navigator its place back.
     */
    @Override
    public void onSelect(ActionFragment fragment) {
        currentPage = 0;
        findViewById(R.id.content_layout).setVisibility(View.GONE);
        navigator.setVisibility(View.VISIBLE);
    }

    /**
     * The bookshelf starts picking (a long press on a book): its edit bar (move, delete, share)
     * shows in the navigator's place.
     */
    @Override
    public void onDeselect(ActionFragment fragment) {
        currentPage = 1;
        ViewGroup bar = findViewById(R.id.content_layout);
        fragment.onContainerAttached(bar);
        bar.setVisibility(View.VISIBLE);
        navigator.setVisibility(View.GONE);
    }
}
