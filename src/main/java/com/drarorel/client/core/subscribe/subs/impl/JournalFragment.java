/*
 * Shows the user's press subscriptions in a pull-to-refresh list, backed by the local
 * PressSubscribeManager store. A blank page replaces the list when the store holds no rows for the
 * login user name. A refresh logs an analytics event and fetches the list with a GET keyed by the
 * account openId. On success it writes the rows to the store, requeries, and redraws the switcher
 * and adapter in the callback itself. Refreshes start from a pull or from onLazyLoad, and
 * dataLoaded stops further lazy loads after the first accepted response. Taps open a journal
 * detail or a news catalog depending on publication type, and long presses pin or unpin the item.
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
import com.drarorel.client.ui.subscribe.focus.base.JournalTabBase;
import com.drarorel.client.ui.subscribe.focus.dialog.press.PressOptionsDialog;
import com.drarorel.client.ui.subscribe.focus.dialog.press.PressOptionsPanel;
import com.drarorel.client.adapter.PressAdapter;
import com.drarorel.client.data.db.dao.PressSubscribeManager;
import app.activity.ActivityNavigator;
import com.drarorel.client.helper.http.ApiClient;
import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import com.drarorel.client.model.PressBean;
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

public class JournalFragment extends JournalTabBase implements OnRefreshListener {

    /**
     * Built in initData; null until init has run, and every later handler uses it unchecked.
     */
    private PressAdapter adapter;
    /**
     * Replaced on each requery from the store, never edited in place.
     */
    private ArrayList<PressBean> pressList;

    /**
     * Set only when a response carries errorcode 1; once true, onLazyLoad stops scheduling
     * automatic refreshes.
     */
    private boolean dataLoaded = false;

    @BindView(R.id.journal_switcher)
    ViewAnimator mSwitcher;

    @BindView(R.id.swipe_target)
    ListView mPressView;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    private void loadPressList() {
        // The analytics event is logged on each call, before the request is sent, whether or not
        // the request succeeds.
        StatService.onEvent(getContext(), "A00025", "刷新报刊动态");
        String url = ApiUrls.getPressListUrl(AccountPrefs.getOpenId());
        ApiClient.get("V5", url, new StringCallback() {
            // This is a field of the one callback object created for each request, so it is null
            // unless this response had a non-empty rows array.
            private List<PressBean> pressBeans;

            @Override
            public void onFailure(Exception e) {
                Logger.d(e.toString());
                setRefreshing(false);
            }

            @Override
            public void onSuccess(int code, Headers headers, String body) {
                try {
                    Logger.d(body);
                    JSONObject jsonObject = JSON.parseObject(body);
                    // A missing errorcode makes unboxing throw, which lands in the catch and still
                    // clears the spinner.
                    int errorcode = jsonObject.getInteger("errorcode");
                    if (1 == errorcode) {
                        JSONArray array = jsonObject.getJSONArray("rows");
                        if (array != null && array.size() > 0) {
                            pressBeans = JSON.parseArray(array.toString(), PressBean.class);
                        }
                        // The store is requeried after the insert rather than showing the parsed
                        // beans directly, so the screen reflects whatever ordering and filtering
                        // queryAll applies for the current user.
                        PressSubscribeManager.getInstance().insertAll(pressBeans);
                        pressList = PressSubscribeManager.getInstance().queryAll(AccountPrefs.getLoginUserName());
                        boolean IS_ACTION = pressList.size() > 0;
                        // The switcher child comes from the enum ordinal: a non-empty list gives
                        // Action, child 0, and an empty one gives Blank, child 1.
                        ViewAnimatorUtils.setDisplayedChild(mSwitcher, (IS_ACTION ? SwitcherState.Action : SwitcherState.Blank).ordinal());
                        adapter.setItems(pressList);
                        adapter.notifyDataSetChanged();
                        dataLoaded = true;
                    }
                    // Both the accepted path and the rejected path (errorcode other than 1) stop
                    // the spinner here.
                    setRefreshing(false);
                } catch (Exception e) {
                    Logger.d(e.toString());
                    setRefreshing(false);
                }
            }
        });
    }

    private void setupAdapter() {
        adapter.setItems(pressList);
        mPressView.setAdapter(adapter);
    }

    private void stopRefreshing() {
        setRefreshing(false);
    }

    public static JournalFragment newInstance() {
        return new JournalFragment();
    }

    /**
     * The null check covers callbacks that run while the bound layout field is null.
     */
    private void setRefreshing(boolean refresh) {
        if (null != mSwipeToLoadLayout) mSwipeToLoadLayout.setRefreshing(refresh);
    }

    private void initData() {
        adapter = new PressAdapter(getContext());
        pressList = PressSubscribeManager.getInstance().queryAll(AccountPrefs.getLoginUserName());
        boolean IS_ACTION = pressList.size() > 0;
        // Unlike the other refresh paths, this sets the child on the switcher directly rather than
        // through ViewAnimatorUtils.
        mSwitcher.setDisplayedChild((IS_ACTION ? SwitcherState.Action : SwitcherState.Blank).ordinal());
    }

    private void initView() {
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setLoadMoreEnabled(false);
    }

    @Override
    public void autoRefresh() {
        setRefreshing(true);
    }

    /**
     * When offline, no request is made and the spinner is cleared after 1000 ms. When online,
     * loadPressList's callbacks clear it on every outcome.
     */
    @Override
    public void onRefresh() {
        notifyRefreshing(true);
        if (!NetworkUtils.isConnected(getContext())) {
            mSwipeToLoadLayout.postDelayed(this::stopRefreshing, 1000);
        } else loadPressList();
    }

    @Override
    public void onComplete() {
        notifyRefreshing(false);
    }

    /**
     * initView and initData must run before setupAdapter, which needs the adapter and pressList to
     * exist.
     */
    @Override
    public void init() {
        initView();
        initData();
        setupAdapter();
    }

    @Override
    public void onCancel() {
        // Passes true, like onPrepare; only onComplete reports false.
        notifyRefreshing(true);
    }

    @OnClick
    void onClick() {
        ActivityNavigator.startRssCenter(getContext(), 0);
    }

    @OnItemClick
    void onItemClick(int position) {
        PressBean press = adapter.getItem(position);
        // Type "p" opens a journal detail and "n" opens a news catalog, and both mark the item
        // visited first. Any other value, for example "x", matches no case, so nothing is recorded
        // and nothing opens.
        switch (press.getPublicationType()) {
            case "p":
                PressSubscribeManager.getInstance().markVisited(press);
                ActivityNavigator.startJournalDetail(getContext(), press);
                break;
            case "n":
                PressSubscribeManager.getInstance().markVisited(press);
                ActivityNavigator.startNewsCatalog(getContext(), press);
                break;
        }
    }

    @OnItemLongClick
    boolean onItemLongClick(int position) {
        // The dialog is shown through the child fragment manager, so it is tied to this fragment's
        // lifecycle.
        PressBean press = adapter.getItem(position);
        PressOptionsDialog.show(press, getChildFragmentManager(), new PressOptionsPanel.PressOptionsListener() {
            @Override
            public void onPin(PressBean press) {
                // Pin state is saved as the string "TRUE" or "FALSE". Only pinning logs an
                // analytics event, after the store update.
                press.setIsTop("TRUE");
                PressSubscribeManager.getInstance().update(press);
                StatService.onEvent(getContext(), "A00137", "置顶报刊动态");
            }

            @Override
            public void onUnpin(PressBean press) {
                press.setIsTop("FALSE");
                PressSubscribeManager.getInstance().update(press);
            }
        });
        // Returning true consumes the long press so no item click follows it.
        return true;
    }

    @Override
    public void onLazyLoad() {
        // Runs only when the user is logged in, nothing has loaded yet and the page is visible.
        // The timer cancels itself after its single run, and the view change is posted because
        // TimerTask runs off the UI thread.
        if (AccountPrefs.isLoggedIn() && !dataLoaded && isPageVisible()) {
            Timer timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    // Copying the field into a local keeps the null check and the post on the same
                    // reference.
                    SwipeToLoadLayout layout = mSwipeToLoadLayout;
                    if (null != layout) layout.post(() -> setRefreshing(true));
                }
            };
            timer.schedule(task, 1000); // 延迟1s执行
        }
    }

    @Override
    public void onPressUpdated() {
        // Same requery and switcher choice as initData, followed by notifyDataSetChanged so the
        // ListView redraws.
        pressList = PressSubscribeManager.getInstance().queryAll(AccountPrefs.getLoginUserName());
        boolean IS_ACTION = pressList.size() > 0;
        mSwitcher.setDisplayedChild((IS_ACTION ? SwitcherState.Action : SwitcherState.Blank).ordinal());
        adapter.setItems(pressList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPrepare() {
        notifyRefreshing(true);
    }

    /**
     * Ordinals double as switcher child indexes, so this order must match the child order in the
     * layout.
     */
    public enum SwitcherState {
        Action, Blank
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_focus_journal;
    }
}
