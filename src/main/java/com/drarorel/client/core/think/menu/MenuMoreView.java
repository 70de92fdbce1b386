package com.drarorel.client.core.think.menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The "more" menu of the online reader: a row of page colours (background with its text colour)
 * and the buttons that make the text smaller or larger. Choices go to the OnMenuActionListener.
 */
public class MenuMoreView extends LinearLayout {

    /** The page colours of the reader's own style sheets. */
    public static final String defaultBackgroundColor = "#e0f0e9";
    public static final String defaultTextColor = "#137f6e";

    /** The page colours offered: background and text colour of each. */
    private static final String[][] COLORS = {
            {defaultBackgroundColor, defaultTextColor},
            {"#ffffff", "#333333"},
            {"#f5ecd7", "#5b4636"},
            {"#2b2b2b", "#bbbbbb"},
    };

    public interface OnMenuActionListener {
        void onColorChanged(String bgColor, String textColor);

        void onZoomOut();

        void onZoomIn();
    }

    private final LinearLayout colorRow;
    private OnMenuActionListener listener;
    private String selectedColor = defaultBackgroundColor;

    public MenuMoreView(Context context) {
        this(context, null);
    }

    public MenuMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = dp(12);
        setPadding(pad, pad, pad, pad);
        colorRow = new LinearLayout(context);
        colorRow.setOrientation(HORIZONTAL);
        for (final String[] pair : COLORS) {
            TextView swatch = new TextView(context);
            swatch.setText("A");
            swatch.setGravity(Gravity.CENTER);
            swatch.setTextColor(Color.parseColor(pair[1]));
            swatch.setTag(pair[0]);
            swatch.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(pair[0]);
                    if (listener != null) {
                        listener.onColorChanged(pair[0], pair[1]);
                    }
                }
            });
            LayoutParams lp = new LayoutParams(0, dp(40), 1f);
            lp.setMargins(dp(4), dp(4), dp(4), dp(4));
            colorRow.addView(swatch, lp);
        }
        addView(colorRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout zoomRow = new LinearLayout(context);
        zoomRow.setOrientation(HORIZONTAL);
        zoomRow.addView(button(context, "A-", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onZoomOut();
                }
            }
        }), new LayoutParams(0, dp(40), 1f));
        zoomRow.addView(button(context, "A+", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onZoomIn();
                }
            }
        }), new LayoutParams(0, dp(40), 1f));
        addView(zoomRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
        select(selectedColor);
    }

    /** Shows the menu on the page colour bgColor and hands the user's choices to listener. */
    public void setColors(String bgColor, OnMenuActionListener listener) {
        this.listener = listener;
        setBackgroundColor(bgColor);
    }

    /** Paints the menu in the page colour bgColor, which is marked as the chosen one. */
    public void setBackgroundColor(String bgColor) {
        setBackgroundColor(Color.parseColor(bgColor));
        select(bgColor);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /** Draws each colour choice, the chosen one with a thicker border. */
    private void select(String bgColor) {
        selectedColor = bgColor;
        for (int i = 0; i < colorRow.getChildCount(); i++) {
            View swatch = colorRow.getChildAt(i);
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(Color.parseColor((String) swatch.getTag()));
            shape.setStroke(bgColor.equalsIgnoreCase((String) swatch.getTag()) ? dp(3) : dp(1), Color.GRAY);
            swatch.setBackground(shape);
        }
    }

    private TextView button(Context context, String text, OnClickListener click) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setOnClickListener(click);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
