/*
 * Collects plain text in two buffers, and build turns it into a SpannableStringBuilder with
 * foreground colour spans. create and from run the same constructor, and only a set keyword
 * chooses keyword mode. The keyword and text colour setters write the same two fields as the first
 * and second colour setters.
 */
package com.drarorel.client.widget.span;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Builds two-coloured text. Either a first part (create) followed by appended parts, drawn in the
 * first and second colour; or a text (from) whose every occurrence of a keyword is drawn in the
 * keyword colour and the rest in the text colour.
 */
public class ColorSpanBuilder {

    private final StringBuilder first = new StringBuilder();
    private final StringBuilder second = new StringBuilder();
    /**
     * Both colours default to opaque black.
     */
    private int firstColor = 0xFF000000;
    private int secondColor = 0xFF000000;
    private String keyword;

    private ColorSpanBuilder(CharSequence text) {
        // Null text is stored as empty, so build never has to check for null.
        first.append(text == null ? "" : text);
    }

    public static ColorSpanBuilder create(CharSequence text) {
        return new ColorSpanBuilder(text);
    }

    public static ColorSpanBuilder from(CharSequence text) {
        return new ColorSpanBuilder(text);
    }

    public ColorSpanBuilder append(CharSequence text) {
        second.append(text == null ? "" : text);
        return this;
    }

    public ColorSpanBuilder setFirstColor(int color) {
        firstColor = color;
        return this;
    }

    public ColorSpanBuilder setSecondColor(int color) {
        secondColor = color;
        return this;
    }

    public ColorSpanBuilder setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public ColorSpanBuilder setKeywordColor(int color) {
        firstColor = color;
        return this;
    }

    public ColorSpanBuilder setTextColor(int color) {
        secondColor = color;
        return this;
    }

    public CharSequence build() {
        SpannableStringBuilder out = new SpannableStringBuilder();
        if (keyword != null) {
            // Keyword mode joins both buffers, colours the whole text with the text colour, and
            // then lays keyword-colour spans over each match.
            String text = first.toString() + second;
            out.append(text);
            color(out, 0, text.length(), secondColor);
            if (!keyword.isEmpty()) {
                // Searching resumes past the end of each match, so matches never overlap: the
                // keyword "aa" in "aaaa" gets spans at 0 and 2. An empty keyword is skipped
                // because it would match at the same index forever.
                for (int i = text.indexOf(keyword); i >= 0; i = text.indexOf(keyword, i + keyword.length())) {
                    color(out, i, i + keyword.length(), firstColor);
                }
            }
            return out;
        }
        out.append(first);
        color(out, 0, out.length(), firstColor);
        // The second part's span starts where the first part ends. For example, "Total: " (7
        // chars) followed by "12" gets spans 0–7 and 7–9.
        int from = out.length();
        out.append(second);
        color(out, from, out.length(), secondColor);
        return out;
    }

    private static void color(SpannableStringBuilder out, int start, int end, int color) {
        // Empty ranges get no span, because setSpan rejects zero-length SPAN_EXCLUSIVE_EXCLUSIVE
        // spans.
        if (end > start) {
            out.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
