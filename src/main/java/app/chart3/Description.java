package app.chart3;

import android.graphics.Paint;

import app.geometry.ParcelablePointF;
import app.geometry.Utils;

/**
 * Defaults to the text "Description Label", right alignment and 8 dp text. A null position means
 * no custom position has been set.
 */
public class Description extends ComponentBase {

    /**
     * the text used in the description
     */
    private String text = "Description Label";

    /**
     * the custom position of the description text
     */
    private ParcelablePointF position;

    /**
     * the alignment of the description text
     */
    private Paint.Align textAlign = Paint.Align.RIGHT;

    public Description() {
        super();
        // Runs after ComponentBase's 10 dp field initializer, so 8 dp is the value that takes
        // effect.
        this.textSize = Utils.convertDpToPixel(8f);
    }

    public ParcelablePointF getPosition() {
        return position;
    }

    /**
     * Returns the text used for the description.
     */
    public String getText() {
        return text;
    }

    /**
     * Returns the alignment of the label. (default Paint.Align.RIGHT)
     */
    public Paint.Align getTextAlign() {
        return textAlign;
    }

}
