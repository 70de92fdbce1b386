package app.prefs;

/**
 * Display settings of a file list.
 */
public class DisplayPrefs {

    /**
     * Whether a file's date also shows its time when the date is older than yesterday: one choice
     * for dates of this year, one for dates of past years.
     */
    public static class DateDisplayOptions {
        private final boolean showTimeForThisYear;
        private final boolean showTimeForPastYears;

        public DateDisplayOptions(boolean showTimeForThisYear, boolean showTimeForPastYears) {
            this.showTimeForThisYear = showTimeForThisYear;
            this.showTimeForPastYears = showTimeForPastYears;
        }

        public boolean showTimeForThisYear() {
            return showTimeForThisYear;
        }

        public boolean showTimeForPastYears() {
            return showTimeForPastYears;
        }
    }
}
