/*
 * Holds a layout's views as public final fields: two TabLayouts, a NoScrollViewPager, and the
 * containers and texts around them, with a bindable click listener whose setter a subclass
 * implements.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.noscrollview.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener clickListener;
    public final ConstraintLayout constraintLayout;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    /**
     * tabLayout and tabBar are both TabLayouts, and nothing here links either of them to
     * viewPager.
     */
    public final TabLayout tabLayout;
    public final TextView textView;
    public final NoScrollViewPager viewPager;
    public final TabLayout tabBar;
    public final TextView titleView;

    /**
     * tabLayout and tabBar share a type, as do textView and titleView, so the subclass must keep
     * this order; a swap compiles but binds the wrong view.
     */
    protected ViewPagerTabBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout constraintLayout, LinearLayout firstLayout, LinearLayout secondLayout,
            TabLayout tabLayout, TextView textView, NoScrollViewPager viewPager, TabLayout tabBar, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.tabLayout = tabLayout;
        this.textView = textView;
        this.viewPager = viewPager;
        this.tabBar = tabBar;
        this.titleView = titleView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
