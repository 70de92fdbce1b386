/*
 * Stand-in for SimplifySpan (cn.iwgang.simplifyspan), which the registry does not serve.
 * A piece of text with its own colour and size (sp).
 */
package cn.iwgang.simplifyspan.unit;

import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.List;

public class SpecialTextUnit {

    private final String text;
    private Integer textColor;
    private float textSize;

    public SpecialTextUnit(String text) {
        this.text = text == null ? "" : text;
    }

    public SpecialTextUnit(String text, int textColor) {
        this(text);
        this.textColor = textColor;
    }

    public SpecialTextUnit setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    /** Size in sp; 0 keeps the view's size. */
    public SpecialTextUnit setTextSize(float size) {
        this.textSize = size;
        return this;
    }

    public String getText() {
        return text;
    }

    /** The spans this unit puts on its text. */
    public List<Object> createSpans() {
        List<Object> spans = new ArrayList<>();
        if (textColor != null) {
            spans.add(new ForegroundColorSpan(textColor));
        }
        if (textSize > 0) {
            spans.add(new AbsoluteSizeSpan(Math.round(textSize), true));
        }
        return spans;
    }
}
