package com.lanvarix.picker.library.data;

/**
 * What a DatePickerBox asks for.
 */
public enum Mode {
    YEAR_MONTH_DAY
}
