/*
 * Every entry point ends in the list form of apply. It copies the view's current text into a new
 * SpannableString, lays each span over its clamped range, and sets the result back on the view.
 * applySpan, applyTo and highlight only forward to the single-span apply.
 */
package app.span;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

/**
 * Lays SpanBuilder spans over the text a TextView already shows: colour, bold and click, each
 * over its range (a range outside the text is cut to it). Clickable spans make the text take
 * link clicks.
 */
public final class HighlightUtil {

    private HighlightUtil() {
    }

    public static void apply(TextView view, SpanBuilder span) {
        apply(view, Collections.singletonList(span));
    }

    public static void apply(TextView view, List<SpanBuilder> spans) {
        CharSequence text = view.getText();
        // A null text is treated as empty, so every range clamps to 0..0.
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        boolean clickable = false;
        for (SpanBuilder span : spans) {
            // Example: with text of length 5, a span of 3..9 becomes 3..5. A span of 7..2 gives
            // start 5 and end 5, because end is never below start, so the range is empty.
            int start = Math.max(0, Math.min(span.start, spannable.length()));
            int end = Math.max(start, Math.min(span.end, spannable.length()));
            // The colour is an Integer, so null means no colour span, while 0 is still applied.
            if (span.color != null) {
                spannable.setSpan(new ForegroundColorSpan(span.color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (span.bold) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (span.clickableSpan != null) {
                spannable.setSpan(span.clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                clickable = true;
            }
        }
        view.setText(spannable);
        // The movement method is set only when at least one span is clickable, and it is never
        // reset otherwise.
        if (clickable) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public static void applySpan(TextView view, SpanBuilder span) {
        apply(view, span);
    }

    public static void applyTo(TextView view, SpanBuilder span) {
        apply(view, span);
    }

    public static void highlight(TextView view, SpanBuilder span) {
        apply(view, span);
    }
}
