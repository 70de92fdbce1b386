package com.drarorel.client.widget.circleimage;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round user and author icon that the account layouts name; it draws through the
 * circle image view library.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
