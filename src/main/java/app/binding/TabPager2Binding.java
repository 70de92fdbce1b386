/*
 * Holds a TabLayout and a ViewPager2 for a subclass to bind; it has no click listener and no
 * inflate helper.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPager2Binding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Both views are given once here and kept in final fields.
     */
    protected TabPager2Binding(Object bindingComponent, View root, int localFieldCount
            , TabLayout tabLayout
            , ViewPager2 viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
