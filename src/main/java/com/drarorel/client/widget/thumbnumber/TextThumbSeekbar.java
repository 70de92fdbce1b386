/*
 * Draws a centred text on top of the seek bar's thumb after the normal drawing. setThumbText
 * stores the text and asks for a redraw.
 */
package com.drarorel.client.widget.thumbnumber;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The reader's page slider: a seek bar that writes a short text (the page number) on its thumb.
 */
public class TextThumbSeekbar extends SeekBar {

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mThumbText = "";

    public TextThumbSeekbar(Context context) {
        this(context, null);
    }

    public TextThumbSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public TextThumbSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // 12 sp converted with scaledDensity, so the text follows the font scale.
        mTextPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setThumbText(String text) {
        mThumbText = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // There is nothing to draw for empty text or for a bar without a thumb drawable.
        if (mThumbText.length() == 0 || getThumb() == null) {
            return;
        }
        Rect bounds = getThumb().getBounds();
        // Thumb bounds are relative to the padded track shifted by the thumb offset, so the
        // padding is added and the offset removed to reach canvas coordinates.
        float x = getPaddingLeft() - getThumbOffset() + bounds.exactCenterX();
        // Subtracting half of descent plus ascent moves the baseline so the glyphs centre on the
        // thumb. With an ascent of -11 and a descent of 3, the baseline moves down 4 px.
        float y = getPaddingTop() + bounds.exactCenterY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(mThumbText, x, y, mTextPaint);
    }
}
