package com.lanvarix.divider.library;

import android.content.Context;

/**
 * A list divider under the name these screens use; see DividerDecoration.
 */
public class ItemDivider extends DividerDecoration {

    public ItemDivider(Context context, int res, boolean drawLast) {
        super(context, res, drawLast);
    }
}
