/*
 * Builds a row of tab views inside a horizontal scroller and draws a line under the selected one.
 * setTabs fills the strip and wires each tap to a callback; select and the pager listeners update
 * the shared selected and offset fields, which onDraw reads to place the line between a tab and
 * the next. setViewPager reads the tab titles from the pager adapter once, when it is called, and
 * then follows the pager's scrolling and page changes.
 */
package com.lanvarix.cursor.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of tabs, one per page, with a line under the selected one. Tapping a tab selects its page
 * and turning pages moves the selection, which is kept in view. A tab is a TextView, or a view
 * inflated from the layout given by the attribute app:cursor_tab_layout, whose title goes into its
 * child app:cursor_tab_text.
 */
public class CursorView extends HorizontalScrollView {

    /**
     * Namespace of the app: attributes, which are read straight from the AttributeSet by name.
     */
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private final LinearLayout strip;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int lineHeight;
    private final int tabLayout;
    private final int tabTextId;

    /**
     * Index of the tab the line starts under, and the fraction (0 up to below 1) of the way it has
     * moved toward the next tab.
     */
    private int selected;
    private float offset;

    public CursorView(Context context) {
        this(context, null);
    }

    public CursorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CursorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to the scroller's width, so the tabs' equal weights spread them
        // across it when they are narrower than the view.
        setFillViewport(true);
        // Needed for onDraw to run and draw the line; a ViewGroup skips its own drawing by
        // default.
        setWillNotDraw(false);
        // Each resource id stays 0 when the attribute is absent or there are no attrs; a 0 layout
        // means plain TextView tabs.
        tabLayout = attrs == null ? 0 : attrs.getAttributeResourceValue(RES_AUTO, "cursor_tab_layout", 0);
        tabTextId = attrs == null ? 0 : attrs.getAttributeResourceValue(RES_AUTO, "cursor_tab_text", 0);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Two dp in whole pixels, truncated: at density 2.75 this is 5.
        lineHeight = (int) (2 * getResources().getDisplayMetrics().density);
        // The line takes the theme's default text color, read from a throwaway TextView.
        TextView probe = new TextView(context);
        linePaint.setColor(probe.getCurrentTextColor());
    }

    /**
     * Shows one tab per title; tapping tab i calls onTab(i).
     */
    protected void setTabs(List<? extends CharSequence> titles, OnTab onTab) {
        strip.removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.size(); i++) {
            View tab;
            TextView text;
            if (tabLayout != 0) {
                tab = LayoutInflater.from(getContext()).inflate(tabLayout, strip, false);
                // With no text id the inflated root itself is the title view; if the chosen view
                // is not a TextView the tab gets no title.
                View found = tabTextId != 0 ? tab.findViewById(tabTextId) : tab;
                text = found instanceof TextView ? (TextView) found : null;
            } else {
                text = new TextView(getContext());
                text.setGravity(Gravity.CENTER);
                text.setPadding(padding, 0, padding, 0);
                tab = text;
            }
            if (text != null) text.setText(titles.get(i));
            final int index = i;
            tab.setOnClickListener(v -> onTab.onTab(index));
            // Weight 1 on every tab shares any spare width evenly among them.
            strip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
        }
        // Keeps the selection in range: selected 5 with 3 titles becomes 2, and no titles gives 0,
        // which has no tab and so draws no line.
        select(Math.min(selected, Math.max(0, titles.size() - 1)), 0f);
    }

    /**
     * The tab view at index.
     */
    public View c(int index) {
        return strip.getChildAt(index);
    }

    protected void select(int position, float positionOffset) {
        selected = position;
        offset = positionOffset;
        // Only the selected tab gets the selected state, for state-list styling.
        for (int i = 0; i < strip.getChildCount(); i++) strip.getChildAt(i).setSelected(i == position);
        View tab = strip.getChildAt(position);
        // Scrolls to center the tab, never below 0: tab left 600, width 200, view width 1000 gives
        // 600 - 400 = 200.
        if (tab != null) smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = strip.getChildAt(selected);
        if (tab == null) return;
        float left = tab.getLeft(), right = tab.getRight();
        View next = strip.getChildAt(selected + 1);
        // While a page is dragged both ends of the line slide toward the next tab: tab 0 to 200,
        // next 200 to 500, offset 0.5 gives 100 to 350.
        if (next != null && offset > 0) {
            left += (next.getLeft() - left) * offset;
            right += (next.getRight() - right) * offset;
        }
        canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), linePaint);
    }

    /**
     * Tabs titled with the pager adapter's page titles, kept in step with the pager.
     */
    public void setViewPager(androidx.viewpager.widget.ViewPager pager) {
        androidx.viewpager.widget.PagerAdapter adapter = pager.getAdapter();
        java.util.ArrayList<CharSequence> titles = new java.util.ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            // A missing page title becomes an empty tab label.
            titles.add(title == null ? "" : title);
        }
        // Set before setTabs so its clamp keeps the pager's current page selected.
        selected = pager.getCurrentItem();
        setTabs(titles, pager::setCurrentItem);
        pager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Dragging only moves the line; selected state and scrolling are updated in
                // onPageSelected.
                selected = position;
                offset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                select(position, 0f);
            }
        });
    }

    /**
     * Receives the index of the tapped tab.
     */
    protected interface OnTab {
        void onTab(int index);
    }
}
