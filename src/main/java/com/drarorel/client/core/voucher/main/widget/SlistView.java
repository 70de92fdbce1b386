package com.drarorel.client.core.voucher.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class SlistView extends ListView {
    public SlistView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with a very large height bound so every row is laid out
        int i = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Shifting by 2 keeps the size within the 30 bits a MeasureSpec leaves for size, since the
        // top 2 bits hold the mode.
        super.onMeasure(widthMeasureSpec, i);
    }
}
