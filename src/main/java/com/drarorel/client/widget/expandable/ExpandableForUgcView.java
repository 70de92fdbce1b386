/*
 * Behaves exactly as ExpandableView, passing both constructors straight through to it; it has no
 * three-argument constructor.
 */
package com.drarorel.client.widget.expandable;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ExpandableView of the user posts' cards.
 */
public class ExpandableForUgcView extends ExpandableView {

    public ExpandableForUgcView(Context context) {
        super(context);
    }

    public ExpandableForUgcView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
