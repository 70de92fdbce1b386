/*
 * Builds one spannable line from RouteHandler items: each non-empty value is appended in order and
 * colored from its color string, and items whose click() is true become taps that pass the item to
 * the a_2 listener. The listener field is read at tap time, so it can be set before or after
 * setLinkText.
 */
package com.lanvarix.text.library;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

import route.RouteHandler;

/**
 * A line of text pieces, each in its own color; the pieces marked clickable are links that hand
 * their item to the a_2 listener.
 */
public class LinkTextView extends AppCompatTextView {

    private a_2 linkClickListener;

    public LinkTextView(Context context) {
        super(context);
    }

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLinkClickListener(a_2 listener) {
        this.linkClickListener = listener;
    }

    /**
     * Shows the items' texts one after another, each in its color (e.g. "#3262DE").
     */
    public void setLinkText(List<? extends RouteHandler> items) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (final RouteHandler item : items) {
            String text = item.value();
            // An item with no text adds nothing, so it can neither show nor be tapped.
            if (text == null || text.isEmpty()) continue;
            // Span bounds are the builder's length before and after the append, e.g. "Read " then
            // "terms" gives 5..10.
            int start = builder.length();
            builder.append(text);
            int end = builder.length();
            final int color = parse(item.color());
            if (item.click()) {
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (linkClickListener != null) linkClickListener.i(item);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint paint) {
                        // Replaces the default link look: the item's color instead of the link
                        // color, and no underline.
                        paint.setColor(color);
                        paint.setUnderlineText(false);
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(builder);
        // Without LinkMovementMethod the ClickableSpans are drawn but taps never reach onClick.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * A null or unparseable color, e.g. "blue!", falls back to the view's current text color
     * instead of throwing.
     */
    private int parse(String color) {
        try {
            return color == null ? getCurrentTextColor() : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return getCurrentTextColor();
        }
    }

    /**
     * Told which item's link was tapped.
     */
    public interface a_2 {
        void i(Object data);
    }
}
