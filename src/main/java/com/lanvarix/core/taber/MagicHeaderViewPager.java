/*
 * Lays a ViewPager under a header made of the added header views above a tabs area, and scrolls
 * that header with the list on the page in view. Inner lists report their scroll through
 * onInnerScroll, which remembers each list. Only the list whose left edge lies inside the pager
 * moves the header. A page change moves the header at once to the new page's scroll.
 */
package com.lanvarix.core.taber;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanvarix.core.taber.layout.TranslatableLinearLayout;
import com.lanvarix.core.taber.tab.TaberLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages under a header made of header views and a tabs area. The header scrolls away with the list
 * of the page shown, until only the tabs area is left; turning pages brings it to that page's
 * position. Subclasses fill the tabs area in initTabsArea.
 */
public abstract class MagicHeaderViewPager extends TaberHost implements OuterScroller {

    private final ViewPager pager;
    private final TranslatableLinearLayout header;
    private final LinearLayout headerViews;
    private final List<InnerScroller> inners = new ArrayList<>();
    private View tabsArea;
    private TaberLayout pagerTaber;

    public MagicHeaderViewPager(Context context) {
        super(context);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        header = new TranslatableLinearLayout(context);
        header.setOrientation(LinearLayout.VERTICAL);
        headerViews = new LinearLayout(context);
        headerViews.setOrientation(LinearLayout.VERTICAL);
        header.addView(headerViews, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.VERTICAL);
        header.addView(tabs, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Added after the pager, so the header is drawn over the pager at the top.
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // Runs inside this constructor, before any subclass field initializers have run, and after
        // the tabs container is already in the header.
        initTabsArea(tabs);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                InnerScroller current = currentInner();
                // Without this, the header would keep the old page's offset until the new list
                // scrolls.
                if (current != null) moveHeader(current.getInnerScrollY());
            }
        });
    }

    /**
     * Adds the tabs to the container under the header views, and names them with setTabsArea and
     * setPagerTaber.
     */
    protected abstract void initTabsArea(LinearLayout container);

    public void setTabsArea(View tabsArea) {
        this.tabsArea = tabsArea;
    }

    public void setPagerTaber(TaberLayout taber) {
        this.pagerTaber = taber;
        // Whichever of this and setPagerAdapter is called second links the tabs to the pager.
        if (pager.getAdapter() != null && taber != null) taber.setViewPager(pager);
    }

    public void setPagerAdapter(PagerAdapter adapter) {
        pager.setAdapter(adapter);
        if (pagerTaber != null) pagerTaber.setViewPager(pager);
    }

    public ViewPager getViewPager() {
        return pager;
    }

    public void addHeaderView(View view) {
        headerViews.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addHeaderView(View view, int height) {
        headerViews.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));
    }

    @Override
    public int getHeaderHeight() {
        // The full header, tabs included, as last measured; this is 0 before the first measure.
        return header.getMeasuredHeight();
    }

    @Override
    public void onInnerScroll(InnerScroller inner, int scrollY) {
        // A list is remembered on its first report, and the check keeps each list in the list
        // once.
        if (!inners.contains(inner)) inners.add(inner);
        if (inner == currentInner()) moveHeader(scrollY);
    }

    private void moveHeader(int scrollY) {
        int tabsHeight = tabsArea == null ? 0 : tabsArea.getHeight();
        // This is the most the header may scroll while the tabs area stays shown. With a 600 px
        // header and 100 px tabs the limit is 500, so a scrollY of 700 stops at 500 and a negative
        // one stops at 0.
        int max = Math.max(0, header.getHeight() - tabsHeight);
        header.scrollTo(0, Math.max(0, Math.min(scrollY, max)));
    }

    /**
     * The registered inner list shown on the current page.
     */
    private InnerScroller currentInner() {
        for (InnerScroller inner : inners) {
            if (!(inner instanceof View)) continue;
            View view = (View) inner;
            int[] at = new int[2];
            int[] pagerAt = new int[2];
            view.getLocationInWindow(at);
            pager.getLocationInWindow(pagerAt);
            int x = at[0] - pagerAt[0];
            // Pages to either side fall outside 0 to the pager's width, so only the page in view
            // passes. When none passes, null is returned and the header stays where it is.
            if (view.isShown() && x >= 0 && x < pager.getWidth()) return inner;
        }
        return null;
    }
}
