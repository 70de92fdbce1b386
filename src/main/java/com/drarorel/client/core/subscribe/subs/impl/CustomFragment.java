/*
 * Shows the logged-in user's custom subscriptions in a pull-to-refresh list. The list is read from
 * the local CustomSubscribeManager store, and a switcher shows either the list page or a blank
 * page depending on whether any rows exist. A refresh posts a JSON query to the server and writes
 * the returned rows into the store, or clears it when none come back. The refresh starts when the
 * user pulls, or once from onLazyLoad a second after the page becomes visible. Only
 * onCustomUpdated and init put rows on screen. Long presses open a dialog that pins or unpins an
 * item and saves the flag back to the store.
 */
package com.drarorel.client.core.subscribe.subs.impl;

import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnItemLongClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.ui.subscribe.focus.base.CustomTabBase;
import com.drarorel.client.ui.subscribe.focus.dialog.custom.CustomOptionsDialog;
import com.drarorel.client.ui.subscribe.focus.dialog.custom.CustomOptionsPanel;
import com.drarorel.client.adapter.CustomAdapter;
import com.drarorel.client.data.db.dao.CustomSubscribeManager;
import app.activity.ActivityNavigator;
import com.drarorel.client.helper.http.ApiClient;
import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import com.drarorel.client.model.CustomBean;
import com.drarorel.client.module.custom.param.CustomParam;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.swipe.library.OnRefreshListener;
import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.lanvarix.utils.library.NetworkUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Headers;

public class CustomFragment extends CustomTabBase implements OnRefreshListener {

    /**
     * Created in initData, so it is null until init runs; the click handlers and onCustomUpdated
     * dereference it without a check.
     */
    private CustomAdapter adapter;
    /**
     * Holds what the store returned for the current login user name; each requery replaces the
     * whole list.
     */
    private ArrayList<CustomBean> customList;

    /**
     * Becomes true only after a response whose error and errorcode are both 1, and nothing here
     * resets it, so after that onLazyLoad schedules no more automatic refreshes.
     */
    private boolean dataLoaded = false;

    @BindView(R.id.swipe_target)
    ListView mPrivateView;

    @BindView(R.id.private_switcher)
    ViewAnimator mSwitcher;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    private void loadCustomList() {
        String param = CustomParam.getCustomListParam("customizeusertype='0'", 1, 1000);
        // Every exit from both callbacks ends with setRefreshing(false), so failed, rejected or
        // unparseable responses still stop the spinner.
        ApiClient.postJson("V5", ApiUrls.getCustomListUrl(), param, new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                setRefreshing(false);
            }

            @Override
            public void onSuccess(int code, Headers headers, String body) {
                try {
                    Logger.d(body);
                    JSONObject jsonObject = JSON.parseObject(body);
                    // getInteger yields an Integer; if the key is absent, unboxing into int
                    // throws, the catch below runs and the spinner still stops.
                    int error = jsonObject.getInteger("error");
                    JSONObject content = jsonObject.getJSONObject("content");
                    // There are two success levels: the outer error must be 1 and content present,
                    // then content's errorcode must be 1. Any other combination leaves the store
                    // and dataLoaded untouched.
                    if (error == 1 && content != null) {
                        int errorcode = content.getInteger("errorcode");
                        if (errorcode == 1) {
                            JSONArray array = content.getJSONArray("rows");
                            // A missing or empty rows array clears the store instead of inserting.
                            // This method only writes the store; the visible list changes when
                            // onCustomUpdated requeries it.
                            if (array != null && array.size() > 0) {
                                List<CustomBean> browses = JSON.parseArray(array.toString(), CustomBean.class);
                                CustomSubscribeManager.getInstance().insertAll(browses);
                                Logger.d(browses.toString());
                            } else {
                                CustomSubscribeManager.getInstance().clear();
                            }
                            dataLoaded = true;
                        }
                    }
                    setRefreshing(false);
                } catch (Exception e) {
                    Logger.d(e.toString());
                    e.printStackTrace();
                    setRefreshing(false);
                }
            }
        });
    }

    private void setupAdapter() {
        adapter.setItems(customList);
        mPrivateView.setAdapter(adapter);
    }

    private void stopRefreshing() {
        setRefreshing(false);
    }

    public static CustomFragment newInstance() {
        return new CustomFragment();
    }

    private void setRefreshing(boolean refresh) {
        if (null != mSwipeToLoadLayout) mSwipeToLoadLayout.setRefreshing(refresh);
    }

    /**
     * The cached rows are shown before any network call. Action has ordinal 0 and Blank ordinal 1,
     * so for example three stored rows give size 3 > 0, then Action, then child 0.
     */
    private void initData() {
        adapter = new CustomAdapter(getContext());
        customList = CustomSubscribeManager.getInstance().queryAll(AccountPrefs.getLoginUserName());
        boolean IS_ACTION = customList.size() > 0;
        ViewAnimatorUtils.setDisplayedChild(mSwitcher, (IS_ACTION ? SwitcherState.Action : SwitcherState.Blank).ordinal());
    }

    private void initView() {
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setLoadMoreEnabled(false);
    }

    /**
     * Only sets the layout's refreshing state; the request itself is issued from onRefresh.
     */
    @Override
    public void autoRefresh() {
        setRefreshing(true);
    }

    /**
     * When offline, no request is made: the spinner stays for 1000 ms and then stopRefreshing
     * clears it. When online, loadCustomList's callbacks clear it.
     */
    @Override
    public void onRefresh() {
        notifyRefreshing(true);
        if (!NetworkUtils.isConnected(getContext())) {
            mSwipeToLoadLayout.postDelayed(this::stopRefreshing, 1000);
        } else loadCustomList();
    }

    @Override
    public void onComplete() {
        notifyRefreshing(false);
    }

    /**
     * Order matters: initView dereferences the bound layout, and setupAdapter needs the adapter
     * and customList that initData creates.
     */
    @Override
    public void init() {
        initView();
        initData();
        setupAdapter();
    }

    @Override
    public void onCancel() {
        // Passes true, the same as onPrepare; only onComplete passes false.
        notifyRefreshing(true);
    }

    @OnClick
    void onClick() {
        ActivityNavigator.startCustom(getContext());
    }

    /**
     * Saves the tapped bean back to the store before opening it, and passes its list position and
     * "0" along.
     */
    @OnItemClick
    void onItemClick(int position) {
        CustomBean custom = adapter.getItem(position);
        CustomSubscribeManager.getInstance().update(custom);
        ActivityNavigator.startCustomViews(getContext(), custom, position, "0");
    }

    /**
     * Returning true consumes the long press, so the ListView does not also deliver an item click
     * for it.
     */
    @OnItemLongClick
    boolean onItemLongClick(int position) {
        CustomBean custom = adapter.getItem(position);
        CustomOptionsDialog.show(getContext(), custom, new CustomOptionsPanel.CustomOptionsListener() {
            @Override
            public void onPin(CustomBean custom) {
                // Only pinning logs an analytics event. The pin state is stored as the strings
                // "TRUE" and "FALSE", not as a boolean.
                StatService.onEvent(getContext(), "A00049", "置顶个性订阅");
                custom.setIsTop("TRUE");
                CustomSubscribeManager.getInstance().update(custom);
            }

            @Override
            public void onUnpin(CustomBean custom) {
                custom.setIsTop("FALSE");
                CustomSubscribeManager.getInstance().update(custom);
            }
        });
        return true;
    }

    @Override
    public void onLazyLoad() {
        // Runs only when the user is logged in, nothing has loaded yet and the page is visible.
        // The timer cancels itself after its one run, and the view change is posted to the layout
        // because TimerTask runs off the UI thread.
        if (AccountPrefs.isLoggedIn() && !dataLoaded && isPageVisible()) {
            final Timer timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    // Copies the field into a local so the null check and the post use the same
                    // reference.
                    SwipeToLoadLayout layout = mSwipeToLoadLayout;
                    if (null != layout) layout.post(() -> setRefreshing(true));
                }
            };
            timer.schedule(task, 1000); // 延迟1s执行
        }
    }

    @Override
    public void onCustomUpdated() {
        // Repeats initData's requery and switcher choice, then notifyDataSetChanged makes the
        // ListView redraw with the new list.
        customList = CustomSubscribeManager.getInstance().queryAll(AccountPrefs.getLoginUserName());
        boolean IS_ACTION = customList.size() > 0;
        ViewAnimatorUtils.setDisplayedChild(mSwitcher, (IS_ACTION ? SwitcherState.Action : SwitcherState.Blank).ordinal());
        adapter.setItems(customList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPrepare() {
        notifyRefreshing(true);
    }

    /**
     * Ordinals are used as switcher child indexes, so this order must match the order of the
     * children in the layout.
     */
    public enum SwitcherState {
        Action, Blank
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_focus_private;
    }
}
