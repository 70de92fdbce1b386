package app.picker.options;

import app.picker.value.DateValue;

/**
 * Settings of a year picker, filled by the dialog's setters and read by its wheels.
 */
public class PickerOptions {

    /** Preselected start and end; null selects the ends of the range. */
    public DateValue startDate;
    public DateValue endDate;
    /** How many years before the current year the wheels reach. */
    public int yearOffset = 10;
    public int mode;
    public boolean cyclic;
    /** Text shown after each year on the wheels. */
    public String label = "";
}
