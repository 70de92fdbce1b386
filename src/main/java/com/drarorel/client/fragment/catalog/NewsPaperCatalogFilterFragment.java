/*
 * Shows a collapsible date filter for one newspaper's catalog. onCreate reads the SubscribeBean
 * from the arguments. Once the view exists, the fragment creates its listeners and adapters, binds
 * the views, and requests the year and month list for the paper's code. A successful response
 * fills the year list and selects the first year, shows that year's months in reverse order, and
 * requests the days for the first year and month. Tapping the controller row opens or closes the
 * holder panel with a slide animation; choosing a year refills the month grid, and choosing a
 * month closes the panel.
 */
package com.drarorel.client.fragment.catalog;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.alibaba.fastjson.JSON;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.NewsPaperFilterMonthAdapter;
import com.drarorel.client.adapter.NewsPaperFilterYearAdapter;
import com.drarorel.client.model.NewsPaperDateBean;
import com.drarorel.client.model.NewsPaperDaysBean;
import com.drarorel.client.bean.SubscribeBean;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.log.DebugLog;
import app.net.api.ApiUrls;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cz.msebera.android.httpclient.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the click listener of the controller row; onClick handles only that id and
 * ignores any other view.
 */
public class NewsPaperCatalogFilterFragment extends Fragment implements View.OnClickListener {

    private ViewAnimator mSwitcher;

    private LinearLayout mController;
    private TextView mDate;
    private ImageView mArrow;
    /**
     * Panel holding the year, month and day views. Its visibility is the only open or closed state
     * that handleController reads.
     */
    private LinearLayout mHolder;

    private ListView mYearView;
    private GridView mMonthView;
    private ListView mDayView;

    /**
     * Filled in prepData from the SubscribeBean, with every null replaced by an empty string so
     * that URL building never receives null.
     */
    private String code;
    private String year;
    private String period;
    private String day;

    private SubscribeBean mSubion;

    private int mCurrentPage = 1;

    private YearListItemClickListener mYearItemClickListener;
    private MonthListItemClickListener mMonthItemClickListener;

    private NewsPaperFilterYearAdapter mYearAdapter;
    private NewsPaperFilterMonthAdapter mMonthAdapter;

    /**
     * Stores the bean under the "SubscribeBean" key that prepData reads back. The fragment must be
     * created through this method, because prepData calls getArguments() without a null check.
     */
    public static NewsPaperCatalogFilterFragment getInstance(SubscribeBean subion) {
        NewsPaperCatalogFilterFragment newsPaperFilterFragment = new NewsPaperCatalogFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SubscribeBean", subion);
        newsPaperFilterFragment.setArguments(bundle);
        return newsPaperFilterFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepData();
    }

    private void prepData() {
        // Runs in onCreate, so code is already set when loadData runs later from onViewCreated.
        mSubion = getArguments().getParcelable("SubscribeBean");
        code = mSubion.getCode() == null ? "" : mSubion.getCode();
        year = mSubion.getYear() == null ? "" : mSubion.getYear();
        period = mSubion.getPeriod() == null ? "" : mSubion.getPeriod();
        day = mSubion.getDay() == null ? "" : mSubion.getDay();
        DebugLog.d("appdev", mSubion.toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_newspaper_catalog_filter, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        // initData must run first, because initView attaches the listeners that it creates;
        // loadData comes last because its callbacks write to the views.
        initData();
        initView();
        loadData();
    }

    private void initData() {
        mYearItemClickListener = new YearListItemClickListener();
        mMonthItemClickListener = new MonthListItemClickListener();
        mYearAdapter = new NewsPaperFilterYearAdapter(getActivity());
        mMonthAdapter = new NewsPaperFilterMonthAdapter(getActivity());
    }

    private void initView() {
        mSwitcher = (ViewAnimator) findViewById(R.id.fragment_newspaper_catalog_filter_switcher);
        mController = (LinearLayout) findViewById(R.id.newspaper_catalog_filter_controller);
        mDate = (TextView) findViewById(R.id.newspaper_catalog_filter_date);
        mArrow = (ImageView) findViewById(R.id.newspaper_catalog_filter_arrow);
        mHolder = (LinearLayout) findViewById(R.id.newspaper_catalog_filter_holder);
        mYearView = (ListView) findViewById(R.id.newspaper_catalog_filter_year);
        mMonthView = (GridView) findViewById(R.id.newspaper_catalog_filter_month);
        mDayView = (ListView) findViewById(R.id.newspaper_catalog_filter_day);

        mController.setOnClickListener(this);

        mYearView.setOnItemClickListener(mYearItemClickListener);
        mMonthView.setOnItemClickListener(mMonthItemClickListener);
    }

    /**
     * Looks up views in the root returned by onCreateView, so it works only from onViewCreated
     * onward.
     */
    private View findViewById(int id) {
        return getView().findViewById(id);
    }

    private void loadData() {
        loadYearMonth(code);
    }

    private void loadYearMonth(final String code) {
        // The callback runs after the request completes and then writes to the adapters and views
        // bound in initView.
        CnkiRestClient.get(ApiUrls.packNewsPaperDateUrl(code), null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    DebugLog.d("appdev", response.toString());
                    String ErrorCode = response.getString("errorCode");
                    // Only "E0001" is treated as success; any other code leaves the lists as they
                    // are, with nothing shown to the user.
                    if ("E0001".equals(ErrorCode)) {
                        ArrayList<NewsPaperDateBean> beans = new ArrayList<NewsPaperDateBean>();
                        JSONArray jsonArray = response.getJSONArray("content");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            String year = object.getString("year");
                            JSONArray array = object.getJSONArray("months");
                            // A year with an empty months array gets no bean, so it never appears
                            // in the year list.
                            if (array != null && array.length() > 0) {
                                List<String> months = new ArrayList<String>();
                                for (int j = 0; j < array.length(); j++) {
                                    String month = array.getJSONObject(j).getString("month");
                                    // Each month is stored as "year:month", so year "2015" with
                                    // month "03" gives "2015:03". Empty month strings are dropped.
                                    if (!month.isEmpty())
                                        months.add(year + ":" + month);
                                }
                                beans.add(new NewsPaperDateBean(year, months));
                            }
                        }
                        mYearAdapter.setData(beans);
                        // The first year is preselected so that the list highlight matches the
                        // months loaded below.
                        mYearAdapter.setSelection(0);
                        mYearView.setAdapter(mYearAdapter);
                        mYearView.setOnItemClickListener(mYearItemClickListener);

                        // With no years, the month grid keeps its previous adapter and no day
                        // request is made.
                        if (beans.isEmpty()) {
                            return;
                        }
                        // The list is copied before reversing so that the bean's own list stays in
                        // response order. For example, ["2015:01","2015:02"] is shown as
                        // ["2015:02","2015:01"].
                        List<String> months = new ArrayList<String>(mYearAdapter.getItem(0).getMonths());
                        Collections.reverse(months);

                        mMonthAdapter.setData(months);
                        mMonthView.setAdapter(mMonthAdapter);

                        // Because the months were reversed, grid position 0 holds the last month
                        // of the first year in response order. The day request always starts at
                        // page "1".
                        loadCatalog(code, mYearAdapter.getItem(0).getYear(), mMonthAdapter.getMonth(0), "1");
                    }
                } catch (JSONException e) {
                    // A missing key or a value of the wrong type aborts parsing at that point; the
                    // trace is printed and no error is shown.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
            }
        });
    }

    /**
     * Requests one page of days for a code, year and month, parses the content array with fastjson
     * into NewsPaperDaysBean objects, and logs the result. Nothing from it is shown in the views
     * here.
     */
    protected void loadCatalog(final String code, final String year, final String month, String page) {
        CnkiRestClient.get(ApiUrls.packNewsPaperDaysUrl(code, year, month, page), null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    DebugLog.d("appdev", response.toString());
                    String ErrorCode = response.getString("errorCode");
                    if ("E0001".equals(ErrorCode)) {
                        JSONArray content = response.getJSONArray("content");
                        List<NewsPaperDaysBean> newsPaperDaysBeans = null;
                        // The array is parsed only when it is non-empty, so an empty content array
                        // yields no list and no log line.
                        if (content != null && content.length() > 0) {
                            newsPaperDaysBeans = JSON.parseArray(content.toString(), NewsPaperDaysBean.class);
                            if (newsPaperDaysBeans != null && newsPaperDaysBeans.size() > 0) {
                            }
                            DebugLog.e("appdev", newsPaperDaysBeans.toString());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.newspaper_catalog_filter_controller:
                handleController();
                break;
            default:
                break;
        }
    }

    /**
     * Only GONE counts as closed. An INVISIBLE holder reaches closeFilterController, which does
     * nothing because that method acts only on VISIBLE.
     */
    private void handleController() {
        if (mHolder.getVisibility() == View.GONE) {
            openFilterController();
        } else {
            closeFilterController();
        }
    }

    private void closeFilterController() {
        // The guard makes repeated calls harmless, for example a month click while the panel is
        // already closed.
        if (mHolder.getVisibility() == View.VISIBLE) {
            mHolder.setVisibility(View.GONE);
            // The down arrow marks the closed panel, and openFilterController sets the up arrow.
            mArrow.setImageResource(R.drawable.content_icon_arrow_down);
            Animation slideUp = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_uper);
            // The visibility changes before the animation starts, so the panel's final state does
            // not depend on the animation finishing.
            mHolder.startAnimation(slideUp);
        }
    }

    private void openFilterController() {
        if (mHolder.getVisibility() == View.GONE) {
            mHolder.setVisibility(View.VISIBLE);
            mArrow.setImageResource(R.drawable.content_icon_arrow_up);
            Animation slideDown = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_down);
            mHolder.startAnimation(slideDown);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same page name is used in onPause, so each start is paired with an end.
        StatService.onPageStart(getActivity(), "NewsPaperCatalogFilterFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "NewsPaperCatalogFilterFragment");
    }

    /**
     * Moves the highlight to the tapped year and replaces the grid's months with that year's
     * months, using the same reversed order as the first load.
     */
    class YearListItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

            mYearAdapter.setSelection(position);
            mYearAdapter.notifyDataSetChanged();

            // The list is copied before reversing so that repeated taps on the same year do not
            // flip the stored order back and forth.
            List<String> months = new ArrayList<String>(mYearAdapter.getItem(position).getMonths());
            Collections.reverse(months);
            mMonthAdapter.setData(months);
            mMonthAdapter.notifyDataSetChanged();

            // Posting the scroll defers it until the list has handled the data change, so the
            // visible positions read below are up to date.
            mYearView.post(new Runnable() {
                @Override
                public void run() {
                    int firstVisiblePosition = mYearView.getFirstVisiblePosition();
                    int lastVisiblePosition = mYearView.getLastVisiblePosition();

                    // The scroll target is the tapped position plus the visible span minus two.
                    // For example, tapping position 5 with rows 0 to 6 visible scrolls toward
                    // position 5 + 6 - 0 - 2 = 9.
                    mYearView.smoothScrollToPosition(position + lastVisiblePosition - firstVisiblePosition - 2);
                }
            });
        }
    }

    class MonthListItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A month tap only refreshes the grid and closes the panel; no new day request is made
            // here.
            mMonthAdapter.notifyDataSetChanged();

            closeFilterController();
        }
    }

    public enum State {
        Loading, Success, Failure
    }

}
