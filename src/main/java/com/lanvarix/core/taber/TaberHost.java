package com.lanvarix.core.taber;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Parent of a TranslatableLinearLayout header: tells it whether a drag of the host is under way
 * and lets it measure its full height.
 */
public class TaberHost extends FrameLayout {

    /**
     * True while the host itself is being dragged; the header then declines touches.
     */
    public boolean isDragging;

    public TaberHost(Context context) {
        super(context);
    }

    public TaberHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The header is measured at its full content height, however tall the host is.
     */
    public boolean needsUnboundedHeight() {
        return true;
    }
}
