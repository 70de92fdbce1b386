/*
 * Shows a bottom-anchored, cancelable calendar dialog that marks a list of dates within a minimum
 * and maximum bound. Companion.show stores the date strings and bounds, and initView configures
 * the calendar when the view is created. Month swiping and day taps are turned off, so the month
 * changes only through two buttons whose limits are checked in onClick, and each change retitles
 * the header. Dates are parsed as yyyy-MM-dd strings, and a parse failure propagates out of
 * initView through rethrow.
 */
package app.dialog7;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.gitee.cnki_android.CalendarView;
import com.lanvarix.cube.library.b_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.util.DateUtils2;
import app.util.TextFormats;

public final class PunchCalendarDialog extends b_2<PunchCalendarDialog> implements OnClickListener {
    public static final PunchCalendarDialog.Companion companion = new PunchCalendarDialog.Companion();
    private Animation enterAnimation;
    private Animation exitAnimation;
    private String maxDate = "";
    private String minDate = "";
    /**
     * Each entry must parse as yyyy-MM-dd; a malformed one aborts initView with the parse
     * exception.
     */
    private ArrayList<String> selectedDates = new ArrayList<String>();
    private CalendarView calendarView;
    private SimpleDateFormat dateFormat;

    /**
     * Called on every calendar change, so the header follows whichever date the calendar reports.
     */
    private static void updateTitle(AppCompatTextView titleView, CalendarView calendarView, Date date) {
        titleView.setText(DateUtils2.formatDate(DateUtils2.toMillis(date), ""));
    }

    private PunchCalendarDialog setDateRange(ArrayList<String> dates, String minDate, String maxDate) {
        this.selectedDates = dates;
        this.minDate = minDate;
        this.maxDate = maxDate;
        return this;
    }

    private void initView() {
        try {
            this.findViewById(2131371981).setOnClickListener(this);
            this.findViewById(2131371841).setOnClickListener(this);
            this.findViewById(2131370173).setOnClickListener(this);
            AppCompatTextView titleView = this.findViewById(2131365921);
            this.calendarView = this.findViewById(2131364664);
            Integer year = calendarView.getYear();
            // Sets the first title from the calendar's current year and month, before any change
            // listener exists.
            titleView.setText(TextFormats.formatLocale("", year, Integer.valueOf(calendarView.getMonth())));
            this.enterAnimation = AnimationUtils.loadAnimation(this.getContext(), 2130772086);
            this.exitAnimation = AnimationUtils.loadAnimation(this.getContext(), 2130772082);
            this.dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            calendarView.setOnCalendarChangeListener((calendar, date) -> updateTitle(titleView, calendar, date));
            // Turning off swiping and item taps makes the calendar read-only, so the buttons in
            // onClick are the only way to change the month.
            calendarView.setMonthScrollable(false);
            // The bounds go to the calendar as the raw strings passed to show.
            calendarView.setMinTime(this.minDate);
            calendarView.setMaxTime(this.maxDate);
            calendarView.setItemClickable(false);
            calendarView.setCheckDayCircleColor(2131100300);
            calendarView.setCheckDayIntervalColor(2131100300);
            // Converts each string to a Date in order, so the calendar receives the same dates in
            // the same sequence.
            List<Date> dates = new ArrayList<>();
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Iterator<String> iterator = this.selectedDates.iterator();

            while (iterator.hasNext()) {
                String it = iterator.next();
                dates.add(formatter.parse(it));
            }

            calendarView.setSelectedDates(dates);
        } catch (Throwable thrown) {
            // Any failure inside the block, checked or not, leaves initView as the same Throwable.
            throw rethrow(thrown);
        }
    }

    @Override
    public int initContentView() {
        return 2131558960;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case 2131370173:
                // Forward moves only while getMonth() is below 5 and back only while it is above
                // 2; starting at 3, two forward taps reach 5 and a third does nothing.
                if (calendarView.getMonth() < 5) {
                    calendarView.switchMonth(true);
                }
                break;
            case 2131371841:
                if (calendarView.getMonth() > 2) {
                    calendarView.switchMonth(false);
                }
                break;
            case 2131371981:
                // This is the last case, so no break is needed.
                this.dismissAllowingStateLoss();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initView();
    }

    // Rethrows checked exceptions (such as date parse errors) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public final void show(FragmentManager manager, ArrayList<String> dates, String minDate, String maxDate) {
            // Gravity and cancelability are set before the date range; all three setters return
            // this dialog for chaining.
            new PunchCalendarDialog().setGravity(Gravity.BOTTOM).setCancelAble(true).setDateRange(dates, minDate, maxDate).show(manager);
        }

        private Companion() {
        }
    }
}
