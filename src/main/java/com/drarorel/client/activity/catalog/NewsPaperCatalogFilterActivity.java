/*
 * Lets the user pick a newspaper issue by year, then month, then day, and returns the choice to
 * the caller. The SubscribeBean from the launching Intent supplies the code and the starting year
 * and month. loadYearMonth fetches the years and months for that code, fills the year list, and
 * loads the month and day fragments. A year tap reloads the months, a month tap reloads the days
 * and closes the panel, and a day tap writes the day into the bean and finishes with it as the
 * result. The back control and system back return the bean as it stands.
 */
package com.drarorel.client.activity.catalog;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.adapter.NewsPaperFilterYearAdapter;
import com.drarorel.client.model.CatalogBean;
import com.drarorel.client.model.NewsPaperDateBean;
import com.drarorel.client.model.NewsPaperDaysBean;
import com.drarorel.client.bean.SubscribeBean;
import com.drarorel.client.fragment.catalog.NewsPaperFilterDayFragment;
import com.drarorel.client.fragment.catalog.NewsPaperMonthFragment;
import com.drarorel.client.utils.activity.ActivityFinisher;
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

public class NewsPaperCatalogFilterActivity extends BaseActivity implements View.OnClickListener, NewsPaperMonthFragment.IMonthItemClickListener, NewsPaperFilterDayFragment.IDayItemClickListener
{
    private ViewAnimator mSwitcher;
    private LinearLayout mFailtureView;
    private View mBackBtn;
    private TextView mDateView;
    private TextView mTitleView;
    private ListView mYearView;
    private ImageView mArrow;
    private LinearLayout mHolder;
    private LinearLayout mController;

    private NewsPaperFilterYearAdapter mYearAdapter;
    private YearListItemClickListener mYearItemClickListener;

    /**
     * Holds the months of the year last chosen in the list, so openFilterController can rebuild
     * the month fragment. Each entry has the form code:year:month.
     */
    private List<String> mRecordMonths;

    private String mCode;
    private String mTitle;
    /**
     * mYear and mMonth are the year and month of the last picked month. They start as the bean's
     * year and period, or empty when those are null, and feed the header. Year taps do not change
     * them.
     */
    private String mYear;
    private String mMonth;

    private SubscribeBean mSubion;
    /**
     * The year currently chosen in the list. It can differ from mYear until a month of that year
     * is picked.
     */
    private String mSelectYear;
    /**
     * Index of the default year row, set by getSelection after each successful load.
     */
    private int mSelect;

    public enum State
    {
        /**
         * setDisplayedChild receives ordinal(), so this order must match the switcher's children:
         * Loading 0, Success 1, Failure 2.
         */
        Loading, Success, Failure
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        StatService.onEvent(this, "进入报纸往期", "进入报纸往期");
        setContentView(R.layout.activity_newspaper_catalog_filter);
        init();
    }

    public void init()
    {
        // prepData fills the fields that bindView shows. initData builds the adapter and the
        // listener that the response handler uses. Both must therefore run before loadData.
        prepData();
        initView();
        bindView();
        initData();
        loadData();
    }

    private void prepData()
    {
        mSubion = getIntent().getParcelableExtra("SubscribeBean");
        // A null code, year or period becomes an empty string, so the URL, the header and the
        // string comparisons below never see null. The title is taken as it is.
        mCode = mSubion.getCode() == null ? "" : mSubion.getCode();
        mYear = mSubion.getYear() == null ? "" : mSubion.getYear();
        mMonth = mSubion.getPeriod() == null ? "" : mSubion.getPeriod();
        mTitle = mSubion.getTitle();
        mRecordMonths = new ArrayList<>();
    }

    private void initView()
    {
        mSwitcher = findViewById(R.id.catalog_newspaper_filter_switcher);
        mBackBtn = findViewById(R.id.catalog_newspaper_filter_back);
        mDateView = findViewById(R.id.catalog_newspaper_filter_date);
        mTitleView = findViewById(R.id.catalog_newspaper_filter_title);
        mArrow = findViewById(R.id.catalog_newspaper_filter_arrow);
        mHolder = findViewById(R.id.catalog_newspaper_filter_holder);
        mYearView = findViewById(R.id.catalog_newspaper_filter_year);
        mFailtureView = findViewById(R.id.catalog_newspaper_filter_failure);
        mController = findViewById(R.id.catalog_newspaper_filter_controller);

        mBackBtn.setOnClickListener(this);
        mController.setOnClickListener(this);
        mFailtureView.setOnClickListener(this);
    }

    private void bindView()
    {
        mTitleView.setText(mTitle);
        // Example: year Y and month M read as Y年M月. With a null year and period the header shows
        // only 年月.
        mDateView.setText(mYear + "年" + mMonth + "月");
    }

    private void initData()
    {
        mYearAdapter = new NewsPaperFilterYearAdapter(this);
        mYearItemClickListener = new YearListItemClickListener();
    }

    private void loadData()
    {
        loadYearMonth();
    }

    private void loadYearMonth()
    {
        CnkiRestClient.get(ApiUrls.packNewsPaperDateUrl(mCode), null, new JsonHttpResponseHandler()
        {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response)
            {
                try
                {
                    DebugLog.e("catalog", response.toString());
                    // getString throws when errorCode is missing, which reaches the catch and
                    // shows the failure view. Any value other than the one checked here also shows
                    // failure.
                    String ErrorCode = response.getString("errorCode");
                    if ("E0001".equals(ErrorCode))
                    {
                        ArrayList<NewsPaperDateBean> beans = new ArrayList<>();
                        JSONArray jsonArray = response.getJSONArray("content");
                        for (int i = 0; i < jsonArray.length(); i++)
                        {
                            JSONObject object = jsonArray.getJSONObject(i);
                            String year = object.getString("year");
                            JSONArray array = object.getJSONArray("months");
                            // getJSONArray throws rather than returning null when months is
                            // missing, so one year without that key fails the whole load. A year
                            // whose array is empty is dropped.
                            if (array != null && array.length() > 0)
                            {
                                List<String> months = new ArrayList<>();
                                for (int j = 0; j < array.length(); j++)
                                {
                                    String month = array.getJSONObject(j).getString("month");
                                    // Empty month names are skipped, but the year is still added
                                    // even if all its months were empty. Example: code N1, year
                                    // 2010 and month 7 give N1:2010:7, which onMonthItemClick
                                    // later splits at the colons.
                                    if (!month.isEmpty())
                                    {
                                        months.add(mCode + ":" + year + ":" + month);
                                    }
                                }
                                beans.add(new NewsPaperDateBean(year, months));
                            }
                        }
                        // Reverses the order in which the server listed the years. The empty check
                        // comes after, so a response with no usable year shows failure.
                        Collections.reverse(beans);
                        if (beans.isEmpty())
                        {
                            mSwitcher.setDisplayedChild(State.Failure.ordinal());
                            return;
                        }
                        mSelect = getSelection(beans);
                        mYearAdapter.setData(beans);
                        mYearAdapter.setSelection(mSelect);
                        mYearView.setAdapter(mYearAdapter);
                        mYearView.setOnItemClickListener(mYearItemClickListener);
                        // Starts as the default row's year, which is the record year when it exists.
                        mSelectYear = mYearAdapter.getItem(mSelect).getYear();
                        // The default row's months become mRecordMonths. The month fragment gets
                        // the bean's own year and month as the record values. The day fragment
                        // opens on the launch bean before any month is picked.
                        mRecordMonths.clear();
                        mRecordMonths.addAll(mYearAdapter.getItem(mSelect).getMonths());
                        loadNewsPaperMonth(mYearAdapter.getItem(mSelect).getMonths(), mYear, mMonth, mSelectYear);
                        loadNewsPaperDays(mSubion);
                        mSwitcher.setDisplayedChild(State.Success.ordinal());
                    }
                    else
                    {
                        mSwitcher.setDisplayedChild(State.Failure.ordinal());
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                    mSwitcher.setDisplayedChild(State.Failure.ordinal());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse)
            {
                mSwitcher.setDisplayedChild(State.Failure.ordinal());
                super.onFailure(statusCode, headers, throwable, errorResponse);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable)
            {
                mSwitcher.setDisplayedChild(State.Failure.ordinal());
            }
        });
    }

    /**
     * Returns the index of the first year equal to mYear, or 0 (the first row) when none matches.
     * For years [A, B, C] and mYear B it returns 1.
     */
    protected int getSelection(ArrayList<NewsPaperDateBean> beans)
    {
        for (int i = 0; i < beans.size(); i++)
        {
            if (beans.get(i).getYear().equals(mYear))
            {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onMonthItemClick(String month)
    {
        // Expects code:year:month, so dates[1] is the year and dates[2] is the month; N1:2010:7
        // gives 2010 and 7. This relies on the code holding no colon.
        String[] dates = month.split(":");
        mYear = dates[1];
        mMonth = dates[2];
        mDateView.setText(mYear + "年" + mMonth + "月");
        closeFilterController();
        // The day fragment gets a fresh bean with only code, year and period set. mSubion itself
        // stays untouched until a day is picked.
        SubscribeBean bean = new SubscribeBean();
        bean.setCode(mCode);
        bean.setYear(dates[1]);
        bean.setPeriod(dates[2]);
        loadNewsPaperDays(bean);
    }

    @Override
    public void onDayItemClick(NewsPaperDaysBean day)
    {
        // The day's month is the subscription's period, and the day's period its day.
        mSubion.setYear(day.getYear());
        // mSubion is returned rather than the bean from onMonthItemClick, so the title and the
        // other launch fields are kept alongside the new year, month and day.
        mSubion.setPeriod(day.getMonth());
        mSubion.setDay(day.getPeriod());
        Intent intent = new Intent();
        intent.putExtra("SubscribeBean", mSubion);
        // Every path sets result code 0, so callers read only the data Intent.
        setResult(0, intent);
        finish();
    }

    public void loadNewsPaperMonth(List<String> months, String mRecordYear, String mRecordPeriod, String mSelectYear)
    {
        // The network callback can arrive after the activity has begun finishing; the replace is
        // then skipped.
        if (!isFinishing())
        {
            FragmentManager manager = getSupportFragmentManager();
            NewsPaperMonthFragment fragment = (NewsPaperMonthFragment) manager.findFragmentById(R.id.catalog_newspaper_filter_month);
            NewsPaperMonthFragment newsPaperMonthFragment = NewsPaperMonthFragment.getInstance(months, mRecordYear, mRecordPeriod, mSelectYear);
            FragmentTransaction transaction = manager.beginTransaction();
            // replace leaves one month fragment in the container. commitAllowingStateLoss keeps a
            // callback that arrives after state was saved from throwing.
            transaction.replace(R.id.catalog_newspaper_filter_month, newsPaperMonthFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * The issue as the day list reads it: the title as its name and the period as its month.
     */
    private static CatalogBean toCatalogBean(SubscribeBean subion)
    {
        // A bean from onMonthItemClick has no title, type or day set, so the day fragment gets
        // whatever a no-argument SubscribeBean returns for those.
        CatalogBean bean = new CatalogBean();
        bean.setCode(subion.getCode());
        bean.setName(subion.getTitle());
        bean.setType(subion.getType());
        bean.setYear(subion.getYear());
        bean.setMonth(subion.getPeriod());
        bean.setDay(subion.getDay());
        return bean;
    }

    private void loadNewsPaperDays(SubscribeBean bean)
    {
        if (!isFinishing())
        {
            FragmentManager manager = getSupportFragmentManager();
            NewsPaperFilterDayFragment fragment = (NewsPaperFilterDayFragment) manager.findFragmentById(R.id.catalog_newspaper_filter_day);
            NewsPaperFilterDayFragment newsPaperFilterDayFragment = NewsPaperFilterDayFragment.getInstance(toCatalogBean(bean));
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.catalog_newspaper_filter_day, newsPaperFilterDayFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.catalog_newspaper_filter_back:
                // Returns mSubion even if no day was picked. In that case it still holds the
                // values it was launched with, because only onDayItemClick changes it.
                Intent intent = new Intent();
                intent.putExtra("SubscribeBean", mSubion);
                setResult(0, intent);
                ActivityFinisher.finish(this);
                break;

            case R.id.catalog_newspaper_filter_controller:
                handleController();
                break;

            case R.id.catalog_newspaper_filter_failure:
                // Shows the loading child before retrying. The new request's success or failure
                // switches the view again.
                mSwitcher.setDisplayedChild(State.Loading.ordinal());
                loadData();
                break;

            default:
                break;
        }
    }

    private void handleController()
    {
        // The holder's visibility is the only open or closed state. Each helper checks it again,
        // so a repeated open or close does nothing.
        if (mHolder.getVisibility() == View.GONE)
        {
            openFilterController();
        }
        else
        {
            closeFilterController();
        }
    }

    /**
     * 关闭过滤面板
     */
    private void closeFilterController()
    {
        if (mHolder.getVisibility() == View.VISIBLE)
        {
            mHolder.setVisibility(View.GONE);
            mArrow.setImageResource(R.drawable.content_icon_arrow_down);
            Animation slideUp = AnimationUtils.loadAnimation(this, R.anim.anim_slide_uper);
            mHolder.startAnimation(slideUp);
        }
    }

    /**
     * 打开过滤面板
     */
    private void openFilterController()
    {
        if (mHolder.getVisibility() == View.GONE)
        {
            // Rebuilds the month fragment before the panel shows, from the last chosen year's
            // months and the latest picked year and month.
            loadNewsPaperMonth(mRecordMonths, mYear, mMonth, mSelectYear);
            mHolder.setVisibility(View.VISIBLE);
            mArrow.setImageResource(R.drawable.content_icon_arrow_up);
            Animation slideDown = AnimationUtils.loadAnimation(this, R.anim.anim_slide_down);
            mHolder.startAnimation(slideDown);
        }
    }

    @Override
    public void onBackPressed()
    {
        // Sets the result before super, because super finishes the activity.
        Intent intent = new Intent();
        intent.putExtra("SubscribeBean", mSubion);
        setResult(0, intent);
        super.onBackPressed();
    }

    class YearListItemClickListener implements AdapterView.OnItemClickListener
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, final int position, long id)
        {
            // The new selection takes effect only after notifyDataSetChanged redraws the rows.
            mYearAdapter.setSelection(position);
            mYearAdapter.notifyDataSetChanged();
            // Posted so the visible range is read on a later turn of the main thread, after this
            // click has been handled.
            mYearView.post(new Runnable()
            {
                @Override
                public void run()
                {
                    int first = mYearView.getFirstVisiblePosition();
                    int last = mYearView.getLastVisiblePosition();
                    // The target is the tapped row plus the visible row count minus two. With rows
                    // 0 to 5 visible and row 3 tapped, it scrolls to 3 + 5 - 0 - 2 = 6.
                    mYearView.smoothScrollToPosition(position + last - first - 2);
                }
            });
            List<String> months = mYearAdapter.getItem(position).getMonths();
            // Only the list year changes here. mYear and mMonth keep the last picked month until
            // onMonthItemClick runs.
            mSelectYear = mYearAdapter.getItem(position).getYear();
            mRecordMonths.clear();
            mRecordMonths.addAll(months);
            DebugLog.e("catalog", months.toString());
            loadNewsPaperMonth(months, mYear, mMonth, mYearAdapter.getItem(position).getYear());
        }
    }
}
