/*
 * Shows the user's subscribed courses as an expandable list, one group per course. The list is fed
 * from the CourseDao cache, so cached data appears at init before any network call. A
 * pull-to-refresh first asks the subscribe endpoint for the subscribed subject codes. It then
 * posts those codes to the course endpoint, saves the parsed courses and re-queries the DAO for
 * the logged-in user. The fields courses, adapter and loaded are shared by init, the refresh
 * callbacks and reloadData, and every one of these paths swaps the switcher child between the list
 * and the blank view.
 */
package com.drarorel.client.core.subscribe.subs.impl;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.module.subscribe.course.base.BaseCourseFragment;
import com.drarorel.client.module.subscribe.course.menu.dialog.CourseMenuCallbacks;
import com.drarorel.client.module.subscribe.course.menu.dialog.CourseMenuDialog;
import com.drarorel.client.adapter.CourseAdapter;
import com.drarorel.client.data.local.dao.CourseDao;
import app.activity.ActivityNavigator;
import com.drarorel.client.helper.device.DeviceHelper;
import com.drarorel.client.helper.http.ApiClient;
import app.account2.AccountPrefs;
import app.util.StringUtils;
import app.net.api.ApiUrls;
import com.drarorel.client.service.article.ArticleOpener;
import com.drarorel.client.model.CourseArticleBean;
import com.drarorel.client.model.CourseBean;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.TextHttpCallback;
import com.lanvarix.swipe.library.OnRefreshListener;
import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.lanvarix.utils.library.NetworkUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Headers;

/**
 * Acts as its own pull-to-refresh listener and as the group-click, child-click and long-click
 * listener of the expandable list.
 */
public class CourseFragment extends BaseCourseFragment implements OnRefreshListener, AdapterView.OnItemLongClickListener, ExpandableListView.OnGroupClickListener, ExpandableListView.OnChildClickListener {

    @BindView(R.id.swipeToLoadLayout) SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.swipe_target) ExpandableListView mCourseView;
    @BindView(R.id.course_switcher) ViewAnimator mSwitcher;

    private CourseAdapter adapter;
    private ArrayList<CourseBean> courses;

    /**
     * Set only after a successful course load, and never cleared here. Once it is true, onLazyLoad
     * stops scheduling the delayed refresh.
     */
    private boolean loaded = false;

    /**
     * The code argument is the raw "rows" string from refreshSubjects, sent unchanged together
     * with the device serial number.
     */
    private void loadCourses(String code) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("devicesn", DeviceHelper.getDeviceSN());
        Logger.d(code);
        Logger.d(DeviceHelper.getDeviceSN());
        ApiClient.postVersionForm("V5", ApiUrls.getCourseUrl(), map, new TextHttpCallback() {
            // Created once per request because it belongs to this callback instance, so courses
            // from earlier refreshes never pile up in it.
            private List<CourseBean> beans = new ArrayList<>();

            @Override
            public void onFailure(Exception exception) {
                setRefreshing(false);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    Logger.d(response);
                    JSONObject object = JSON.parseObject(response);
                    // An empty or absent "error" means success. Otherwise nothing is saved or
                    // redrawn, and only the refresh indicator is stopped.
                    if (StringUtils.isEmpty(object.getString("error"))) {
                        JSONArray array = object.getJSONArray("results");
                        // When the results are null or empty, the loop is skipped and an empty
                        // list still reaches save below.
                        if (array != null && array.size() > 0) {
                            for (int i = 0; i < array.size(); i++) {
                                JSONObject object1 = array.getJSONObject(i);
                                if (object1 != null) {
                                    String code = object1.getString("code");
                                    String name = object1.getString("name");
                                    String year = object1.getString("year");
                                    String month = object1.getString("month");
                                    String day = object1.getString("day");
                                    // Ads and articles are kept as JSON text on the bean. If
                                    // either array is absent, toString throws, the catch stops the
                                    // refresh, and no course from this response is saved.
                                    String advert = object1.getJSONArray("ads").toString();
                                    String articles = object1.getJSONArray("articles").toString();
                                    CourseBean bean = new CourseBean();
                                    bean.setCode(code);
                                    bean.setName(name);
                                    bean.setYear(year);
                                    bean.setMonth(month);
                                    bean.setDay(day);
                                    bean.setAds(advert);
                                    bean.setArticles(articles);
                                    beans.add(bean);
                                }
                            }
                        }
                        // The displayed list is re-read from the DAO after saving, filtered by the
                        // login user name, rather than taken from beans directly.
                        CourseDao.getInstance().save(beans);
                        courses = CourseDao.getInstance().query(AccountPrefs.getLoginUserName());
                        // The enum ordinal is the switcher child index: with three courses, Action
                        // gives child 0 (the list), and with none, Blank gives child 1.
                        mSwitcher.setDisplayedChild((courses.size() > 0 ? ViewState.Action : ViewState.Blank).ordinal());
                        adapter.setData(courses);
                        adapter.notifyDataSetChanged();
                        loaded = true;
                        // Runs after notifyDataSetChanged so that newly added groups are expanded
                        // too.
                        expandAllGroups();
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

    /**
     * First stage of a refresh. It fetches the subject subscriptions for the current openid, and
     * only on success does it go on to loadCourses.
     */
    private void refreshSubjects() {
        StatService.onEvent(getContext(), "A00024", "刷新学科情报");
        Map<String, String> map = new LinkedHashMap<>();
        map.put("type", "subject");
        map.put("openid", AccountPrefs.getOpenId());
        ApiClient.postVersionForm("V5", ApiUrls.getSubscribeUrl(), map, new TextHttpCallback() {

            @Override
            public void onFailure(Exception exception) {
                Logger.d(exception.toString());
                setRefreshing(false);
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
                try {
                    Logger.d(response);
                    JSONObject object = JSON.parseObject(response);
                    // Success is signalled by errorcode 1. A missing errorcode makes the unboxed
                    // comparison throw, which the catch turns into a stopped refresh.
                    if (1 == object.getInteger("errorcode")) {
                        String codes = object.getString("rows");
                        // A non-empty rows string goes straight to loadCourses, which then owns
                        // stopping the refresh indicator.
                        if (codes != null && codes.length() > 0) {
                            loadCourses(codes);
                        } else {
                            // No subscribed subjects left: drop the cached courses
                            CourseDao.getInstance().clear();
                            // Redraws from the now-empty cache, which switches to the Blank child.
                            // The refresh is stopped here because loadCourses is not called on
                            // this path.
                            reloadData();
                            setRefreshing(false);
                        }
                    } else {
                        setRefreshing(false);
                    }
                } catch (Exception e) {
                    Logger.d(e.toString());
                    setRefreshing(false);
                }
            }
        });
    }

    /**
     * Needs the adapter built in initData. A null group indicator removes the default expand
     * arrow, and long clicks are routed to onItemLongClick.
     */
    private void setupListView() {
        adapter.setData(courses);
        mCourseView.setAdapter(adapter);
        mCourseView.setGroupIndicator(null);
        mCourseView.setOnGroupClickListener(this);
        mCourseView.setOnChildClickListener(this);
        mCourseView.setOnItemLongClickListener(this);
    }

    private void stopRefreshing() {
        setRefreshing(false);
    }

    public static CourseFragment newInstance() {
        return new CourseFragment();
    }

    /**
     * Skipped when the layout field is null, so a late network callback does nothing instead of
     * throwing.
     */
    private void setRefreshing(boolean state) {
        if (mSwipeToLoadLayout != null) mSwipeToLoadLayout.setRefreshing(state);
    }

    /**
     * Expands each group index from 0 to getGroupCount() - 1, so no group shows collapsed.
     */
    private void expandAllGroups() {
        for (int i = 0; i < adapter.getGroupCount(); i++) mCourseView.expandGroup(i);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The adapter is created here and filled from the local cache, so the list can show
        // earlier data before any network response.
        adapter = new CourseAdapter(getContext());
        courses = CourseDao.getInstance().query(AccountPrefs.getLoginUserName());
        mSwitcher.setDisplayedChild((courses.size() > 0 ? ViewState.Action : ViewState.Blank).ordinal());
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setLoadMoreEnabled(false);
    }

    @Override
    public void init() {
        // The order matters: initData creates the adapter and courses, and setupListView attaches
        // them before expandAllGroups reads the group count.
        initView();
        initData();
        setupListView();
        expandAllGroups();
    }

    /**
     * 懒加载
     */
    @Override
    public void onLazyLoad() {
        // Runs only for a logged-in user on a visible page that has not loaded yet. About 1000 ms
        // later, the timer thread posts setRefreshing(true) to the main thread.
        if (AccountPrefs.isLoggedIn() && !loaded && isPageVisible()) {
            // A one-shot timer whose task cancels the timer after running, which ends the timer's
            // thread.
            final Timer timer = new Timer();
            TimerTask task = new TimerTask() {

                @Override
                public void run() {
                    // TimerTask runs on the timer's background thread, so the UI change is posted
                    // to the main looper.
                    new Handler(Looper.getMainLooper()).post(() -> setRefreshing(true));
                    timer.cancel();
                }

            };
            timer.schedule(task, 1000);
        }
    }

    @Override
    public void reloadData() {
        // Refreshes the list from the cache alone, with the same steps as the success path, but it
        // leaves loaded unchanged.
        courses = CourseDao.getInstance().query(AccountPrefs.getLoginUserName());
        mSwitcher.setDisplayedChild((courses.size() > 0 ? ViewState.Action : ViewState.Blank).ordinal());
        adapter.setData(courses);
        adapter.notifyDataSetChanged();
        expandAllGroups();
    }

    @Override
    public boolean onGroupClick(ExpandableListView view, View v, int pos, long l) {
        // Clears the course's new flag in the DAO before opening its detail screen. Returning true
        // consumes the click, so the group never collapses.
        CourseBean bean = adapter.getGroup(pos);
        if (bean.getIsNew().equalsIgnoreCase("TRUE")) {
            bean.setIsNew("FALSE");
            CourseDao.getInstance().updateNew(bean);
        }
        ActivityNavigator.startCourseDetail(getContext(), bean.getCode(), bean.getName());
        return true;
    }

    @Override
    public boolean onChildClick(ExpandableListView view, View v, int group, int child, long id) {
        CourseArticleBean one = adapter.getChild(group, child);
        // The last child row opens the course detail instead of an article. For example, with 4
        // children, child 3 opens the detail and children 0 to 2 open their articles.
        if (child == adapter.getChildrenCount(group) - 1) {
            CourseBean bean = adapter.getGroup(group);
            if (bean.getIsNew().equalsIgnoreCase("TRUE")) {
                bean.setIsNew("FALSE");
                CourseDao.getInstance().updateNew(bean);
            }
            ActivityNavigator.startCourseDetail(getContext(), bean.getCode(), bean.getName());
        } else {
            ArticleOpener.open(getContext(), one);
        }
        return true;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int pos, long id) {
        // The group position comes from the row view's tag keyed by item_top_course, not from pos.
        // The menu callbacks update the top flag in the DAO, but the list is not reloaded here.
        final CourseBean bean = adapter.getGroup((Integer) view.getTag(R.layout.item_top_course));
        CourseMenuDialog.show(getContext(), bean, "0", new CourseMenuCallbacks.OnCourseMenuListener() {

            @Override
            public void onCancelTop(CourseBean bean) {
                bean.setIsTop("FALSE");
                CourseDao.getInstance().updateTop(bean);
            }

            @Override
            public void onSetTop(CourseBean bean) {
                bean.setIsTop("TRUE");
                CourseDao.getInstance().updateTop(bean);
                StatService.onEvent(getContext(), "A00020", "置顶学科情报");
            }
        });
        return true;
    }

    @OnClick void onClick() {
        // Opens the subscription center, passing 1.
        ActivityNavigator.startRssCenter(this.getContext(), 1);
    }

    @Override
    public void onRefresh() {
        // Re-enables scrolling, which onPrepare turned off. When offline, the indicator is stopped
        // after 1000 ms instead of making a request.
        setScrollEnabled(true);
        if (NetworkUtils.isConnected(getContext())) {
            refreshSubjects();
        } else {
            // Offline: end the refresh animation after a short delay
            mSwipeToLoadLayout.postDelayed(this::stopRefreshing, 1000);
        }
    }

    @Override
    public void onPrepare() {
        // Scrolling stays off while the pull is being prepared, and onCancel and onComplete turn
        // it back on.
        setScrollEnabled(false);
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_focus_subject;
    }

    @Override
    public void autoRefresh() {
        setRefreshing(true);
    }

    @Override
    public void onCancel() {
        setScrollEnabled(true);
    }

    @Override
    public void onComplete() {
        setScrollEnabled(true);
    }

    /**
     * The declaration order must match the switcher's children: Action is child 0 and Blank is
     * child 1.
     */
    public enum ViewState {Action, Blank}

}
