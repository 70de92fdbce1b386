package com.lanvarix.divider.library;

import android.content.Context;

/**
 * A list divider under the name these screens use; see DividerDecoration.
 */
public class b_2 extends DividerDecoration {

    public b_2(Context context, int res) {
        super(context, res);
    }

    public b_2(Context context, int res, boolean drawLast) {
        super(context, res, drawLast);
    }

    public b_2(Context context, int res, int orientation, boolean drawLast) {
        super(context, res, orientation, drawLast);
    }

    public void l(float start, float end) {
        setMargin(start, end);
    }
}
