package app.picker.value;

import java.util.Calendar;

/**
 * A picked date, kept as epoch milliseconds with its calendar year.
 */
public class DateValue {

    public final long millis;
    public final int year;

    public DateValue(long millis) {
        this.millis = millis;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        this.year = calendar.get(Calendar.YEAR);
    }
}
