/*
 * Builds a coloured CharSequence. from takes the pattern, and withSeparator, innerColor and
 * outerColor set options on the same object. format walks the pattern once, switching between
 * outer and inner at each mark, and appends each run with a ForegroundColorSpan. "应付：{12} 元"
 * becomes "应付：" and " 元" in the outer colour, with "12" in the inner colour.
 */
package com.drarorel.client.utils.color;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Colours a phrase in two colours: text between the separator pair (for example "{}") takes the
 * inner colour, the rest the outer colour. The separators themselves are dropped.
 * ColorPhrase.from("应付：{12} 元").withSeparator("{}").innerColor(red).outerColor(black).format()
 */
public class ColorPhrase {

    private final String pattern;
    private char open = '{';
    private char close = '}';
    /**
     * Both defaults are opaque ARGB values (alpha FF); the outer default is black.
     */
    private int innerColor = 0xFFE6454A;
    private int outerColor = 0xFF000000;

    private ColorPhrase(String pattern) {
        this.pattern = pattern;
    }

    public static ColorPhrase from(CharSequence pattern) {
        // A null pattern becomes "", and format then returns an empty text.
        return new ColorPhrase(pattern == null ? "" : pattern.toString());
    }

    /**
     * Two characters: the opening and the closing mark.
     */
    public ColorPhrase withSeparator(String separator) {
        // A separator of any length other than two throws: "[]" is accepted, while "{" or "{{}" is
        // rejected.
        if (separator == null || separator.length() != 2) {
            throw new IllegalArgumentException("separator must be two characters: " + separator);
        }
        open = separator.charAt(0);
        close = separator.charAt(1);
        return this;
    }

    public ColorPhrase innerColor(int color) {
        innerColor = color;
        return this;
    }

    public ColorPhrase outerColor(int color) {
        outerColor = color;
        return this;
    }

    public CharSequence format() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        boolean inner = false;
        int start = 0;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            // An open mark counts only outside and a close mark only inside; "a}b" keeps its "}"
            // as plain text, and "{x{y}" gives the inner text "x{y".
            if ((!inner && c == open) || (inner && c == close)) {
                append(builder, pattern.substring(start, i), inner ? innerColor : outerColor);
                inner = !inner;
                start = i + 1;
            }
        }
        // Appends the trailing run; an unclosed open mark colours the rest of the text, so "a{b"
        // gives "a" outer and "b" inner.
        append(builder, pattern.substring(start), inner ? innerColor : outerColor);
        return builder;
    }

    private static void append(SpannableStringBuilder builder, String text, int color) {
        // Empty runs, such as the one between "{}", are skipped, so no zero-length span is set.
        if (text.isEmpty()) {
            return;
        }
        int from = builder.length();
        builder.append(text);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge of this run from
        // taking its colour.
        builder.setSpan(new ForegroundColorSpan(color), from, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
