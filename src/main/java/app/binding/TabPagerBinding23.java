/*
 * Holds a container, a ViewPager and a TabLayout from one layout, plus a protected click listener.
 * It has no inflate factory of its own, so instances come only from a subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding23 extends ViewDataBinding {

    public final LinearLayout container;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    /**
     * Stays null until a subclass's setClickListener stores a listener.
     */
    protected View.OnClickListener clickListener;

    protected TabPagerBinding23(Object bindingComponent, View root, int localFieldCount,
                                LinearLayout container, ViewPager viewPager, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    /**
     * Each subclass decides which views receive the listener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
