/*
 * Drives two numeric wheels, one for the start year and one for the end year, that list the same
 * span from the calculator's minimum year to its maximum. A wheel position is an offset from the
 * minimum year, so position 0 is minYear. A change listener on each wheel keeps the start year no
 * later than the end year by moving the other wheel when the two cross.
 */
package app.picker.year;

import android.content.Context;
import android.view.View;

import com.drarorel.client.R;
import com.lanvarix.picker.library.wheel.WheelView;

import app.picker.listener.WheelScrollListener;

import app.picker.range.YearRangeCalculator;

import app.picker.options.PickerOptions;

import app.picker.wheel.NumericWheelAdapter;

public class YearWheelController {

    private Context context;
    private PickerOptions options;
    private YearRangeCalculator yearCalculator;
    private WheelView startYearWheel;
    private WheelView endYearWheel;

    /**
     * Fires when the start wheel changes and pulls the end wheel forward if the start has passed
     * it.
     */
    private WheelScrollListener startWheelListener = new WheelScrollListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            alignEndWithStart();
        }
    };

    /**
     * Mirror of the start listener: if the end drops below the start, the start is pulled back
     * down to the end.
     */
    private WheelScrollListener endWheelListener = new WheelScrollListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            alignStartWithEnd();
        }
    };

    public YearWheelController(View rootView, PickerOptions options) {
        this.context = rootView.getContext();
        this.options = options;
        this.yearCalculator = new YearRangeCalculator(options);
        // Must run after options and yearCalculator are assigned, because wheel setup reads both.
        setupWheels(rootView);
    }

    private void setupWheels(View rootView) {
        setupStartWheel(rootView);
        setupEndWheel(rootView);
    }

    private void setupStartWheel(View rootView) {
        startYearWheel = rootView.findViewById(R.id.sta_year);
        startYearWheel.g(startWheelListener);

        // For example, a minimum of 2000 and a default start of 2010 give position 10.
        final int defaultPosition = yearCalculator.getDefaultStartYear() - yearCalculator.getMinYear();
        // '%02d' pads to at least two digits, so four-digit years show unchanged.
        NumericWheelAdapter adapter = new NumericWheelAdapter(context,
                yearCalculator.getMinYear(),
                yearCalculator.getMaxYear(),
                "%02d",
                options.label);
        adapter.setOptions(options);
        startYearWheel.setViewAdapter(adapter);
        startYearWheel.setCyclic(options.cyclic);
        startYearWheel.setCurrentItem(defaultPosition);
    }

    private void setupEndWheel(View rootView) {
        endYearWheel = rootView.findViewById(R.id.end_year);
        endYearWheel.g(endWheelListener);

        final int defaultPosition = yearCalculator.getDefaultEndYear() - yearCalculator.getMinYear();
        NumericWheelAdapter adapter = new NumericWheelAdapter(context,
                yearCalculator.getMinYear(),
                yearCalculator.getMaxYear(),
                "%02d",
                options.label);
        adapter.setOptions(options);
        endYearWheel.setViewAdapter(adapter);
        endYearWheel.setCyclic(options.cyclic);
        endYearWheel.setCurrentItem(defaultPosition);
    }

    private void alignEndWithStart() {
        // Does nothing while either wheel is unassigned, such as during setup before endYearWheel
        // is set.
        if (endYearWheel != null && startYearWheel != null) {
            int currentItem = getStartYear();
            if (currentItem > getEndYear()) {
                // Both wheels share one range, so copying the position copies the year. A start of
                // 2015 over an end of 2012 sets the end to 2015.
                endYearWheel.setCurrentItem(startYearWheel.getCurrentItem());
            }
        }
    }

    private void alignStartWithEnd() {
        if (endYearWheel != null && startYearWheel != null) {
            int currentItem = getStartYear();
            if (currentItem > getEndYear()) {
                startYearWheel.setCurrentItem(endYearWheel.getCurrentItem());
            }
        }
    }

    public int getEndYear() {
        // Turns a position back into a year: position 12 with a minimum of 2000 gives 2012.
        return endYearWheel.getCurrentItem() + yearCalculator.getMinYear();
    }

    public int getStartYear() {
        return startYearWheel.getCurrentItem() + yearCalculator.getMinYear();
    }
}
