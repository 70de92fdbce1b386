/*
 * Holds final references to a TabLayout and a ViewPager from one layout; with no listener and no
 * inflate factory, a concrete subclass supplies both views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding32 extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected TabPagerBinding32(Object bindingComponent, View view, int localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, view, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
