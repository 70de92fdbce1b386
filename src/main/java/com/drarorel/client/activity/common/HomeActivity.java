/*
 * Hosts the main tabbed screen: a NavigatorHelper swaps fragments in the container, a
 * NavigatorView marks the selected tab, and each tab choice is logged as an analytics event.
 * Fragments in the action flow call showActionBar and hideActionBar, which switch a bottom
 * ViewAnimator between the normal bar and an edit bar. The static mActionMode records which bar is
 * showing and decides what the back key does. At setup the activity registers a receiver for
 * finished system downloads, which makes a thumbnail for each finished file; it also starts the
 * download service and checks for updates when online.
 */
package com.drarorel.client.activity.common;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.fragment.common.ActionFragment;
import com.drarorel.client.fragment.navigator.port.IAction;
import com.drarorel.client.fragment.navigator.tool.NavigatorHelper;
import com.drarorel.client.fragment.navigator.tool.NavigatorView;
import com.drarorel.client.module.down.DownLoader;
import com.drarorel.client.module.down.engine.DownLoadService;
import com.drarorel.client.module.reader.CAJManager;
import com.drarorel.client.module.update.UpdateChecker;
import app.account2.TokenManager;
import com.drarorel.client.variable.enums.RssManager;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.BroadcastUtils;
import com.lanvarix.utils.library.NetWorkUtils;

public class HomeActivity extends BaseActivity implements NavigatorView.OnNavigatorItemClickListener, IAction {

    /**
     * Tab shown when there is no saved state to restore.
     */
    private static final int DEFAULT_POSITION = 0;

    private NavigatorHelper mNavigator;

    private NavigatorView mNavigatorView;

    private ViewAnimator mBtmBarSwitcher;

    private LinearLayout mBtmOperateBar;

    private ActionFragment mActionFragment;

    private DownLoadCompleteReceiver mDownLoadCompleteReceiver;

    /**
     * 0 while the normal bottom bar shows and 1 while a fragment's edit bar shows; the value is
     * used directly as the child index of mBtmBarSwitcher, and because it is static it is shared
     * by every instance.
     */
    public static int mActionMode = 0;

    /**
     * Mode of the shelf and subscription top bars; the ordinal is the bar switcher's child index.
     */
    public enum OperationBarMode {
        Main, Edit
    }

    /**
     * The current top bar mode, shared by the shelf and subscription fragments.
     */
    public static OperationBarMode mCurrentNbarMode = OperationBarMode.Main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the navigator view can be looked up; the saved bundle lets
        // the helper restore the tab stored in onSaveInstanceState.
        initNavigator(savedInstanceState);
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_home;
    }

    @Override
    public void init() {
        // The download receiver is registered before the download service starts, and it is
        // unregistered in onDestroy.
        receiver();
        initView();
        initSwip();
        initData();
        checkNew();
        initDown();
    }

    private void receiver() {
        mDownLoadCompleteReceiver = new DownLoadCompleteReceiver();
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        BroadcastUtils.registerGlobalReceiver(this, mDownLoadCompleteReceiver, filter);
    }

    private void initNavigator(Bundle savedInstanceState) {
        mNavigator = new NavigatorHelper(getSupportFragmentManager(), R.id.container);
        mNavigator.setDefaultPosition(DEFAULT_POSITION);
        mNavigator.onCreate(savedInstanceState);
        mNavigatorView = (NavigatorView) getViewById(R.id.navigator);
        mNavigatorView.setNavigatorItemClickListener(HomeActivity.this);
        setCurrentTab(mNavigator.getCurrentPosition());
    }

    private void initView() {
        mBtmBarSwitcher = findViewById(R.id.overall_situation_btm_switcher);
        mBtmOperateBar = findViewById(R.id.overall_situation_btm_bar_edit);
    }

    private void initSwip() {
        setSwipeBackEnable(false);
    }

    private void initData() {
        RssManager.initRss(this);
    }

    private void initDown() {
        Intent intent = new Intent();
        intent.setClass(this, DownLoadService.class);
        startService(intent);
    }

    private void initAuth() {
        TokenManager.refreshAccessToken(this);
    }

    private void checkNew() {
        // The update check is skipped entirely when offline; nothing in this class retries it
        // later.
        if (NetWorkUtils.isConnected(this)) {
            new UpdateChecker(this).checkUpdate(1);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mNavigator.onSaveInstanceState(outState);
    }

    @Override
    public void onNavigatorViewItemClick(int position, View view) {
        // Positions 0 to 3 each log an event; any other position still switches tab but logs
        // nothing.
        setCurrentTab(position);
        switch (position) {
            case 0:
                StatService.onEvent(this, "切入首页导航", "切入首页导航");
                break;
            case 1:
                StatService.onEvent(this, "切入关注导航", "切入关注导航");
                break;
            case 2:
                StatService.onEvent(this, "切入搜索导航", "切入搜索导航");
                break;
            case 3:
                StatService.onEvent(this, "切入个人导航", "切入个人导航");
                break;
        }
    }

    private void setCurrentTab(int position) {
        mNavigator.showFragment(position);
        mNavigatorView.select(position);
    }

    @Override
    public void showActionBar(ActionFragment fragment) {
        // Keeps the fragment so the back key can ask it to close its own action bar, and hands it
        // the bottom edit bar to fill.
        mActionFragment = fragment;
        mActionMode = 1;
        mActionFragment.setBtmActionView(mBtmOperateBar);
        mBtmBarSwitcher.setOutAnimation(this, R.anim.action_bar_btm_slide_on);
        mBtmBarSwitcher.setInAnimation(this, R.anim.action_bar_btm_slide_in);
        mBtmBarSwitcher.setDisplayedChild(mActionMode);
    }

    @Override
    public void hideActionBar(ActionFragment fragment) {
        mActionMode = 0;
        mBtmBarSwitcher.setOutAnimation(this, R.anim.action_bar_btm_slide_out);
        // Only the outgoing view is animated on hide; the fragment argument is unused, which lets
        // onBackPressed call this with null.
        mBtmBarSwitcher.setInAnimation(null);
        mBtmBarSwitcher.setDisplayedChild(mActionMode);
    }

    @Override
    public void onBackPressed() {
        // In mode 0 the back key sends the user to the home screen instead of finishing, so this
        // activity stays in its task; overridePendingTransition(0, 0) removes the switch
        // animation.
        switch (mActionMode) {
            case 0:
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                HomeActivity.this.overridePendingTransition(0, 0);
                break;
            case 1:
                if (mActionFragment != null) mActionFragment.hideActionBar();
                else hideActionBar(null);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The access token refresh runs on every resume, including the first.
        initAuth();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BroadcastUtils.unregisterGlobalReceiver(this, mDownLoadCompleteReceiver);
    }

    class DownLoadCompleteReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing id extra gives -1, which is still passed to the query.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

            Cursor cursor = DownLoader.queryByID(id);

            if (cursor != null && cursor.moveToFirst()) {

                // getColumnIndexOrThrow throws IllegalArgumentException if the cursor lacks any of
                // these columns.
                String name = cursor.getString(cursor.getColumnIndexOrThrow("Code"));
                String path = cursor.getString(cursor.getColumnIndexOrThrow("FilePath"));
                String sort = cursor.getString(cursor.getColumnIndexOrThrow("Category"));

                Logger.e("ID = " + id + "\n" + "Name " + name + "\n" + "Path " + path + "\n" + "Order " + sort);

                CAJManager.createFileThumbnail(HomeActivity.this, name, path, sort);
            }
            // The cursor is closed whether or not it had a first row.
            if (cursor != null) cursor.close();
        }
    }
}
