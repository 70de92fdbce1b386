/*
 * Clickable span that draws its text in a fixed color without the default link underline;
 * subclasses supply onClick.
 */
package app.util3;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class ColorClickableSpan extends ClickableSpan {

    private int color;

    public ColorClickableSpan(int color) {
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(this.color);
    }
}
