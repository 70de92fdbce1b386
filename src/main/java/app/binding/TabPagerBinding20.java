/*
 * Holds a TabLayout and a ViewPager, the older androidx pager rather than ViewPager2, and inflates
 * that layout by resource id. It declares no click listener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding20 extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected TabPagerBinding20(Object bindingComponent, View root, int localFieldCount
            , TabLayout tabLayout
            , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static TabPagerBinding20 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component.
        return inflate(inflater, parent, attachToParent, null);
    }

    public static TabPagerBinding20 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflates the layout with this resource id; the cast throws if its binding is not a
        // TabPagerBinding20.
        return (TabPagerBinding20) inflateInternal(inflater, 2131559326, parent, attachToParent, bindingComponent);
    }
}
