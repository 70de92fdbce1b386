package com.lanvarix.mark.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * A text followed by a mark, such as a status label. The mark is drawn from a small label layout
 * (its text goes into the layout's first TextView) and placed after the text as an image; when the
 * resource given is a color instead of a layout, the mark is written in that color. An empty mark
 * leaves the text alone.
 */
public class MarkTextView extends AppCompatTextView {

    public MarkTextView(Context context) {
        super(context);
    }

    public MarkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows text with the mark after it, drawn with the label layout or color res.
     */
    public void g(CharSequence text, String mark, int res) {
        setText(build(text, mark, res, null));
    }

    public void i(CharSequence text, String mark, int res) {
        g(text, mark, res);
    }

    public void setMarkText(CharSequence text, String mark, int res) {
        g(text, mark, res);
    }

    public void setTextWithMark(CharSequence text, String mark, int res) {
        g(text, mark, res);
    }

    public void setMarkedText(CharSequence text, String mark, int res) {
        g(text, mark, res);
    }

    /**
     * Like g, with the mark tappable through span.
     */
    public void h(CharSequence text, String mark, int res, ClickableSpan span) {
        setText(build(text, mark, res, span));
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private CharSequence build(CharSequence text, String mark, int res, ClickableSpan span) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (TextUtils.isEmpty(mark)) return builder;
        builder.append(' ');
        int start = builder.length();
        builder.append(mark);
        int end = builder.length();
        if (res != 0 && "layout".equals(getResources().getResourceTypeName(res))) {
            BitmapDrawable label = drawLabel(mark, res);
            if (label != null) builder.setSpan(new ImageSpan(label, ImageSpan.ALIGN_BASELINE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (res != 0) {
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), res)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (span != null) builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private BitmapDrawable drawLabel(String mark, int layout) {
        View label = LayoutInflater.from(getContext()).inflate(layout, null, false);
        TextView labelText = firstTextView(label);
        if (labelText != null) labelText.setText(mark);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        label.measure(unspecified, unspecified);
        int width = label.getMeasuredWidth(), height = label.getMeasuredHeight();
        if (width <= 0 || height <= 0) return null;
        label.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        label.draw(new Canvas(bitmap));
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    private static TextView firstTextView(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstTextView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
