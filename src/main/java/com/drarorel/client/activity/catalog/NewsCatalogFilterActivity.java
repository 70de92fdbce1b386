/*
 * Shows a newspaper's issue calendar as a list of years and, for the chosen year, a month grid,
 * then passes the reader on to a day picker and returns the result. init reads the incoming
 * CatalogBean, wires the views and requests the year/month list from the web service. The parsed
 * years fill the year ListView, and the selected year's months are handed to
 * NewsPaperMonthFragment. A month tap opens NewsCatalogMonthFilterActivity, and the day it returns
 * is written into the CatalogBean and sent back to this activity's caller, while the static
 * mRecordMonths carries the selected year's months to that second activity.
 */
package com.drarorel.client.activity.catalog;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.adapter.NewsPaperFilterYearAdapter;
import com.drarorel.client.fragment.catalog.NewsPaperMonthFragment;
import com.drarorel.client.model.CatalogBean;
import com.drarorel.client.model.NewsPaperDateBean;
import com.drarorel.client.model.NewsPaperDaysBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.orhanobut.logger.Logger;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for the back and failure views and as the month grid's callback, so
 * month taps arrive in onMonthItemClick.
 */
public class NewsCatalogFilterActivity extends BaseActivity implements View.OnClickListener,
        NewsPaperMonthFragment.IMonthItemClickListener {
    private ViewAnimator mSwitcher;
    private LinearLayout mBackBtn;
    private TextView mTitleView;
    private ListView mYearView;
    private LinearLayout mFailtureView;
    private String mCode;
    private String mName;
    private String mYear;
    private String mMonth;
    private CatalogBean mCatalogBean;
    private NewsPaperFilterYearAdapter mYearAdapter;
    private YearListItemClickListener mYearItemClickListener;
    /**
     * Request code for the month filter activity; onActivityResult handles only this code, and it
     * is also reused as the result code sent back to the caller.
     */
    public static final int mRequestCode = 0;
    /**
     * Month entries of the currently selected year in "code:year:month" form, kept static so
     * NewsCatalogMonthFilterActivity can read them during its own setup; prepData replaces it with
     * a new empty list.
     */
    public static List<String> mRecordMonths;
    /**
     * Index of the initially selected year row in the reversed year list.
     */
    private int mSelect;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_newspaper_catalog_filter;
    }

    /**
     * The order matters: prepData supplies the mName and mCode used by bindView and the request,
     * and initData creates the adapter and listener that loadData's callback uses.
     */
    @Override
    public void init() {
        StatService.onEvent(this, "进入报纸往期", "进入报纸往期");
        prepData();
        initView();
        bindView();
        initData();
        loadData();
    }

    private void prepData() {
        // With no bean in the intent, each field falls back to an empty string, so the title is
        // blank and the request uses an empty code.
        this.mCatalogBean = (CatalogBean) getIntent().getSerializableExtra("CatalogBean");
        this.mCode = (mCatalogBean == null ? "" : mCatalogBean.getCode());
        this.mName = (mCatalogBean == null ? "" : mCatalogBean.getName());
        this.mYear = (mCatalogBean == null ? "" : mCatalogBean.getYear());
        this.mMonth = (mCatalogBean == null ? "" : mCatalogBean.getMonth());
        mRecordMonths = new ArrayList<>();
    }

    private void initView() {
        this.mSwitcher = (ViewAnimator) getViewById(R.id.catalog_newspaper_filter_switcher);
        this.mBackBtn = (LinearLayout) getViewById(R.id.catalog_newspaper_filter_back);
        this.mTitleView = (TextView) getViewById(R.id.catalog_newspaper_filter_title);
        this.mYearView = (ListView) getViewById(R.id.catalog_newspaper_filter_year);
        this.mFailtureView = (LinearLayout) getViewById(R.id.catalog_newspaper_filter_failure);

        mBackBtn.setOnClickListener(this);
        mFailtureView.setOnClickListener(this);
    }

    private void bindView() {
        mTitleView.setText(mName);
    }

    private void initData() {
        this.mYearAdapter = new NewsPaperFilterYearAdapter(this);
        this.mYearItemClickListener = new YearListItemClickListener();
    }

    private void loadData() {
        loadYearMonth();
    }

    /**
     * On a success response this builds one NewsPaperDateBean per year, shows the years and loads
     * the month grid for the selected year; another error code, a JSON error or an HTTP failure
     * switches to the failure view, which retries when tapped.
     */
    private void loadYearMonth() {
        CnkiRestClient.get(WebService.getNewsPaperDateUrl(mCode), null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    Logger.e(response.toString());
                    String ErrorCode = response.getString("errorCode");
                    // Only this errorCode is treated as success; any other value shows the failure
                    // view.
                    if ("E0001".equals(ErrorCode)) {
                        ArrayList<NewsPaperDateBean> beans = new ArrayList<>();
                        JSONArray jsonArray = response.getJSONArray("content");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            String year = object.getString("year");
                            JSONArray array = object.getJSONArray("months");
                            // Years with an empty months array are dropped and empty month strings
                            // are skipped, so a year still appears, with an empty month list, if
                            // all of its months were empty.
                            if (array != null && array.length() > 0) {
                                List<String> months = new ArrayList<>();
                                for (int j = 0; j < array.length(); j++) {
                                    String month = array.getJSONObject(j).getString("month");
                                    if (!month.isEmpty()) {
                                        // Each month is stored as code, year and month joined by
                                        // colons, e.g. code "ABC", year "2020" and month "05" give
                                        // "ABC:2020:05"; both month activities read the year and
                                        // month back with split(":") at indexes 1 and 2.
                                        months.add(NewsCatalogFilterActivity.this.mCode + ":" + year + ":" + month);
                                    }
                                }
                                beans.add(new NewsPaperDateBean(year, months));
                            }
                        }
                        // Reverses the server's order of years before display, and the selection
                        // index is computed on the reversed list.
                        Collections.reverse(beans);
                        mSelect = getSelection(beans);
                        mYearAdapter.setData(beans);
                        mYearAdapter.setSelection(mSelect);
                        mYearView.setAdapter(mYearAdapter);
                        mYearView.setOnItemClickListener(mYearItemClickListener);
                        // The shared month list is refilled only from the selected year; with no
                        // years it stays empty and no month fragment is loaded.
                        mRecordMonths.clear();
                        if (!beans.isEmpty()) {
                            mRecordMonths.addAll(mYearAdapter.getItem(mSelect).getMonths());
                            // The recorded year and month come from the incoming bean. The selected
                            // year is the default row's year, which is the recorded year when it
                            // exists.
                            loadNewsPaperMonth(mYearAdapter.getItem(mSelect).getMonths(), mYear, mMonth,
                                    mYearAdapter.getItem(mSelect).getYear());
                        }
                        // This switch also happens when the year list is empty, which leaves an
                        // empty success view.
                        mSwitcher.setDisplayedChild(State.Success.ordinal());
                    } else {
                        mSwitcher.setDisplayedChild(State.Failure.ordinal());
                    }
                } catch (JSONException e) {
                    // A missing key or a wrong value type in the JSON lands here and shows the
                    // failure view.
                    e.printStackTrace();
                    mSwitcher.setDisplayedChild(State.Failure.ordinal());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                mSwitcher.setDisplayedChild(State.Failure.ordinal());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                mSwitcher.setDisplayedChild(State.Failure.ordinal());
            }
        });
    }

    /* 获取默认的选中位置 */
    protected int getSelection(ArrayList<NewsPaperDateBean> beans) {
        // Returns the first row whose year equals the incoming mYear, else row 0; e.g. years
        // ["2021","2020"] with mYear "2020" give 1, and mYear "1999" gives 0.
        for (int i = 0; i < beans.size(); i++)
            if (beans.get(i).getYear().equals(mYear))
                return i;
        return 0;
    }

    @Override
    public void onMonthItemClick(String month) {
        // Expects the "code:year:month" form built in loadYearMonth, so dates[1] is the year and
        // dates[2] the month; these overwrite mYear and mMonth, which later year taps pass on as
        // the recorded year and month.
        String[] dates = month.split(":");
        mYear = dates[1];
        mMonth = dates[2];
        mCatalogBean.setYear(mYear);
        mCatalogBean.setMonth(mMonth);
        // The updated bean goes to NewsCatalogMonthFilterActivity, and its result comes back in
        // onActivityResult.
        Intent intent = new Intent(this, NewsCatalogMonthFilterActivity.class);
        intent.putExtra("CatalogBean", mCatalogBean);
        startActivityForResult(intent, mRequestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null data intent is ignored, and this activity stays open.
        if (data != null) {
            switch (requestCode) {
                case mRequestCode:
                    NewsPaperDaysBean bean = data.getParcelableExtra("NewsPaperDaysBean");
                    // The chosen issue's month and period replace those in the bean, which is
                    // returned to the caller with code 0 before this activity finishes.
                    mCatalogBean.setMonth(bean.getMonth());
                    mCatalogBean.setDay(bean.getPeriod());
                    Intent intent = new Intent();
                    intent.putExtra("CatalogBean", mCatalogBean);
                    setResult(mRequestCode, intent);
                    ActivityFinisher.finish(this);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Handles taps on year rows: it highlights the row, scrolls, publishes that year's months and
     * reloads the month grid.
     */
    class YearListItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
            mYearAdapter.setSelection(position);
            mYearAdapter.notifyDataSetChanged();
            // Posted so that the visible positions are read after the list has handled the data
            // change.
            mYearView.post(new Runnable() {
                @Override
                public void run() {
                    int firstVisiblePosition = mYearView.getFirstVisiblePosition();
                    int lastVisiblePosition = mYearView.getLastVisiblePosition();
                    // Aims past the tapped row by the visible row count minus two, bringing the
                    // rows after it into view; e.g. first 0, last 5 and position 3 scroll to row
                    // 6.
                    mYearView.smoothScrollToPosition(position + lastVisiblePosition - firstVisiblePosition - 2);
                }
            });
            List<String> months = mYearAdapter.getItem(position).getMonths();
            mRecordMonths.clear();
            mRecordMonths.addAll(months);
            Logger.e(months.toString());
            // The recorded year and month remain those of the last month tap or of the incoming
            // bean; only the selected year changes.
            loadNewsPaperMonth(months, mYear, mMonth, mYearAdapter.getItem(position).getYear());
        }

    }

    /**
     * 加载月份设置内容
     */
    public void loadNewsPaperMonth(List<String> months, String mRecordYear, String mRecordPeriod, String mSelectYear) {
        // Replaces the month grid with a new fragment for the given entries and is skipped while
        // finishing; the commit allows state loss because it can run from the network callback
        // after the activity's state has been saved.
        if (!isFinishing()) {
            FragmentManager manager = getSupportFragmentManager();
            Fragment fragment = NewsPaperMonthFragment.getInstance(months, mRecordYear, mRecordPeriod, mSelectYear);
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.catalog_newspaper_filter_month, fragment);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.catalog_newspaper_filter_back:
                ActivityFinisher.finish(this);
                break;
            case R.id.catalog_newspaper_filter_failure:
                // Shows the loading view and repeats the request.
                mSwitcher.setDisplayedChild(State.Loading.ordinal());
                loadData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        ActivityFinisher.finish(this);
        super.onBackPressed();
    }

    /**
     * Ordinals are used as the switcher's child indexes, so the order of the constants must match
     * its children: Loading 0, Success 1, Failure 2.
     */
    public enum State {
        Loading,
        Success,
        Failure
    }
}
