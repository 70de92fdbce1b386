package com.lanvarix.divider.library;

import android.content.Context;

/**
 * A list divider under the name these screens use; see DividerDecoration.
 */
public class DrawableDivider extends DividerDecoration {

    public DrawableDivider(Context context, int res) {
        super(context, res);
    }

    public DrawableDivider(Context context, int res, boolean drawLast) {
        super(context, res, drawLast);
    }

    public void setInsets(int start, int end) {
        setMargin(start, end);
    }
}
