/*
 * The code is made in refresh, which runs from the constructor and on every tap, so a code exists
 * before the first draw or verify call. onDraw paints it again on each frame from the code field.
 */
package com.drarorel.client.core.account.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * Draws a random four-character code that the user types back. A tap draws a new code; verify
 * compares the typed text with the shown code, ignoring case.
 */
public class VerifyCodeView extends View {
    /**
     * 32 characters in four positions give 32^4 = 1,048,576 possible codes.
     */
    private static final String CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final int LENGTH = 4;

    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String code;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        refresh();
        setOnClickListener(v -> refresh());
    }

    /** Draws a new code. */
    public void refresh() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        code = sb.toString();
        invalidate();
    }

    public boolean verify(String input) {
        // Null input fails; otherwise spaces are trimmed, so " a3k9 " matches A3K9. A check does
        // not draw a new code.
        return input != null && code.equalsIgnoreCase(input.trim());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.LTGRAY);
        paint.setTextSize(getHeight() * 0.6f);
        // Each character is centred in a quarter of the width: at 200px wide, x = 25, 75, 125 and
        // 175.
        float step = getWidth() / (float) LENGTH;
        // The text is 60% of the height, and subtracting ascent and descent centres it vertically.
        float baseline = (getHeight() - paint.ascent() - paint.descent()) / 2f;
        for (int i = 0; i < LENGTH; i++) {
            canvas.drawText(String.valueOf(code.charAt(i)), step * i + step / 2f, baseline, paint);
        }
    }
}
