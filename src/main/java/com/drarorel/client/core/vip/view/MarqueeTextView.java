/*
 * Shows text on one line that scrolls endlessly as a marquee.
 */
package com.drarorel.client.core.vip.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMarquee();
    }

    private void initMarquee() {
        setSingleLine();
        setSelected(true);
        // A repeat limit of -1 makes the marquee repeat forever.
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
    }

    /**
     * Android scrolls a marquee only on a selected or focused view, so always reporting selected
     * keeps it moving without focus.
     */
    @Override
    public boolean isSelected() {
        return true;
    }
}
