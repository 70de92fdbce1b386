/*
 * Lets the user pick a year of back issues for a journal. It reads a CatalogBean from the intent,
 * requests the journal's year list over HTTP, fills a year ListView and, inside the success
 * callback, shows a JournalCatalogFilterFragment for the selected year. A ViewAnimator switches
 * among the loading, success and failure children, indexed by the State ordinals, and tapping the
 * failure view retries the request. Tapping a year rebuilds the month fragment for that year while
 * still passing along the original bean. Both back paths return the received bean with
 * RESULT_CANCELED.
 */
package com.drarorel.client.activity.catalog;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.adapter.JournalCatalogYearAdapter;
import com.drarorel.client.fragment.catalog.JournalCatalogFilterFragment;
import com.drarorel.client.model.CatalogBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.data.XData;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.orhanobut.logger.Logger;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JournalCatalogFilterActivity extends BaseActivity {

    /**
     * The ordinals are used directly as ViewAnimator child indexes (Loading 0, Success 1, Failure
     * 2), so the layout's children must appear in this order.
     */
    public enum State {
        Loading, Success, Failure
    }

    private CatalogBean mCatalogBean;
    private JournalCatalogYearAdapter mAdapter;
    private ArrayList<String> mYears;
    /**
     * Index in mYears of the year that matches the incoming bean. It stays 0 when no year matches
     * and is not reset between loads.
     */
    private int mSelection = 0;

    private String mCode;
    private String mYear;
    private String mName;

    @BindView(R.id.catalog_filter_year)
    ListView mYearView;
    @BindView(R.id.journal_catalog_filter_title)
    TextView mTitleView;
    @BindView(R.id.catalog_filter_switcher)
    ViewAnimator mSwitcher;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_catalog_filter;
    }

    @Override
    public void init() {
        StatService.onEvent(this, "进入期刊往期", "进入期刊往期");
        prepData();
        // initData must run before loadData, because the response callback writes into mYears and
        // mAdapter.
        initData();
        loadData();
    }

    private void prepData() {
        mCatalogBean = (CatalogBean) getIntent().getSerializableExtra("CatalogBean");
        mCode = mCatalogBean.getCode();
        mName = mCatalogBean.getName();
        mYear = mCatalogBean.getYear();
    }

    private void initData() {
        mTitleView.setText(mName);
        mYears = new ArrayList<>();
        mAdapter = new JournalCatalogYearAdapter(JournalCatalogFilterActivity.this);
    }

    private void loadData() {
        final String mURL = WebService.getMagazineYearUrl(mCode);
        CnkiRestClient.get(mURL, null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {

                    Logger.d(response.toString());


                    String ErrorCode = response.getString("errorCode");
                    // Only this error code counts as success. Any other value, or a missing key
                    // that throws JSONException, shows the failure view.
                    if ("E0001".equals(ErrorCode)) {
                        JSONArray jsonArray = response.getJSONArray("content");
                        mYears.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String year = jsonArray.getJSONObject(i).getString("value");
                            // Blank values are skipped, so indexes count only the kept years. For
                            // example, values "2020", " ", "2019" with mYear "2019" give mYears
                            // ["2020","2019"] and mSelection 1. If a year repeats, the last match
                            // wins.
                            if (year != null && year.trim().toString().length() != 0) {
                                mYears.add(year);
                                if (mYear.equals(year)) {
                                    mSelection = mYears.size() - 1;
                                }
                            }
                        }
                        mAdapter.setData(mYears);
                        mAdapter.setSelection(mSelection);
                        mYearView.setAdapter(mAdapter);
                        mYearView.setSelection(mSelection);
                        // The first month view uses the incoming bean both as the content to show
                        // and as the record location.
                        loadMonth(mCatalogBean, mCatalogBean);
                        mSwitcher.setDisplayedChild(State.Success.ordinal());
                    } else {
                        mSwitcher.setDisplayedChild(State.Failure.ordinal());
                    }
                } catch (JSONException e) {
                    mSwitcher.setDisplayedChild(State.Failure.ordinal());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                mSwitcher.setDisplayedChild(State.Failure.ordinal());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                mSwitcher.setDisplayedChild(State.Failure.ordinal());
            }
        });
    }

    @OnClick({R.id.catalog_filter_back, R.id.catalog_filter_failure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.catalog_filter_back:
                Intent intent = new Intent();
                intent.putExtra("CatalogBean", mCatalogBean);
                // The cancelled result still carries the received bean. JournalCatalogActivity
                // ignores resultCode and compares beans instead.
                setResult(RESULT_CANCELED, intent);
                ActivityFinisher.finish(this);
                break;
            case R.id.catalog_filter_failure:
                mSwitcher.setDisplayedChild(State.Loading.ordinal());
                loadData();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("CatalogBean", mCatalogBean);
        setResult(RESULT_CANCELED, intent);
        super.onBackPressed();
    }

    @OnItemClick(R.id.catalog_filter_year)
    public void onItemClick(final int position) {
        mAdapter.setSelection(position);
        mAdapter.notifyDataSetChanged();
        mYearView.post(new Runnable() {
            @Override
            public void run() {
                int FirstVisiblePosition = mYearView.getFirstVisiblePosition();
                int LastVisiblePosition = mYearView.getLastVisiblePosition();
                // The target is the tapped position plus the visible span minus 2. For example,
                // with rows 3 to 9 visible and row 5 tapped, the target is 5+6-2=9, so the list
                // scrolls until row 9 is visible. The scroll is posted so that the visible range
                // is read after notifyDataSetChanged has been handled.
                mYearView.smoothScrollToPosition(position + LastVisiblePosition - FirstVisiblePosition - 2);
            }
        });
        // The tapped year goes into the bean returned by XData.GetCatalogBean. mCatalogBean is
        // passed unchanged as the second argument, and it is also what the back paths return.
        CatalogBean bean = XData.GetCatalogBean(mCatalogBean);
        bean.setYear(mAdapter.getItem(position));
        loadMonth(bean, mCatalogBean);
    }

    private void loadMonth(CatalogBean bean, CatalogBean recordLocationBean) {
        // The year request can complete after the activity starts finishing. Skipping the
        // transaction then avoids building a fragment for a screen that is closing.
        if (!isFinishing()) {
            FragmentManager manager = getSupportFragmentManager();
            Fragment fragment = JournalCatalogFilterFragment.getInstance(bean, recordLocationBean);
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.catalog_filter_month, fragment);
            transaction.commitAllowingStateLoss();
        }
    }


}
