/*
 * Stand-in for ProgressLayout (co.mobiwise.library), which the registry does not serve.
 * Working: a bar that fills from the left to the current progress (0-100).
 */
package co.mobiwise.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Colours are fixed and the maximum stays 100, ignoring layout attributes, whereas the library
 * reads its colours and maximum from them.
 */
public class ProgressLayout extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int maxProgress = 100;
    private int currentProgress;

    public ProgressLayout(Context context) {
        super(context);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCurrentProgress(int progress) {
        currentProgress = Math.max(0, Math.min(maxProgress, progress));
        invalidate();
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.argb(40, 0, 0, 0));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(Color.argb(120, 32, 120, 230));
        canvas.drawRect(0, 0, getWidth() * currentProgress / (float) maxProgress, getHeight(), paint);
    }
}
