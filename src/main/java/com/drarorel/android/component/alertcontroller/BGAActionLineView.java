/*
 * Separator line that fills the parent's width. Its height comes from the ac_line_height dimension
 * and its background is the given color.
 */
package com.drarorel.android.component.alertcontroller;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.drarorel.client.R;

public class BGAActionLineView extends View {

    public BGAActionLineView(Context context, int lineColor) {
        super(context);
        // The layout params are LinearLayout ones, matching a LinearLayout parent.
        setLayoutParams(new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            getResources().getDimensionPixelOffset(R.dimen.ac_line_height)
        ));
        this.setBackgroundColor(lineColor);
    }
}
