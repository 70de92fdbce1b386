/*
 * Row index i maps to the number minValue + i, so the wheel holds the range from minValue to
 * maxValue inclusive. A null format prints the plain number, and a null label adds nothing.
 */
package app.picker.wheel;

import android.content.Context;

import com.lanvarix.picker.library.adapter.AbstractWheelTextAdapter;

import java.util.Locale;

import app.picker.options.PickerOptions;

/**
 * Wheel rows for the numbers minValue to maxValue, each printed with format and followed by the
 * label (e.g. "2020" + "年").
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {

    private final int minValue;
    private final int maxValue;
    private final String format;
    private final String label;
    private PickerOptions options;

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format, String label) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
        this.label = label;
    }

    public void setOptions(PickerOptions options) {
        this.options = options;
    }

    @Override
    public int getItemsCount() {
        // The range is inclusive, so 2015 to 2020 gives 6 rows.
        return maxValue - minValue + 1;
    }

    @Override
    protected CharSequence getItemText(int index) {
        // Indexes outside the range yield null instead of a number outside minValue to maxValue.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        int value = minValue + index;
        // For example, minValue 2015 and index 5 give 2020. The device locale governs the digits.
        String text = format != null ? String.format(Locale.getDefault(), format, value) : Integer.toString(value);
        return label == null ? text : text + label;
    }
}
