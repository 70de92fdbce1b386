/*
 * Shows the scholars the user follows in a pull-to-refresh list, backed by the local
 * ScholarSubscribeManager store. A blank page replaces the list when the store has no rows for the
 * login user name. A refresh posts a form carrying the account openId. When errorcode is 1, the
 * rows are inserted (or the store is cleared if there are none), and the store is requeried and
 * redrawn inside the callback. dataLoaded then stops further lazy loads. Refreshes start from a
 * pull or from onLazyLoad one second after the page becomes visible. Taps open the author's
 * detail, and long presses pin or unpin the scholar in the store.
 */
package com.drarorel.client.core.subscribe.subs.impl;

import android.os.Handler;
import android.os.Looper;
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
import com.drarorel.client.ui.subscribe.focus.base.ScholarTabBase;
import com.drarorel.client.ui.subscribe.focus.dialog.scholar.ScholarOptionsDialog;
import com.drarorel.client.ui.subscribe.focus.dialog.scholar.ScholarOptionsPanel;
import com.drarorel.client.adapter.ScholarAdapter;
import com.drarorel.client.data.db.dao.ScholarSubscribeManager;
import app.activity.ActivityNavigator;
import com.drarorel.client.helper.http.ApiClient;
import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import com.drarorel.client.model.ScholarBean;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.swipe.library.OnRefreshListener;
import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.lanvarix.utils.library.NetworkUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Headers;

public class ScholarFragment extends ScholarTabBase implements OnRefreshListener {

    /**
     * Created in initData; the handlers and callbacks below use it without a null check, so init
     * must have run first.
     */
    private ScholarAdapter adapter;
    private ArrayList<ScholarBean> scholarList;

    /**
     * Becomes true only when a response with errorcode 1 is handled; nothing here resets it, so
     * onLazyLoad fires its delayed refresh at most until then.
     */
    private boolean dataLoaded = false;

    @BindView(R.id.swipe_target)
    ListView mScholarView;

    @BindView(R.id.scholar_switcher)
    ViewAnimator mSwitcher;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    private void loadScholarList() {
        // The request body has a single openid field; the LinkedHashMap keeps insertion order for
        // the form fields.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("openid", AccountPrefs.getOpenId());
        ApiClient.postForm("V5", ApiUrls.getScholarListUrl(), params, new StringCallback() {
            @Override
            public void onFailure(Exception e) {
                // Failures only stop the spinner; the cached list on screen stays as it was.
                setRefreshing(false);
            }

            @Override
            public void onSuccess(int code, Headers headers, String body) {
                try {
                    Logger.d(body);
                    JSONObject jsonObject = JSON.parseObject(body);
                    // An absent errorcode makes unboxing throw, which is caught below so the
                    // spinner still stops.
                    int errorcode = jsonObject.getInteger("errorcode");
                    if (1 == errorcode) {
                        JSONArray array = jsonObject.getJSONArray("rows");
                        // A missing or empty rows array clears the store instead of inserting, so
                        // the requery below returns nothing and the Blank page is shown.
                        if (array != null && array.size() > 0) {
                            List<ScholarBean> scholars = JSON.parseArray(array.toString(), ScholarBean.class);
                            ScholarSubscribeManager.getInstance().insertAll(scholars);
                        } else {
                            ScholarSubscribeManager.getInstance().clear();
                        }
                        scholarList = ScholarSubscribeManager.getInstance().queryAll(AccountPrefs.getLoginUserName());
                        boolean IS_ACTION = scholarList.size() > 0;
                        // The ordinal picks the switcher child: for example five rows give size 5
                        // > 0, then Action, then child 0; zero rows give Blank, child 1.
                        ViewAnimatorUtils.setDisplayedChild(mSwitcher, (IS_ACTION ? SwitcherState.Action : SwitcherState.Blank).ordinal());
                        adapter.setScholars(scholarList);
                        adapter.notifyDataSetChanged();
                        dataLoaded = true;
                    }
                    // Reached on both accepted and rejected (errorcode other than 1) responses, so
                    // the spinner stops either way.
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
        adapter.setScholars(scholarList);
        mScholarView.setAdapter(adapter);
    }

    private void stopRefreshing() {
        setRefreshing(false);
    }

    public static ScholarFragment newInstance() {
        return new ScholarFragment();
    }

    /**
     * The null check covers calls made while the bound layout field is null.
     */
    private void setRefreshing(boolean refresh) {
        if (null != mSwipeToLoadLayout) mSwipeToLoadLayout.setRefreshing(refresh);
    }

    private void initData() {
        adapter = new ScholarAdapter(getContext());
        // Shows the cached rows at once, before any network request.
        scholarList = ScholarSubscribeManager.getInstance().queryAll(AccountPrefs.getLoginUserName());
        boolean IS_ACTION = scholarList.size() > 0;
        ViewAnimatorUtils.setDisplayedChild(mSwitcher, (IS_ACTION ? SwitcherState.Action : SwitcherState.Blank).ordinal());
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
     * When offline, no request is sent and the spinner is cleared after 1000 ms. When online,
     * loadScholarList's callbacks clear it.
     */
    @Override
    public void onRefresh() {
        notifyRefreshing(true);
        if (!NetworkUtils.isConnected(getContext())) {
            mSwipeToLoadLayout.postDelayed(this::stopRefreshing, 1000);
        } else loadScholarList();
    }

    @Override
    public void onComplete() {
        notifyRefreshing(false);
    }

    /**
     * initView and initData have to run before setupAdapter, which reads both the adapter and
     * scholarList.
     */
    @Override
    public void init() {
        initView();
        initData();
        setupAdapter();
    }

    @Override
    public void onCancel() {
        // Passes true, as onPrepare does; only onComplete passes false.
        notifyRefreshing(true);
    }

    @OnClick
    void onClick() {
        ActivityNavigator.startRssCenter(getContext(), 2);
    }

    @OnItemClick
    void onItemClick(int position) {
        ScholarBean scholar = adapter.getItem(position);
        // Opens the author detail by scholar code and name; unlike the other tabs, a tap writes
        // nothing to the store.
        ActivityNavigator.startAuthorDetail(getContext(), scholar.getScholarCode(), scholar.getScholarName());
    }

    @OnItemLongClick
    boolean onItemLongClick(int position) {
        ScholarBean scholar = adapter.getItem(position);
        ScholarOptionsDialog.show(getContext(), scholar, new ScholarOptionsPanel.ScholarOptionsListener() {
            @Override
            public void onPin(ScholarBean scholar) {
                // Only pinning logs an analytics event; the pin state is stored as the string
                // "TRUE" or "FALSE".
                StatService.onEvent(getContext(), "A00046", "置顶专家学者");
                scholar.setIsTop("TRUE");
                ScholarSubscribeManager.getInstance().update(scholar);
            }

            @Override
            public void onUnpin(ScholarBean scholar) {
                scholar.setIsTop("FALSE");
                ScholarSubscribeManager.getInstance().update(scholar);
            }
        });
        // Returning true consumes the long press so no item click follows.
        return true;
    }

    @Override
    public void onLazyLoad() {
        // Runs only when the user is logged in, nothing has loaded yet and the page is visible.
        // The task posts to the main looper because Timer threads cannot touch views, then cancels
        // the timer so its thread ends after this one run. setRefreshing checks for a null layout
        // when the posted call runs.
        if (AccountPrefs.isLoggedIn() && !dataLoaded && isPageVisible()) {
            Logger.d("==================ScholarFragment  加载数据");
            final Timer timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    new Handler(Looper.getMainLooper()).post(() -> setRefreshing(true));
                    timer.cancel();
                }
            };
            timer.schedule(task, 1000); // 延迟1s执行
        }
    }

    @Override
    public void onPrepare() {
        notifyRefreshing(true);
    }

    @Override
    public void onScholarUpdated() {
        // Requeries the store and redraws, matching initData's switcher choice, then notifies the
        // adapter so the ListView refreshes.
        scholarList = ScholarSubscribeManager.getInstance().queryAll(AccountPrefs.getLoginUserName());
        ViewAnimatorUtils.setDisplayedChild(mSwitcher, (scholarList.size() > 0 ? SwitcherState.Action : SwitcherState.Blank).ordinal());
        adapter.setScholars(scholarList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_focus_scholar;
    }

    /**
     * The ordinals are the switcher child indexes, so this order must follow the layout's child
     * order: Action first, then Blank.
     */
    public enum SwitcherState {
        Action, Blank
    }
}
