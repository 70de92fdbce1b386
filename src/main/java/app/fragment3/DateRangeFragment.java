/*
 * Shows a month calendar where the user picks a start and end day, shows the picked range in two
 * text views, and sends it to an OnDateRangeListener as yyyy-MM-dd strings when the start button
 * is tapped. onCreateView inflates the binding and routes button clicks to onClick, and
 * onViewCreated then wires the calendar callbacks in initView. showRange and clearRange keep the
 * shown text and the startMillis/endMillis fields in step. onClick reads those fields, with zero
 * meaning nothing is picked.
 */
package app.fragment3;

import app.base.ui.BaseFragment;
import app.binding.CalendarPageBinding;
import app.util.ColorHelper;
import app.util.DateUtils2;
import app.util.TextFormats;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.drarorel.client.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

/**
 * 日期范围选择 — 展示月历视图，选择起止日期，支持上月/下月切换
 */
public final class DateRangeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Single shared Factory instance; the private Factory constructor means new fragments come
     * from this field's create().
     */
    public static final Factory factory = new Factory();

    private CalendarPageBinding mBinding;
    private SimpleDateFormat mDateFormat;

    private Animation mEnterAnimation;
    private Animation mLeaveAnimation;
    private OnDateRangeListener listener;
    /**
     * startMillis and endMillis hold the picked range in epoch millis as converted by
     * DateUtils2.toMillis; clearRange sets both to 0, and onClick treats any value not above 0 as
     * unpicked.
     */
    private long startMillis;
    private long endMillis;

    public static final class Factory {
        private Factory() {
        }

        public final DateRangeFragment create() {
            return new DateRangeFragment();
        }
    }

    public interface OnDateRangeListener {
        void onDateRangeSelected(String startDate, String endDate);
    }

    public void setListener(OnDateRangeListener listener) {
        this.listener = listener;
    }

    @Override
    public View
    onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = CalendarPageBinding.inflate(inflater, container, false);
        mBinding.setListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Uses mBinding, so it assumes onCreateView has already run; the holder is shown and
        // animated in or hidden and animated out according to isHidden().
        animateVisibility(mBinding.calendarHolder);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // The first title is built from the calendar's month and year numbers; after a month
        // change, the change listener below retitles it with a pattern giving the same layout,
        // e.g. month 3 shows "3月" followed by the year and "年".
        mBinding.monthView.setText(TextFormats.format("%d月 %d年", mBinding.calendarView.getMonth(), mBinding.calendarView.getYear()));
        mEnterAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.enter_2_top);
        mLeaveAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.leave_45_top);
        // The format is created before the interval listener is registered, so showRange finds it
        // set when the calendar reports a range.
        mDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        mBinding.calendarView.setOnIntervalSelectListener((v, start, end) -> showRange(start, end));
        // Scrolling between months is switched off here; the previous and next buttons call
        // switchMonth in onClick to change month.
        mBinding.calendarView.setMonthScrollable(false);
        mBinding.calendarView.setOnCalendarChangeListener((v, date) -> mBinding.monthView.setText(DateUtils2.formatDate(DateUtils2.toMillis(date), "M月 yyyy年")));
    }

    @Override
    public void onClick(View v) {
        // A null view fails here with a NullPointerException before its id is read.
        Objects.requireNonNull(v);
        switch (v.getId()) {
            case R.id.btn_date_range_clear:
                clearRange();
                break;
            case R.id.btn_date_range_previous:
                // The previous button passes true and the next button passes false; the change
                // listener set in initView then updates the month title.
                mBinding.calendarView.switchMonth(true);
                break;
            case R.id.btn_date_range_next:
                mBinding.calendarView.switchMonth(false);
                break;
            // With no start chosen an empty start string is sent. With no end chosen,
            // app.date.DateUtils2.today() is sent. Nothing is sent without a listener.
            case R.id.btn_date_range_start:

                // Logic to handle date range selection
                if(listener!=null) listener.onDateRangeSelected(
                        Objects.requireNonNull(startMillis > 0 ?  DateUtils2.formatDate(startMillis,"yyyy-MM-dd") : ""),
                        Objects.requireNonNull(endMillis > 0 ? DateUtils2.formatDate(endMillis,"yyyy-MM-dd") : app.date.DateUtils2.today())
                );

                break;
        }

    }

    private final void animateVisibility(View v) {
        if (isHidden()) {
            // Visibility is set before the animation starts in both branches.
            v.setVisibility(View.GONE);
            v.startAnimation(mLeaveAnimation);
        } else {
            v.setVisibility(View.VISIBLE);
            v.startAnimation(mEnterAnimation);
        }

    }

    /**
     * Fills the two labels with the picked dates, switches them from the light hint grey to dark
     * text, and stores the millis that onClick later sends; once both convert to values above 0,
     * onClick formats both instead of using its fallbacks.
     */
    private void showRange(Date start, Date end) {

        String fmStart = mDateFormat.format(start);
        String fmEnd = mDateFormat.format(end);
        mBinding.todayView.setText(fmStart);
        mBinding.yearView.setText(fmEnd);
        mBinding.todayView.setTextColor(ColorHelper.parseColor("#333333"));
        mBinding.yearView.setTextColor(ColorHelper.parseColor("#333333"));
        startMillis = DateUtils2.toMillis(start);
        endMillis = DateUtils2.toMillis(end);

    }

    /**
     * Undoes showRange: it drops the calendar selection, restores the "选择时间" hint in the lighter
     * grey and zeroes both fields, so the next start tap takes the fallbacks described in onClick.
     */
    private void clearRange() {
        mBinding.calendarView.clearSelection();
        mBinding.todayView.setText("选择时间");
        mBinding.yearView.setText("选择时间");
        mBinding.todayView.setTextColor(ColorHelper.parseColor("#999999"));
        mBinding.yearView.setTextColor(ColorHelper.parseColor("#999999"));
        startMillis = 0;
        endMillis = 0;
    }
}
