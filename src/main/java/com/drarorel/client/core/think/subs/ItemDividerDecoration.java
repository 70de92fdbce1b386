package com.drarorel.client.core.think.subs;

import android.content.Context;

import com.drarorel.client.R;
import com.lanvarix.divider.library.DividerDecoration;

/**
 * A thin line between the rows of a catalog list, none after the last row.
 */
public class ItemDividerDecoration extends DividerDecoration {

    public ItemDividerDecoration(Context context) {
        super(context, R.drawable.item_divider, false);
    }
}
