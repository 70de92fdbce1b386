/*
 * Holds direct references to the views of a layout with an app bar, a header, a pager and a nested
 * reload binding. It also declares an abstract click-listener setter. A subclass passes every view
 * to the constructor, and that subclass decides how the listener reaches them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarPagerBinding extends ViewDataBinding {
    /**
     * Listener slot for subclasses; nothing in this class reads or writes it.
     */
    protected View.OnClickListener mClickListener;
    public final AppBarLayout appBarLayout;
    public final LinearLayout bottomLayout;
    public final LinearLayout centerLayout;
    public final TextView countView;
    public final View divider;
    public final LinearLayout headerLayout;
    public final LinearLayout leftLayout;
    public final ViewPager pager;
    /**
     * A nested binding rather than a single view, so its views are reached through it.
     */
    public final CursorBinding2 reloadBinding;
    public final LinearLayout rightLayout;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Each view argument is stored in the final field of the same name. localFieldCount is handed
     * to the base so it knows how many observable fields to track.
     */
    protected AppBarPagerBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, LinearLayout headerLayout, TextView titleView, View divider, ViewPager pager, LinearLayout leftLayout, LinearLayout centerLayout, LinearLayout rightLayout, TextView subtitleView, LinearLayout bottomLayout, TextView countView, CursorBinding2 reloadBinding) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.divider = divider;
        this.pager = pager;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.subtitleView = subtitleView;
        this.bottomLayout = bottomLayout;
        this.countView = countView;
        this.reloadBinding = reloadBinding;
    }

    /**
     * Implementations choose which views receive the listener and when it is applied.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
