package app.picker.range;

import java.util.Calendar;

import app.picker.options.PickerOptions;

/**
 * The span of years the wheels show: from yearOffset years before this year up to this year,
 * widened to take in the preselected dates; the defaults are those dates' years.
 */
public class YearRangeCalculator {

    private final int minYear;
    private final int maxYear;
    private final int defaultStartYear;
    private final int defaultEndYear;

    public YearRangeCalculator(PickerOptions options) {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int min = currentYear - Math.max(0, options.yearOffset);
        int max = currentYear;
        if (options.startDate != null) {
            min = Math.min(min, options.startDate.year);
            max = Math.max(max, options.startDate.year);
        }
        if (options.endDate != null) {
            min = Math.min(min, options.endDate.year);
            max = Math.max(max, options.endDate.year);
        }
        this.minYear = min;
        this.maxYear = max;
        this.defaultStartYear = options.startDate != null ? options.startDate.year : min;
        this.defaultEndYear = options.endDate != null ? options.endDate.year : max;
    }

    public int getMinYear() {
        return minYear;
    }

    public int getMaxYear() {
        return maxYear;
    }

    public int getDefaultStartYear() {
        return defaultStartYear;
    }

    public int getDefaultEndYear() {
        return defaultEndYear;
    }
}
