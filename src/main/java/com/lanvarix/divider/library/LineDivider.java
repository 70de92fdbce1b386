package com.lanvarix.divider.library;

import android.content.Context;

/**
 * A list divider under the name these screens use; see DividerDecoration.
 */
public class LineDivider extends DividerDecoration {

    public LineDivider(Context context, int res, int orientation, boolean drawLast) {
        super(context, res, orientation, drawLast);
    }
}
