/*
 * Shows a paged list of literature items for one course and one database range, fetching pages
 * over HTTP and appending them as the user scrolls to the bottom. The arguments supply the course
 * code and range. init wires up the adapter and the scroll listener, and the first page is
 * requested from onActivityCreated or lazyLoad. The fields page, totalPage and canLoad are shared
 * between the HTTP callback, showItems and the scroll listener to decide when the next page may be
 * requested.
 */
package com.drarorel.client.core.course.subs.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment2;
import com.drarorel.client.core.course.subs.adapter.CourseDetailAdapter;
import com.drarorel.client.model.LiteratureDeliverBean;
import com.drarorel.client.model.LiteratureItemBean;
import app.net.api.ApiUrls;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import app.literature2.LiteratureOpener;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.Objects;

import okhttp3.Headers;

/**
 * Pages one literature database of a course into a ListView. The switcher shows child 1 for the
 * list, child 2 on errors and child 3 when the first page has an empty result list.
 */
public class CourseDetailFragment extends BaseFragment2 {

    @BindView(R.id.course_detail_content_list)
    ListView mContentView;

    @BindView(R.id.course_detail_content_switcher)
    ViewAnimator mSwitcher;

    private String range;

    private String courseCode;

    /**
     * Next page to request, counting from 1; showItems increments it after each non-empty page, so
     * a value of 1 also means nothing has been shown yet.
     */
    private int page = 1;

    /**
     * Page count from the last successful response; scrolling stops requesting once page passes
     * it.
     */
    private int totalPage;

    /**
     * Set to false when a request starts and back to true only by showItems after a non-empty
     * page, so a failed or empty response leaves scrolling unable to request again.
     */
    private boolean canLoad = true;

    private View loadingFooter;

    private View noMoreFooter;

    private CourseDetailAdapter adapter;

    private CourseDetailScrollListener scrollListener;

    private JSONArray resultList;

    /**
     * Every item shown so far, in list order; item clicks index into it by position.
     */
    private ArrayList<LiteratureItemBean> items;

    private void setupScrollListener() {
        if (mContentView != null)
            mContentView.setOnScrollListener(scrollListener);
    }

    private void loadFirstPage() {
        requestPage(range, courseCode, page);
    }

    /**
     * canLoad is cleared before the call so the scroll listener does not start another request
     * while this one is pending.
     */
    private void requestPage(final String type, final String courseCode, final int curPage) {
        canLoad = false;
        ApiClient.get("V5", ApiUrls.getCourseDetailUrl(type, courseCode, curPage), new HttpCallback() {

            @Override
            public void onSuccess(int code, Headers headers, String content) {
                try {
                    JSONObject json = JSON.parseObject(content);
                    com.orhanobut.logger.Logger.json(json.toString());
                    String errorCode = json.getString("ErrorCode");
                    // Only ErrorCode E0001 counts as success; any other code shows the error
                    // child, even for later pages.
                    if ("E0001".equals(errorCode)) {
                        // Each range reads its own keys, e.g. range CDMD reads CDMDTotalPage and
                        // CDMDResultList; a range matching none of the four leaves totalPage and
                        // resultList as they were.
                        if ("CJFD".equals(type)) {
                            // If the key is missing, getInteger returns null and unboxing it
                            // throws, which lands in the catch block below.
                            totalPage = json.getInteger("CJFDTotalPage");
                            resultList = json.getJSONArray("CJFDResultList");
                        }
                        if ("CDMD".equals(type)) {
                            totalPage = json.getInteger("CDMDTotalPage");
                            resultList = json.getJSONArray("CDMDResultList");
                        }
                        if ("CPFD".equals(type)) {
                            totalPage = json.getInteger("CPFDTotalPage");
                            resultList = json.getJSONArray("CPFDResultList");
                        }
                        if ("CCND".equals(type)) {
                            totalPage = json.getInteger("CCNDTotalPage");
                            resultList = json.getJSONArray("CCNDResultList");
                        }

                        if (resultList != null && resultList.size() > 0) {
                            ArrayList<LiteratureItemBean> items = new ArrayList<>();
                            for (int i = 0; i < resultList.size(); i++) {
                                LiteratureItemBean bean = JSON.parseObject(resultList.getJSONObject(i).toString(), LiteratureItemBean.class);
                                items.add(bean);
                            }
                            // The response can arrive after the view is gone, so items are shown
                            // only while the fragment is attached and the list view is bound.
                            if (isAdded() && mContentView != null)
                                showItems(items);
                        } else if (curPage == 1) {
                            ViewAnimatorUtils.showChild(mSwitcher, 3);
                        } else if (mContentView != null && mContentView.getFooterViewsCount() != 0) {
                            mContentView.removeFooterView(loadingFooter);
                        }
                    } else {
                        ViewAnimatorUtils.showChild(mSwitcher, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse and mapping errors follow the same rule as network failures: error
                    // child on page 1, otherwise only the loading footer is removed.
                    if (curPage == 1) {
                        ViewAnimatorUtils.showChild(mSwitcher, 2);
                    } else if (mContentView != null && mContentView.getFooterViewsCount() != 0) {
                        mContentView.removeFooterView(loadingFooter);
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                if (curPage == 1) {
                    ViewAnimatorUtils.showChild(mSwitcher, 2);
                } else {
                    if (mContentView != null && mContentView.getFooterViewsCount() != 0) {
                        mContentView.removeFooterView(loadingFooter);
                    }
                }
            }

        });
    }

    /**
     * The bean travels in the arguments Bundle so a fragment recreated by the system gets the same
     * course and range.
     */
    public static Fragment newInstance(LiteratureDeliverBean bean) {
        Fragment fragment = new CourseDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("LiteratureDeliverBean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    private void readArguments() {
        if (getArguments() != null) {
            LiteratureDeliverBean bean = (LiteratureDeliverBean) getArguments().getSerializable("LiteratureDeliverBean");
            // A missing bean throws here; a null code or range becomes an empty string.
            courseCode = StringUtils.defaultIfNull(Objects.requireNonNull(bean).getCode(), "");
            range = StringUtils.defaultIfNull(bean.getRange(), "");
        }
    }

    private void initData() {
        items = new ArrayList<>();
        adapter = new CourseDetailAdapter(getActivity());
        scrollListener = new CourseDetailScrollListener();
    }

    /**
     * Page 1 replaces the list, binds the adapter and switches to the list child; later pages
     * append to the accumulated list and notify the adapter. Either way, page advances and canLoad
     * is re-enabled.
     */
    protected void showItems(ArrayList<LiteratureItemBean> items) {
        if (items != null && items.size() > 0) {
            if (page == 1) {
                this.items = items;
                adapter.setItems(items);
                // Adding a footer before setAdapter makes ListView wrap the adapter for footers,
                // which older Android versions need before the scroll listener can add the loading
                // footer later; it is removed at once so no footer shows yet.
                mContentView.addFooterView(loadingFooter, null, false);
                mContentView.setAdapter(adapter);
                mContentView.removeFooterView(loadingFooter);
                ++page;
                canLoad = true;

                ViewAnimatorUtils.showChild(mSwitcher, 1);
            } else {
                this.items.addAll(items);
                adapter.setItems(this.items);
                adapter.notifyDataSetChanged();
                ++page;
                canLoad = true;
            }
            // With totalPage 2, loading the second page makes page 3, so the loading footer is
            // swapped for the no-more footer and the scroll listener stops requesting.
            if (page > totalPage) {
                mContentView.removeFooterView(loadingFooter);
                mContentView.addFooterView(noMoreFooter, null, false);
            }
        } else {
            // Reaching here with an empty list on page 1 shows the error child, not the empty
            // child.
            if (page == 1) {
                ViewAnimatorUtils.showChild(mSwitcher, 2);
            } else if (mContentView.getFooterViewsCount() != 0) {
                mContentView.removeFooterView(loadingFooter);
            }
        }
    }

    @OnClick({R.id.course_detail_content_failure})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.course_detail_content_failure: {
                // Retry from the error child shows child 0, then requests the page held in page
                // without checking canLoad.
                ViewAnimatorUtils.showChild(mSwitcher, 0);
                loadFirstPage();
            }
            break;
        }
    }

    @OnItemClick({R.id.course_detail_content_list})
    public void OnItemClick(int position) {
        // Footers are added as not selectable, so only item rows are expected here and position
        // indexes items directly.
        LiteratureItemBean item = items.get(position);
        LiteratureOpener.openLiteratureItem(getActivity(), item);
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_course_detail_content;
    }

    @Override
    public void init() {
        // Arguments are read first because range and courseCode feed every request; the listener
        // is only attached if the list view is already bound.
        readArguments();
        initData();
        setupScrollListener();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both this method and lazyLoad can start the first load; the canLoad and page checks stop
        // the later one from requesting again while the first is pending or after it has
        // succeeded.
        if (getUserVisibleHint() && canLoad && page == 1) {
            loadFirstPage();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the statistics page timing started in onResume under the same fixed page name.
        StatService.onPageEnd(getActivity(), "CourseDetailFragment");
    }

    @Override
    @SuppressLint("InflateParams")
    public void onPreCreateView(LayoutInflater inflater, ViewGroup container) {
        super.onPreCreateView(inflater, container);
        // Footers are inflated without a parent because ListView supplies their layout params when
        // they are added.
        loadingFooter = inflater.inflate(R.layout.list_footer_view_loading, null);
        noMoreFooter = inflater.inflate(R.layout.list_footer_view_nomores, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(getActivity(), "CourseDetailFragment");
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        if (isVisibleToUser() && canLoad && page == 1) {
            loadFirstPage();
        }
    }

    private class CourseDetailScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // totalItemCount includes footers; with 20 rows and no footer, first visible 12 plus 8
            // visible equals 20, so the page held in page is requested.
            if (page <= totalPage && firstVisibleItem + visibleItemCount == totalItemCount && canLoad) {
                // The loading footer is added only when no footer is present, so it is never added
                // twice.
                if (mContentView.getFooterViewsCount() == 0) {
                    mContentView.addFooterView(loadingFooter, null, false);
                }
                requestPage(range, courseCode, page);
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

    }

}
