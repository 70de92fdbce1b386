package com.lanvarix.divider.library;

import android.content.Context;

/**
 * A list divider under the name these screens use; see DividerDecoration.
 */
public class DrawableDividerDecoration extends DividerDecoration {

    public DrawableDividerDecoration(Context context, int res, boolean drawLast) {
        super(context, res, drawLast);
    }
}
