package com.drarorel.client.core.think.subs;

import android.content.Context;

import com.drarorel.client.R;
import com.lanvarix.divider.library.DividerDecoration;

/**
 * A line between the rows of a book list, inset 15dp at both ends, none after the last row.
 */
public class ThinkItemDecoration extends DividerDecoration {

    public ThinkItemDecoration(Context context) {
        super(context, R.drawable.divider_margin_line, 15f, 15f, false);
    }
}
