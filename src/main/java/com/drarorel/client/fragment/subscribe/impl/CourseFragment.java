/*
 * Shows the signed-in user's subscribed courses in an expandable list, with each course as a group
 * and its articles as children. Data is first read from the local course table, and a
 * pull-to-refresh runs a two-step network sync. The first request fetches the user's course codes,
 * the second fetches those courses' details; the table is synced, then re-queried, and the result
 * is rebound to the adapter. mCourseList and mAdapter are shared by the initial load, the change
 * callback and the sync handler, and each of them picks the list or blank panel from the list
 * size. Clicking a group or a child marks the course as read and opens its detail or article, and
 * a long press offers pinning.
 */
package com.drarorel.client.fragment.subscribe.impl;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvarix.swipe.library.OnRefreshListener;
import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.CourseAdapter;
import com.drarorel.client.database.table.data.RSSCourseTable;
import com.drarorel.client.fragment.subscribe.base.Course;
import com.drarorel.client.model.CourseArticleBean;
import com.drarorel.client.model.CourseBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.dialog.DialogUtil;
import com.drarorel.client.utils.http.CnkiRestClient;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.variable.enums.Sort;
import com.drarorel.client.widget.actionbox.course.CourseBoxListener;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.DeviceUtils;
import com.lanvarix.utils.library.NetWorkUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CourseFragment extends Course implements
        OnRefreshListener,
        AdapterView.OnItemLongClickListener,
        ExpandableListView.OnGroupClickListener,
        ExpandableListView.OnChildClickListener {

    /**
     * Built once in initData; later reloads replace its data with setData and notifyDataSetChanged
     * rather than creating a new adapter.
     */
    private CourseAdapter mAdapter;
    /**
     * The current user's rows from the course table; it is reassigned on every reload, so the
     * adapter is always handed the newest list.
     */
    private ArrayList<CourseBean> mCourseList;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.course_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.swipe_target)
    ExpandableListView mCourseView;

    /**
     * Takes no arguments; all state is loaded from the local table and the account prefs once the
     * view exists.
     */
    public static CourseFragment newInstance() {
        return new CourseFragment();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_focus_subject;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the bound views are available; init must finish before
        // onActivityCreated touches mSwipeToLoadLayout.
        init();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (AccountPrefs.isLoggedIn()) {
            // Posted so the refresh state is set after the current layout pass; onRefresh,
            // registered in initView, is where the network sync starts. Guests see only the
            // locally stored list.
            mSwipeToLoadLayout.post(() -> mSwipeToLoadLayout.setRefreshing(true));
        }
    }

    private void init() {
        initView();
        initData();
        // Order matters: initData must create mAdapter and load mCourseList before bindView
        // attaches them, and treeView needs the adapter's group count.
        bindView();
        treeView();
    }

    private void initView() {
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used; the list is not paged.
        mSwipeToLoadLayout.setLoadMoreEnabled(false);
    }

    private void initData() {
        mAdapter = new CourseAdapter(getContext());
        mCourseList = RSSCourseTable.getInstance(getContext()).query(AccountPrefs.getLoginUserName());
        // The ordinal doubles as the ViewAnimator child index: 3 stored courses give Action (0),
        // the list, and 0 give Blank (1), the empty panel.
        mSwitcher.setDisplayedChild(mCourseList.size() > 0 ? State.Action.ordinal() : State.Blank.ordinal());
    }

    private void bindView() {
        mAdapter.setData(mCourseList);
        mCourseView.setAdapter(mAdapter);
        // Removing the arrow suits a list whose groups stay expanded and whose group clicks open a
        // detail page instead of toggling.
        mCourseView.setGroupIndicator(null);
        mCourseView.setOnGroupClickListener(this);
        mCourseView.setOnChildClickListener(this);
        mCourseView.setOnItemLongClickListener(this);
    }

    private void treeView() {
        // Expands every group, e.g. 3 groups expand indices 0, 1 and 2; it is called again after
        // each reload because new groups start collapsed.
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            mCourseView.expandGroup(i);
        }
    }

    @Override
    public void onLoginSuccess() {
        mSwipeToLoadLayout.post(() -> mSwipeToLoadLayout.setRefreshing(true));
    }

    @Override
    public void onCoursesRssChange() {
        // Re-reads from the table rather than trusting any passed data, then applies the same
        // panel choice, rebinding and expansion as the sync path.
        mCourseList = RSSCourseTable.getInstance(getContext()).query(AccountPrefs.getLoginUserName());
        mSwitcher.setDisplayedChild(mCourseList.size() > 0 ? State.Action.ordinal() : State.Blank.ordinal());
        mAdapter.setData(mCourseList);
        mAdapter.notifyDataSetChanged();
        treeView();
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onRefresh() {
        if (NetWorkUtils.isConnected(getContext())) {
            SyncCourse();
        } else {
            // Offline, the indicator is left spinning for one second before it is dismissed, with
            // no request made.
            mSwipeToLoadLayout.postDelayed(this::stopRefresh, 1000);
        }
    }

    private void SyncCourse() {
        // Records an analytics event before the request; the label is passed through unchanged.
        StatService.onEvent(getContext(), "刷新学科情报", "刷新学科情报");
        RequestParams params = new RequestParams();
        params.put("type", "subject");
        params.put("openid", AccountPrefs.getOpenId());
        CnkiRestClient.post(WebService.getUserCourseUrl(), params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e(response.toString());
                // The response can arrive after the fragment has lost its context or views; then
                // only the indicator is stopped.
                if (getContext() == null || mSwitcher == null) { stopRefresh(); return; }
                try {
                    int ErrorCode = response.getInt("errorcode");
                    // Only errorcode 1 counts as success. A non-empty rows value is handed to
                    // Refresh, and the early return leaves stopRefresh to that second request.
                    // Empty rows clear the local table. Any other code leaves the table as it is.
                    if (1 == ErrorCode) {
                        String Rows = response.getString("rows");
                        if (Rows != null && Rows.length() > 0) {
                            Refresh(Rows);
                            return;
                        } else {
                            RSSCourseTable.getInstance(getContext()).clear();
                        }
                    }
                    stopRefresh();
                } catch (JSONException e) {
                    Logger.e(e.toString());
                    e.printStackTrace();
                    stopRefresh();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                stopRefresh();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Logger.e(responseString);
                stopRefresh();
            }
        });
    }

    /**
     * Second step: posts the code string from the first response together with the device id, and
     * on success replaces the table contents with the returned courses.
     */
    private void Refresh(String codes) {
        RequestParams params = new RequestParams();
        params.put("code", codes);
        params.put("devicesn", DeviceUtils.getDeviceId(getContext()));
        Logger.e(codes);
        Logger.e(DeviceUtils.getDeviceId(getContext()));
        CnkiRestClient.post(WebService.getSyncCourseUrl(), params, new JsonHttpResponseHandler() {

            // Belongs to this one handler instance, so beans never build up across separate
            // refreshes.
            private List<CourseBean> CourseBeans = new ArrayList<>();

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e(response.toString());
                if (getContext() == null || mSwitcher == null) { stopRefresh(); return; }
                try {

                    String Error = response.getString("error");

                    // An empty error field means success; otherwise nothing is written and only
                    // the indicator stops.
                    if (XString.isEmpty(Error)) {

                        JSONArray Results = response.getJSONArray("results");

                        if (Results != null && Results.length() > 0) {
                            for (int i = 0; i < Results.length(); i++) {
                                JSONObject item = Results.getJSONObject(i);
                                // Any missing field in an item throws JSONException, which
                                // abandons the whole batch before sync, so the table is never half
                                // updated.
                                if (item != null) {
                                    String Code = item.getString("code");
                                    String Name = item.getString("name");
                                    String Year = item.getString("year");
                                    String Month = item.getString("month");
                                    String Day = item.getString("day");
                                    // ads and articles are kept as raw JSON array text for the
                                    // bean to store.
                                    String Ads = item.getJSONArray("ads").toString();
                                    String Articles = item.getJSONArray("articles").toString();

                                    CourseBean bean = new CourseBean();

                                    bean.setCode(Code);
                                    bean.setName(Name);
                                    bean.setYear(Year);
                                    bean.setMonth(Month);
                                    bean.setDay(Day);
                                    bean.setAds(Ads);
                                    bean.setArticles(Articles);

                                    CourseBeans.add(bean);
                                }
                            }
                        }

                        //更新数据库
                        RSSCourseTable.getInstance(getContext()).sync(CourseBeans);

                        // Re-queries by user name instead of showing CourseBeans directly, so the
                        // displayed rows are the table's view after sync.
                        mCourseList = RSSCourseTable.getInstance(getContext()).query(AccountPrefs.getLoginUserName());
                        mSwitcher.setDisplayedChild(mCourseList.size() > 0 ? State.Action.ordinal() : State.Blank.ordinal());
                        mAdapter.setData(mCourseList);
                        mAdapter.notifyDataSetChanged();
                        treeView();
                    }
                    stopRefresh();
                } catch (JSONException e) {
                    Logger.e(e.toString());
                    e.printStackTrace();
                    stopRefresh();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                stopRefresh();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Logger.e(responseString);
                stopRefresh();
            }
        });
    }

    @Override
    public void onReset() {

    }

    @OnClick(R.id.course_default)
    void onClick() {
        // Tapping the empty-state panel opens the subscription center so the user can add courses.
        ActivityLauncher.startRssCenterActivity(getContext());
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The group index is read from a tag the item view stores under R.layout.item_top_course,
        // not from position, which counts children too.
        CourseBean bean = mAdapter.getGroup((Integer) view.getTag(R.layout.item_top_course));
        DialogUtil.showStandardCourseBox(getContext(), bean, new CourseBoxListener() {
            @Override
            public void onTop(CourseBean bean) {
                // Pin state is stored as the strings "TRUE"/"FALSE" and written straight to the
                // table row.
                bean.setIsTop("TRUE");
                RSSCourseTable.getInstance(getContext()).update(bean);
                StatService.onEvent(getContext(), "置顶学科情报", "置顶学科情报");
            }

            @Override
            public void onUnTop(CourseBean bean) {
                bean.setIsTop("FALSE");
                RSSCourseTable.getInstance(getContext()).update(bean);
            }
        });
        // Returning true consumes the long press so it does not also fire a click.
        return true;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        CourseBean course = mAdapter.getGroup(groupPosition);

        // Compared case-insensitively, so "true" and "TRUE" both count; the table is written only
        // when the flag actually changes.
        if (course.getIsNew().equalsIgnoreCase("TRUE")) {
            course.setIsNew("FALSE");
            RSSCourseTable.getInstance(getContext()).updateNew(course);
        }

        ActivityLauncher.startCourseDetailActivity(getContext(), course.getCode(), course.getName());
        // Returning true stops the default expand/collapse toggle, keeping groups expanded as
        // treeView left them.
        return true;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        CourseArticleBean bean = mAdapter.getChild(groupPosition, childPosition);
        // The last child acts as a "see all" entry: with 4 children, positions 0 to 2 open that
        // article through Sort.SwitchHowNet, and position 3 opens the course detail exactly like a
        // group click.
        if (childPosition != mAdapter.getChildrenCount(groupPosition) - 1) {
            Sort.SwitchHowNet(getContext(), bean);
        } else {
            CourseBean course = mAdapter.getGroup(groupPosition);

            if (course.getIsNew().equalsIgnoreCase("TRUE")) {
                course.setIsNew("FALSE");
                RSSCourseTable.getInstance(getContext()).updateNew(course);
            }

            ActivityLauncher.startCourseDetailActivity(getContext(), course.getCode(), course.getName());
        }
        return true;
    }

    /**
     * Every exit of both requests ends here; the null check covers callbacks that run after the
     * views are gone.
     */
    final void stopRefresh() {
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * Constant order must match the ViewAnimator's child order, since ordinals are used as child
     * indices.
     */
    public enum State {
        Action, Blank
    }
}
