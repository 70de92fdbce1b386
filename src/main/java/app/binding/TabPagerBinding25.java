/*
 * Abstract binding that holds a TabLayout and a ViewPager, both assigned once in the constructor,
 * with no listener, inflate helper or binding logic.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding25 extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected TabPagerBinding25(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout2, ViewPager viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }
}
