package com.lanvarix.divider.library;

import android.content.Context;

/**
 * A list divider under the name these screens use; see DividerDecoration.
 */
public class DividerItemDecoration extends DividerDecoration {

    public DividerItemDecoration(Context context, int res) {
        super(context, res);
    }

    public DividerItemDecoration(Context context, int res, boolean drawLast) {
        super(context, res, drawLast);
    }
}
