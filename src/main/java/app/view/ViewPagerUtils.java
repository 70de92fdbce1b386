package app.view;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Settings shared by the tab pagers.
 */
public final class ViewPagerUtils {

    private ViewPagerUtils() {
    }

    /**
     * Turns off the over-scroll glow of the pager's inner list, so paging past the first or the
     * last tab shows nothing.
     */
    public static void setupPager(ViewPager2 pager) {
        View list = pager.getChildAt(0);
        if (list != null) {
            list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }
}
