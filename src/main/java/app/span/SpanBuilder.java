package app.span;

import android.text.style.ClickableSpan;

/**
 * One span to lay over a part of a TextView's text (see HighlightUtil): a character range with
 * a text colour, bold, and a click action. Built with SpanBuilder.Builder; the callers name
 * each setting in several ways, so each has its alias there.
 */
public class SpanBuilder {

    final int start;
    final int end;
    final Integer color;
    final boolean bold;
    final ClickableSpan clickableSpan;

    private SpanBuilder(Builder builder) {
        this.start = builder.start;
        this.end = builder.end;
        this.color = builder.color;
        this.bold = builder.bold;
        this.clickableSpan = builder.clickableSpan;
    }

    public static class Builder {
        private int start;
        private int end;
        private Integer color;
        private boolean bold;
        private ClickableSpan clickableSpan;

        public Builder setRange(int start, int end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder range(int start, int end) {
            return setRange(start, end);
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder color(int color) {
            return setColor(color);
        }

        public Builder setForegroundColor(int color) {
            return setColor(color);
        }

        public Builder foregroundColor(int color) {
            return setColor(color);
        }

        public Builder setBold(boolean bold) {
            this.bold = bold;
            return this;
        }

        public Builder bold(boolean bold) {
            return setBold(bold);
        }

        public Builder setClickableSpan(ClickableSpan span) {
            this.clickableSpan = span;
            return this;
        }

        public Builder setClickable(ClickableSpan span) {
            return setClickableSpan(span);
        }

        public Builder span(ClickableSpan span) {
            return setClickableSpan(span);
        }

        public SpanBuilder build() {
            return new SpanBuilder(this);
        }
    }
}
