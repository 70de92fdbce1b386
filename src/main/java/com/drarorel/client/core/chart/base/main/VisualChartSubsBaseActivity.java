/*
 * Runs a chart screen whose two drop-down filters, year and chart type, share one list view, one
 * shade layer and one adapter. init reads the chart parameters from the intent, wires the views,
 * loads the slide animations and draws the first chart through the subclass's updateChart. A
 * header click fills filterAdapter with that header's list, slides the list in and records the
 * header in filterId. A list click is routed by filterId, updates the adapter selection and
 * visualParam, and redraws only when the choice changed. Touching the shade or clicking the open
 * header again closes the list.
 */
package com.drarorel.client.core.chart.base.main;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import app.params.VisualParamFactory;
import com.drarorel.client.core.chart.bean.ChartFilterBean;
import com.drarorel.client.core.chart.main.adapter.ChartFilterAdapter;
import com.drarorel.client.core.chart.para.bean.VisualAttach;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.drarorel.client.core.chart.para.bean.VisualWord;
import app.activity.ActivityNavigator;
import com.drarorel.client.widget.muxview.MuxListView;
import com.drarorel.client.widget.shadow.ShadowLayer;
import com.lanvarix.utils.library.j;

/**
 * Subclasses implement updateChart; it runs once at the end of init and again after each filter
 * change has already reassigned visualParam.
 */
public abstract class VisualChartSubsBaseActivity extends BaseActivity implements ShadowLayer.OnShadowTouchListener, AdapterView.OnItemClickListener {

    @BindView(R.id.activity_base_visual_main)
    RelativeLayout mMainView;

    @BindView(R.id.activity_base_visual_name)
    TextView mNameView;

    @BindView(R.id.activity_base_visual_subs)
    TextView mSubsView;

    @BindView(R.id.activity_base_visual_tier)
    ShadowLayer mTierView;

    @BindView(R.id.activity_base_visual_year)
    TextView mYearView;

    @BindView(R.id.activity_base_visual_sort)
    TextView mSortView;

    @BindView(R.id.activity_base_visual_muxs)
    MuxListView mMuxView;

    /**
     * Id of the header that last opened the list, either R.id.activity_trends_year or
     * R.id.activity_trends_sort; the initial 0 matches neither case in onItemClick.
     */
    public int filterId = 0x00;

    /**
     * Both animations are loaded once in initAnimations; showYearPickerOnAnimEnd attaches a
     * one-shot listener to this same slideUpAnimation instance.
     */
    public Animation slideUpAnimation;

    public Animation slideDownAnimation;

    public ChartFilterAdapter filterAdapter;

    public VisualAttach visualAttach;

    public VisualWord visualWord;

    /**
     * Reassigned from the return value of a VisualParamFactory call on every sort, year or picker
     * change.
     */
    public VisualParam visualParam;

    public abstract void updateChart();

    private void initAnimations() {
        slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_slide_down);
        slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_slide_uper);
    }

    /**
     * If the shade is hidden it is shown first; if it is already visible, only the list part runs,
     * so switching from the year header to the sort header reuses the open shade.
     */
    private void showFilterList(int id) {
        if (mTierView.getVisibility() == View.GONE) {
            mTierView.setVisibility(View.VISIBLE);
            // Setting the adapter again makes the list show the contents that onActionClick just
            // switched in.
            mMuxView.setAdapter(filterAdapter);
            mMuxView.setVisibility(View.VISIBLE);
            mMuxView.startAnimation(slideDownAnimation);
            filterId = id;
        } else {
            mMuxView.setAdapter(filterAdapter);
            mMuxView.setVisibility(View.VISIBLE);
            mMuxView.startAnimation(slideDownAnimation);
            filterId = id;
        }
    }

    /**
     * Returns true only when this click closed the list, meaning the same header that opened it
     * was clicked while the shade is showing. resetArrows runs first in every case, passing the
     * down-arrow mipmap for both headers, and onActionClick then passes the up-arrow one only for
     * the header it opens.
     */
    private boolean toggleFilter(int index) {
        resetArrows();
        if (filterId == index && mTierView.getVisibility() != View.GONE) {
            hideFilterList();
            return true;
        }
        return false;
    }

    private void initData() {
        // The activity must be started with a serializable extra under this key, since
        // visualAttach is read from it and initView needs visualAttach for the title.
        visualParam = (VisualParam) this.getIntent().getSerializableExtra("VisualParam");
        // Derived once here; later filter changes reassign visualParam but never recompute
        // visualWord.
        visualWord = VisualParamFactory.V2W(visualParam);
        filterAdapter = new ChartFilterAdapter();
        visualAttach = visualParam.getAttach();
    }

    private void initView() {
        // Must run after initData, because visualAttach is only set there.
        mNameView.setText(visualAttach.getName());
        mMuxView.setOnItemClickListener(this);
        mTierView.setOnTouchListener(this);
    }

    /**
     * The header text changes every time, but the adapter selection, visualParam and the redraw
     * change only when the picked name differs from the selected type's name; re-picking the
     * current type records the StatService event and leaves the chart as it is.
     */
    private void selectSort(int index) {
        StatService.onEvent(this, "A00096", "切换图表类型");
        mSortView.setText(filterAdapter.getItem(index).getName());
        if (!filterAdapter.getItem(index).getName().equals(filterAdapter.getSelectedTypeName())) {
            ChartFilterBean item = filterAdapter.getItem(index);
            filterAdapter.setSelectedType(item);
            // Only the bean's value reaches VisualParamFactory, through applySortFilter.
            visualParam = applySortFilter(visualParam, item);
            updateChart();
        }
    }

    private void handleSortItem(int index) {
        // The list is closed before the choice is applied, so updateChart runs with the list
        // already hidden.
        hideFilterList();
        selectSort(index);
    }

    /**
     * Same flow as selectSort: the text always updates, and the selection, visualParam and the
     * redraw update only for a new year name.
     */
    private void selectYear(int index) {
        StatService.onEvent(this, "A00095", "切换图表时间");
        mYearView.setText(filterAdapter.getItem(index).getName());
        if (!filterAdapter.getItem(index).getName().equals(filterAdapter.getSelectedYearName())) {
            ChartFilterBean item = filterAdapter.getItem(index);
            filterAdapter.setSelectedYear(item);
            visualParam = applyYearFilter(visualParam, item);
            updateChart();
        }
    }

    private void handleYearItem(int index) {
        // The last entry opens a custom year range picker once the list has slid away
        if (index == filterAdapter.getCount() - 1) {
            hideFilterList();
            // hideFilterList has just started slideUpAnimation, and the listener attached here
            // fires when it ends, then opens the picker for the last entry.
            showYearPickerOnAnimEnd();
        } else {
            hideFilterList();
            selectYear(index);
        }
    }

    /**
     * Passes the down-arrow mipmap to j.j for both header views; it runs before every open, close
     * and list pick.
     */
    private void resetArrows() {
        j.j(this, mYearView, R.mipmap.search_holder_filter_arrow_down);
        j.j(this, mSortView, R.mipmap.search_holder_filter_arrow_down);
    }

    /**
     * Arrows are not touched here; every caller calls resetArrows itself.
     */
    private void hideFilterList() {
        mTierView.setVisibility(View.GONE);
        mMuxView.setVisibility(View.GONE);
        mMuxView.startAnimation(slideUpAnimation);
    }

    /**
     * The picker starts at the currently selected year range; 1995 is passed as given. index is
     * the last adapter position, and the picked range keeps that entry's name, so start 2010 and
     * end 2015 give the value "2010-2015".
     */
    private void showYearPicker(final int index) {
        final ChartFilterBean bean = filterAdapter.getSelectedYear();
        com.lanvarix.picker.library.e.e.b_2.a(this, 1995, bean.getStartYear(), bean.getEndYear(), new com.lanvarix.picker.library.e.e.a_2.c_2() {
            @Override
            public void a(int startYear, int endYear) {
                ChartFilterBean mChartFilter = new ChartFilterBean();
                ChartFilterBean item = filterAdapter.getItem(index);
                mChartFilter.setName(item.getName());
                mChartFilter.setValue(startYear + "-" + endYear);
                mChartFilter.setStartYear(startYear);
                mChartFilter.setEndYear(endYear);
                // visualParam takes the picked range before the checks below, so it is reassigned
                // even when neither branch redraws, for example when exactly the selected range is
                // picked again.
                visualParam = applyYearFilter(visualParam, mChartFilter);
                // A different year entry was selected before, so the custom entry becomes the
                // selection.
                if (!mChartFilter.getName().equals(filterAdapter.getSelectedYearName())) {
                    mYearView.setText(mChartFilter.getName());
                    filterAdapter.setSelectedYear(mChartFilter);
                    StatService.onEvent(VisualChartSubsBaseActivity.this, "A00095", "切换图表时间");
                    updateChart();
                }
                // The custom entry was already selected and only the range string differs, for
                // example "2010-2015" changing to "2012-2015".
                if (mChartFilter.getName().equals(filterAdapter.getSelectedYearName()) &&
                        !mChartFilter.getValue().equals(filterAdapter.getSelectedYearValue())) {
                    mYearView.setText(mChartFilter.getName());
                    filterAdapter.setSelectedYear(mChartFilter);
                    StatService.onEvent(VisualChartSubsBaseActivity.this, "A00095", "切换图表时间");
                    updateChart();
                }
            }

            @Override
            public void onCancel() {
                // Empty
            }
        });
    }

    private void showYearPickerOnAnimEnd() {
        // The listener removes itself on its first end callback, so later slide-ups from ordinary
        // closes do not reopen the picker.
        slideUpAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Empty
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                slideUpAnimation.setAnimationListener(null);
                final int pos = filterAdapter.getCount() - 1;
                showYearPicker(pos);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Empty
            }
        });
    }

    private VisualParam applySortFilter(VisualParam mVisualParam, ChartFilterBean mChartFilter) {
        // Only the bean's value is used; its name and years are ignored.
        return VisualParamFactory.setDataBase2(mVisualParam, mChartFilter.getValue());
    }

    private VisualParam applyYearFilter(VisualParam mVisualParam, ChartFilterBean mChartFilter) {
        // Only the start and end years are passed on; the bean's name and value are not used.
        return VisualParamFactory.setYearRange(mVisualParam, mChartFilter.getStartYear(), mChartFilter.getEndYear());
    }

    @Override
    public void onTouched() {
        // Called on a touch of the shade layer; the arrows reset even when the list is already
        // hidden.
        resetArrows();
        if (mTierView.getVisibility() != View.GONE) {
            hideFilterList();
        }
    }

    public void bindView() {
        // Forwards to updateChart; init calls it last, after data, views and animations are ready.
        updateChart();
    }

    protected String getYearText() {
        // The view fields are null after the binding's unbind, so these helpers do nothing then,
        // and getYearText returns an empty string.
        if (null != mYearView) {
            return mYearView.getText().toString();
        }
        return "";
    }

    protected void hideMainView() {
        if (null != mMainView) {
            mMainView.setVisibility(View.GONE);
        }
    }

    protected void setSubsVisibility(int visibility) {
        if (null != mSubsView) {
            mSubsView.setVisibility(visibility);
        }
    }

    protected void setNameText(String text) {
        if (null != mNameView) {
            mNameView.setText(text);
        }
    }

    protected void setNameTextAndSize(String text, float size) {
        if (null != mNameView) {
            mNameView.setText(text);
            mNameView.setTextSize(size);
        }
    }

    protected void setSubsText(String text) {
        if (null != mSubsView) {
            mSubsView.setText(text);
        }
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_base_visual;
    }

    @Override
    public void init() {
        // Order matters: initView reads visualAttach set in initData, and bindView runs last so
        // the first updateChart sees the visualParam taken from the intent.
        initData();
        initView();
        initAnimations();
        bindView();
    }

    @OnClick({R.id.activity_base_visual_back})
    public void onClick(View v) {
        ActivityNavigator.finish(this);
    }

    @OnClick({R.id.activity_trends_year, R.id.activity_trends_sort})
    public void onActionClick(View v) {
        // When toggleFilter did not close the list, the adapter is switched to the clicked
        // header's list, which receives that header's current text, and the list is shown with
        // filterId set to the header id.
        if (!toggleFilter(v.getId())) {
            switch (v.getId()) {
                case R.id.activity_trends_year:
                    j.j(this, mYearView, R.mipmap.search_holder_filter_arrow_uper);
                    filterAdapter.switchToYearList(mYearView.getText().toString());
                    break;
                case R.id.activity_trends_sort:
                    j.j(this, mSortView, R.mipmap.search_holder_filter_arrow_uper);
                    filterAdapter.switchToTypeList(mSortView.getText().toString());
                    break;
            }
            showFilterList(v.getId());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int index, long id) {
        resetArrows();
        switch (filterId) {
            case R.id.activity_trends_year: {
                handleYearItem(index);
            }
            break;
            case R.id.activity_trends_sort: {
                handleSortItem(index);
            }
            break;
        }
    }

}
