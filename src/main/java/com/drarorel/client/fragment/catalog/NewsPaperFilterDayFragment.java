/*
 * Shows a paged list of newspaper days for the code, year and month carried by a CatalogBean
 * passed in the fragment arguments. onCreate reads those values, then onViewCreated sets up the
 * list and requests page 1. A scroll listener requests the next page once the last row is visible
 * and the previous request has ended. Each response fills or extends the shared list and picks a
 * ViewAnimator child by State ordinal. Row clicks are passed on to the host activity.
 */
package com.drarorel.client.fragment.catalog;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import com.alibaba.fastjson.JSON;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.NewsPaperFilterDaysAdapter;
import com.drarorel.client.model.CatalogBean;
import com.drarorel.client.model.NewsPaperDaysBean;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.orhanobut.logger.Logger;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host activity must implement IDayItemClickListener, because initData casts getActivity() to
 * it and would throw a ClassCastException otherwise.
 */
public class NewsPaperFilterDayFragment extends Fragment implements AdapterView.OnItemClickListener {

    private ListView mDaysView;
    private ViewAnimator mSwitcher;

    /**
     * Both footers are inflated once in onCreateView, then added to and removed from the list as
     * paging state changes.
     */
    private View mFooterViewLoading, mFooterViewNomore;

    /**
     * After page 1 this same list is handed to the adapter, and later pages are appended to it in
     * place, so notifyDataSetChanged is enough to show them.
     */
    private List<NewsPaperDaysBean> mNewsPaperDaysBeans;

    private DayListOnScrollListener mScrollListener;
    private NewsPaperFilterDaysAdapter mAdapter;

    private IDayItemClickListener mDayItemClickListener;

    private CatalogBean mCatalogBean;
    private String mCode, mYear, mMonth;
    /**
     * mCurrentPage is the next page to request, and mTotalPage is the response "total" used as a
     * page count. For example, with total 3, page 1 loads and sets mCurrentPage to 2; after page 3
     * it becomes 4 > 3, so paging stops.
     */
    private int mTotalPage, mCurrentPage = 1;

    /**
     * Guards against overlapping requests, since onScroll fires many times while the end of the
     * list stays visible.
     */
    private boolean isFinsh = true;

    /**
     * Stores the bean under the "CatalogBean" key that prepData reads back, so instances should be
     * built here rather than with the bare constructor.
     */
    public static NewsPaperFilterDayFragment getInstance(CatalogBean newsPaperCataBean) {
        NewsPaperFilterDayFragment fragment = new NewsPaperFilterDayFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("CatalogBean", newsPaperCataBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepData();
    }

    private void prepData() {

        mCatalogBean = (CatalogBean) getArguments().getSerializable("CatalogBean");

        // A missing bean yields empty strings, which are still passed to the URL builder.
        mCode = (mCatalogBean == null) ? "" : mCatalogBean.getCode();
        mYear = (mCatalogBean == null) ? "" : mCatalogBean.getYear();
        mMonth = (mCatalogBean == null) ? "" : mCatalogBean.getMonth();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent because they are attached later through addFooterView, not
        // to the container.
        mFooterViewLoading = inflater.inflate(R.layout.list_footer_view_loading, null);
        mFooterViewNomore = inflater.inflate(R.layout.list_footer_view_nomores, null);
        return inflater.inflate(R.layout.fragment_newspaper_filterday, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        initData();
        initView();
        loadData();
    }

    private void initData() {
        mNewsPaperDaysBeans = new ArrayList<>();
        mScrollListener = new DayListOnScrollListener();
        mAdapter = new NewsPaperFilterDaysAdapter(getActivity());
        mDayItemClickListener = (IDayItemClickListener) getActivity();
    }


    private void initView() {
        mSwitcher = (ViewAnimator) findViewById(R.id.fragment_newspaper_filter_switcher);
        mDaysView = (ListView) findViewById(R.id.fragment_newspaper_filter_daylist);
        mDaysView.setOnScrollListener(mScrollListener);
        mDaysView.setOnItemClickListener(this);
    }

    /**
     * Works only after onCreateView has returned a view, which is why init runs from
     * onViewCreated.
     */
    private View findViewById(int id) {
        return getView().findViewById(id);
    }

    private void loadData() {
        // Resetting to 1 sends the first response through the branch that replaces the list and
        // sets the adapter.
        mCurrentPage = 1;
        loadNewsPaperDayList(mCode, mYear, mMonth, mCurrentPage
        );
    }

    protected void loadNewsPaperDayList(String code, String year, String month, int page) {

        // A successful, non-empty page or a failed request sets this back to true. Any other
        // outcome leaves it false, so scrolling then requests no further pages.
        isFinsh = false;

        CnkiRestClient.get(WebService.getNewsPaperDaysUrl(code, year, month, page + ""), null, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                try {

                    Logger.d(response.toString());
                    String ErrorCode = response.getString("errorCode");

                    // Only the "E0001" code is handled as success; any other code shows Failure on
                    // page 1 and changes nothing on later pages.
                    if ("E0001".equals(ErrorCode)) {

                        mTotalPage = response.getInt("total");
                        JSONArray array = response.getJSONArray("content");

                        // An empty content array shows the Failure child whatever page was
                        // requested.
                        if (array == null || array.length() <= 0) {
                            mSwitcher.setDisplayedChild(State.Failure.ordinal());
                        } else {

                            List<NewsPaperDaysBean> list = JSON.parseArray(array.toString(), NewsPaperDaysBean.class);

                            if (list != null && list.size() > 0) {

                                if (mCurrentPage == 1) {

                                    mNewsPaperDaysBeans = list;

                                    mAdapter.setData(mNewsPaperDaysBeans);

                                    // ListView wraps its adapter for footers only if a footer is
                                    // present when setAdapter runs. Adding and removing one here
                                    // keeps that wrapping, so the scroll listener can add footers
                                    // later.
                                    mDaysView.addFooterView(mFooterViewLoading, null, false);
                                    mDaysView.setAdapter(mAdapter);
                                    mDaysView.removeFooterView(mFooterViewLoading);

                                    mCurrentPage++;
                                    isFinsh = true;

                                    mSwitcher.setDisplayedChild(State.Success.ordinal());

                                } else {

                                    mNewsPaperDaysBeans.addAll(list);
                                    mAdapter.notifyDataSetChanged();

                                    mCurrentPage++;
                                    isFinsh = true;

                                }

                                // mCurrentPage has already been incremented, so exceeding the
                                // total means the last page just arrived and the "no more" footer
                                // replaces the loading one.
                                if (mCurrentPage > mTotalPage) {
                                    mDaysView.removeFooterView(mFooterViewLoading);
                                    mDaysView.addFooterView(mFooterViewNomore, null, false);

                                }
                            } else {


                                if (mCurrentPage == 1) {
                                    mSwitcher.setDisplayedChild(State.Failure.ordinal());
                                } else {

                                    // Removal is attempted only when some footer is attached.
                                    if (mDaysView.getFooterViewsCount() != 0) {
                                        mDaysView.removeFooterView(mFooterViewLoading);
                                    }

                                }
                            }
                            Logger.e(list.toString());
                        }
                    } else if (mCurrentPage == 1) {
                        mSwitcher.setDisplayedChild(State.Failure.ordinal());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    isFinsh = true;
                    if (mCurrentPage == 1) {
                        mSwitcher.setDisplayedChild(State.Failure.ordinal());
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                isFinsh = true;
                if (mCurrentPage == 1) {
                    mSwitcher.setDisplayedChild(State.Failure.ordinal());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                isFinsh = true;
                if (mCurrentPage == 1) {
                    mSwitcher.setDisplayedChild(State.Failure.ordinal());
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Footers are added as non-selectable, so the position is taken as a direct index into the
        // loaded list.
        NewsPaperDaysBean newsPaperDaysBean = mNewsPaperDaysBeans.get(position);
        mDayItemClickListener.onDayItemClick(newsPaperDaysBean);

    }

    public interface IDayItemClickListener {
        void onDayItemClick(NewsPaperDaysBean newsPaperDaysBean);
    }

    /**
     * Ordinals serve as ViewAnimator child indexes (Loading 0, Success 1, Failure 2), so the
     * layout's children must keep that order.
     */
    public enum State {Loading, Success, Failure}

    private class DayListOnScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {


        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            // totalItemCount includes any footer, so equality means the last row, or the footer,
            // is on screen.
            int lastItem = firstVisibleItem + visibleItemCount;

            if (mCurrentPage <= mTotalPage) {

                if (lastItem == totalItemCount && isFinsh) {

                    // The check keeps the loading footer from being attached twice on repeated
                    // scroll callbacks.
                    if (mDaysView.getFooterViewsCount() == 0) {
                        mDaysView.addFooterView(mFooterViewLoading, null, false);
                    }

                    // loadNewsPaperDayList sets isFinsh to false at once, so later onScroll calls
                    // skip this until the request ends.
                    loadNewsPaperDayList(mCode, mYear, mMonth, mCurrentPage);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are reported under the same name in onResume and onPause so the
        // statistics service can pair them.
        StatService.onPageStart(getActivity(), "NewsPaperFilterDayFragment");
    }
    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "NewsPaperFilterDayFragment");
    }
}
