/*
 * Behaves exactly as ExpandableView, passing both constructors straight through to it; it has no
 * three-argument constructor.
 */
package com.drarorel.client.widget.expandable;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ExpandableView used in list rows.
 */
public class ExpandableView4List extends ExpandableView {

    public ExpandableView4List(Context context) {
        super(context);
    }

    public ExpandableView4List(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
