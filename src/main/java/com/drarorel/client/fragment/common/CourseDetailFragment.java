/*
 * Shows one page-by-page list of literature records for the code and range passed in through the
 * fragment arguments. The arguments are read in onCreate, and the views are bound in onViewCreated
 * before the first request goes out. Each reply is parsed into item beans and handed to bindView,
 * which fills or extends the adapter and moves the page counter forward. The scroll listener asks
 * for the next page when the list end is reached, guarded by mCurrentPage, mTotalPage and
 * isFinish. Failures show the failure view, and tapping it retries the current page.
 */
package com.drarorel.client.fragment.common;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ViewAnimator;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.CourseDetailAdapter;
import com.drarorel.client.model.LiteratureDeliverBean;
import com.drarorel.client.model.LiteratureItemBean;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.switcher.Switcher;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.AnimUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CourseDetailFragment extends Fragment {

    /**
     * Next page to request; starts at 1 and goes up only after a page with items has been bound.
     */
    private int mCurrentPage = 1;
    /**
     * Stays 0 until the first reply is parsed, so the scroll listener cannot request more pages
     * before then.
     */
    private int mTotalPage;
    /**
     * Set false when a request starts and set true again only in bindView after items arrive.
     * After a failed or empty request it stays false, so scrolling triggers no new request; only
     * the failure view's retry calls loadData again.
     */
    private boolean isFinish = true;

    //文献list
    private ArrayList<LiteratureItemBean> mLiteratureItemInfos;

    //代码
    private String mCode;
    //范围
    private String mRange;

    private CourseDetailAdapter mAdapter;

    private ListView mContent;
    private ViewAnimator mSwitcher;
    private LinearLayout mFailureView;

    private FailureViewOnCLickListener mFailtureViewListener;
    private LiteratureOnScrollListener mScrollListener;
    private LiteratureOnItemListener mItemClickListener;

    private View mFooterViewLoading;
    private View mFooterViewNoMore;

    /**
     * The bean goes into the arguments bundle so prepData can read it back in onCreate, including
     * when the fragment is recreated.
     */
    public static Fragment newInstance(LiteratureDeliverBean literatureDeliverBean) {
        Fragment fragemnt = new CourseDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("LiteratureDeliverBean", literatureDeliverBean);
        fragemnt.setArguments(bundle);
        return fragemnt;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The footers are inflated without a parent so that the ListView can attach and detach
        // them later.
        mFooterViewLoading = inflater.inflate(R.layout.list_footer_view_loading, null);
        mFooterViewNoMore = inflater.inflate(R.layout.list_footer_view_nomores, null);

        View view = inflater.inflate(R.layout.fragment_course_detail_content, null);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // init calls findViewById, which needs getView, so it must run here and not in onCreate.
        init();
    }

    private void prepData() {
        // Expects the arguments set by newInstance; a null code or range becomes an empty string
        // before it is used to build the URL.
        LiteratureDeliverBean mBean = (LiteratureDeliverBean) getArguments().getSerializable("LiteratureDeliverBean");
        mCode = mBean.getCode() == null ? "" : mBean.getCode();
        mRange = mBean.getRange() == null ? "" : mBean.getRange();

    }

    private void init() {

        // Listeners and the adapter must exist before initView attaches them, and loadData needs
        // the views ready for its callbacks.
        initData();
        initView();
        loadData();
    }

    private void initData() {

        mScrollListener = new LiteratureOnScrollListener();
        mItemClickListener = new LiteratureOnItemListener();
        mAdapter = new CourseDetailAdapter(getActivity());
        mFailtureViewListener = new FailureViewOnCLickListener();

        mLiteratureItemInfos = new ArrayList<>();
        // Restarts paging at 1 each time the view is built again.
        mCurrentPage = 1;
    }

    private void initView() {
        mFailureView = (LinearLayout) findViewById(R.id.course_detail_content_failure);
        mFailureView.setOnClickListener(mFailtureViewListener);

        mSwitcher = (ViewAnimator) findViewById(R.id.course_detail_content_switcher);

        mContent = (ListView) findViewById(R.id.course_detail_content_list);
        mContent.setOnItemClickListener(mItemClickListener);
        mContent.setOnScrollListener(mScrollListener);
    }

    private void loadData() {
        loadLiteratureData(mRange, mCode, mCurrentPage);
    }

    private void loadLiteratureData(final String range, final String key, final int page) {

        isFinish = false;

        // The handler's array field belongs to this request only, so a reply cannot see another
        // request's list.
        CnkiRestClient.get(WebService.getLiteratureUrl(range, key, page), null, new JsonHttpResponseHandler() {
            private JSONArray array;

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {

                    Logger.json(response.toString());

                    String errCode = response.getString("ErrorCode");

                    // Only this error code leads to parsing; any other code goes to the failure
                    // view without reading the list.
                    if ("E0001".equals(errCode)) {
                        // The range chooses which total-page key and result-list key are read. If
                        // it matches none of the four, array stays null and the empty-list branch
                        // below is taken.
                        if ("CJFD".equals(range)) {
                            mTotalPage = response.getInt("CJFDTotalPage");
                            array = response.getJSONArray("CJFDResultList");
                        }
                        if ("CDMD".equals(range)) {
                            mTotalPage = response.getInt("CDMDTotalPage");
                            array = response.getJSONArray("CDMDResultList");
                        }
                        if ("CPFD".equals(range)) {
                            mTotalPage = response.getInt("CPFDTotalPage");
                            array = response.getJSONArray("CPFDResultList");
                        }
                        if ("CCND".equals(range)) {
                            mTotalPage = response.getInt("CCNDTotalPage");
                            array = response.getJSONArray("CCNDResultList");
                        }

                        if (array != null && array.length() > 0) {
                            ArrayList<LiteratureItemBean> itemBeans = new ArrayList<>();

                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);

                                // org.json's getString throws JSONException when a key is missing,
                                // so a record without any one of these fields ends the whole page
                                // in the catch block.
                                String abstract_ = object.getString("Abstract") == null ? "" : object.getString("Abstract");
                                String author_ = object.getString("Author") == null ? "" : object.getString("Author");
                                String code = object.getString("Code") == null ? "" : object.getString("Code");
                                String literatureSource = object.getString("LiteratureSource") == null ? "" : object.getString("LiteratureSource");
                                String meeting = object.getString("Meeting") == null ? "" : object.getString("Meeting");
                                String name = object.getString("Name") == null ? "" : object.getString("Name");
                                String period = object.getString("Period") == null ? "" : object.getString("Period");
                                String periodical = object.getString("Periodical") == null ? "" : object.getString("Periodical");
                                String periodicalCode = object.getString("PeriodicalCode") == null ? "" : object.getString("PeriodicalCode");
                                String publishDate = object.getString("PublishDate") == null ? "" : object.getString("PublishDate");
                                String source = object.getString("Source") == null ? "" : object.getString("Source");
                                String year = object.getString("Year") == null ? "" : object.getString("Year");

                                LiteratureItemBean itemBean = new LiteratureItemBean();
                                itemBean.setAbstract(abstract_);
                                itemBean.setAuthor(author_);
                                itemBean.setCode(code);
                                itemBean.setLiteratureSource(literatureSource);
                                itemBean.setMeeting(meeting);
                                itemBean.setName(name);
                                itemBean.setPeriod(period);
                                itemBean.setPeriodical(periodical);
                                itemBean.setPeriodicalCode(periodicalCode);
                                itemBean.setPublishDate(publishDate);
                                itemBean.setSource(source);
                                itemBean.setYear(year);
                                itemBeans.add(itemBean);
                            }

                            bindView(itemBeans);
                            Logger.e(itemBeans.toString());

                        } else if (page == 1) { //列表为空
                            AnimUtils.exec(mSwitcher, 3);
                        } else if (mContent != null && mContent.getFooterViewsCount() != 0) {
                            mContent.removeFooterView(mFooterViewLoading);
                        }

                    } else {
                        AnimUtils.exec(mSwitcher, 2);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Parse errors follow the same rule as network failures: the failure view on
                    // page 1, or only the loading footer removed on later pages.
                    if (page == 1) {
                        AnimUtils.exec(mSwitcher, 2);
                    } else if (mContent != null && mContent.getFooterViewsCount() != 0) {
                        mContent.removeFooterView(mFooterViewLoading);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                if (page == 1) {
                    AnimUtils.exec(mSwitcher, 2);
                } else {
                    if (mContent.getFooterViewsCount() != 0) {
                        mContent.removeFooterView(mFooterViewLoading);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (page == 1) {
                    AnimUtils.exec(mSwitcher, 2);
                } else {
                    if (mContent.getFooterViewsCount() != 0) {
                        mContent.removeFooterView(mFooterViewLoading);
                    }
                }
            }
        });

    }

    /**
     * Works from mCurrentPage and not from the page the request used. The two agree because
     * isFinish lets only one request run at a time.
     */
    protected void bindView(ArrayList<LiteratureItemBean> itemBeans) {
        if (itemBeans != null && itemBeans.size() > 0) {
            if (mCurrentPage == 1) {
                mLiteratureItemInfos = itemBeans;
                mAdapter.setData(mLiteratureItemInfos);
                // The footer is added before setAdapter and removed right after, so that the
                // ListView wraps the adapter in one that supports footers. Later addFooterView
                // calls from the scroll listener then work on older platform versions as well.
                mContent.addFooterView(mFooterViewLoading, null, false);
                mContent.setAdapter(mAdapter);
                mContent.removeFooterView(mFooterViewLoading);
                mCurrentPage++;
                isFinish = true;
                AnimUtils.exec(mSwitcher, 1);
            } else {
                // Later pages are appended to the same list that the item click listener reads by
                // position.
                mLiteratureItemInfos.addAll(itemBeans);
                mAdapter.setData(mLiteratureItemInfos);
                mAdapter.notifyDataSetChanged();
                mCurrentPage++;
                isFinish = true;
            }
            // Example: with mTotalPage 3, after page 3 binds, mCurrentPage becomes 4 > 3. The
            // loading footer is replaced by the no-more footer, and the scroll guard then fails.
            if (mCurrentPage > mTotalPage) {
                mContent.removeFooterView(mFooterViewLoading);
                mContent.addFooterView(mFooterViewNoMore, null, false);
            }
        } else {
            if (mCurrentPage == 1) {
                AnimUtils.exec(mSwitcher, 2);
            } else {
                if (mContent.getFooterViewsCount() != 0) {
                    mContent.removeFooterView(mFooterViewLoading);
                }
            }
        }
    }

    /**
     * Looks up views in the fragment's own root, so it must not be called before onCreateView has
     * returned a view.
     */
    private View findViewById(int id) {
        return getView().findViewById(id);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPageEnd in onPause under the same page name so the statistics service can
        // time the visit.
        StatService.onPageStart(getActivity(), "CourseDetailFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "CourseDetailFragment");
    }

    //失败事件Listener
    private class FailureViewOnCLickListener implements View.OnClickListener {


        @Override
        public void onClick(View v) {
            // Switcher index 0 is shown before the retry, which reloads mCurrentPage, the page
            // that failed.
            AnimUtils.exec(mSwitcher, 0);
            loadData();
        }
    }

    private class LiteratureOnItemListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // The footers were added as not selectable, so clicks reach this code only for data
            // rows, whose positions match the list indexes.
            LiteratureItemBean itemInfo = mLiteratureItemInfos.get(position);
            Switcher.switchHowNet(getActivity(), itemInfo);
        }
    }

    private class LiteratureOnScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        /**
         * Fires on every scroll callback, so isFinish is what keeps a second request from starting
         * while one is still loading.
         */
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            //判断滚动到底部
            if ((firstVisibleItem + visibleItemCount) == totalItemCount && mCurrentPage <= mTotalPage && isFinish) {
                //添加底部试图
                if (mContent.getFooterViewsCount() == 0) {
                    // The loading footer is added only once, and the count check avoids adding it
                    // twice when the request for the same page is retried.
                    mContent.addFooterView(mFooterViewLoading, null, false);
                }
                loadLiteratureData(mRange, mCode, mCurrentPage);
            }
        }
    }
}
