/*
 * Span that resizes a label in dip and shifts its baseline so it lines up with reference text
 * drawn in the TextView's own paint. updateDrawState measures both strings and stores the shift.
 * updateMeasureState reuses the stored value, so a measure before the first draw uses 0.
 */
package app.span;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

public class VerticalAlignSpan extends AbsoluteSizeSpan {

    private int shift;
    private Rect textBounds = new Rect();
    private Rect labelBounds = new Rect();
    private String label;
    private TextView textView;
    private String text;
    private int alignMode;

    /**
     * The true flag makes size a dip value; textStr is the reference string measured with the
     * view's paint, and text_ is the label this span draws.
     */
    public VerticalAlignSpan(String textStr, String text_, int size, TextView textView_, int alignMode_) {
        super(size,true);
        label = text_;
        textView = textView_;
        alignMode = alignMode_;
        text = textStr;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // Must run first so the label bounds below are measured at the new size.
        super.updateDrawState(paint);

        // mode 3 keeps the baseline unchanged
        if (alignMode == 3) {
            return;
        }

        Paint textPaint = textView.getPaint();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        paint.getTextBounds(label, 0, label.length(), labelBounds);

        int textHeight = textBounds.height();
        int textBottom = textBounds.bottom;
        // Gap between the two strings' bottoms below the baseline.
        int textMargin = textBottom - labelBounds.bottom;

        // mode 1 aligns the bottoms, mode 2 centers the label on the text
        if (alignMode == 1) {
            // Example: text height 40 with bottom 10 and label height 20 with bottom 4 give a
            // margin of 6, so mode 1 yields 40 - 20 - 6 = 14 and mode 2 yields 20 - 10 - 6 = 4.
            // Subtracting that value from baselineShift raises the label by that many pixels; any
            // other mode keeps the previous shift.
            shift = textHeight - labelBounds.height() - textMargin;
        }else if (alignMode == 2) {
            shift = (textHeight / 2) - (labelBounds.height() / 2) - textMargin;
        }

        paint.baselineShift -= shift;
    }


    @Override
    public void updateMeasureState(TextPaint paint) {
        super.updateMeasureState(paint);
        paint.baselineShift -= shift;
    }
}
