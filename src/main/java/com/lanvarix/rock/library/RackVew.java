/*
 * LinearLayout that hands start, stop, drawing and size changes to a RackHelper built in its
 * constructor with the same attributes and style.
 */
package com.lanvarix.rock.library;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RackVew extends LinearLayout {

    private RackHelper helper;

    /**
     * Inflation constructor; passes 0 as the default style attribute.
     */
    public RackVew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RackVew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RackHelper(this, context, attrs, defStyleAttr);
    }

    public void start() {
        helper.start();
    }

    public void stop() {
        helper.stop();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The helper draws after the layout's own content, so its output lies on top.
        helper.draw(canvas);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Only the new size is forwarded; the old size is dropped.
        helper.onSizeChanged(width, height);
    }

}
