/*
 * A blank spacer sized to the status bar: its height is read once at construction through
 * BarUtils. onMeasure ignores the height spec and uses that height, taking the width spec's size
 * as its width.
 */
package com.drarorel.client.core.navigator.view;

import com.lanvarix.utils.library.BarUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusBar extends View {
    private int height;

    public StatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStatusBarHeight(context);
    }

    private void readStatusBarHeight(Context context) {
        height = BarUtils.getStatusBarHeight(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(widthSize, height);
    }
}
