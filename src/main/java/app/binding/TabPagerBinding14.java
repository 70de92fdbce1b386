/*
 * Declares a binding for a layout with a TabLayout and a ViewPager, stored once by the protected
 * constructor, and inflates that layout through the data binding library. It has no listener field
 * and no setListener, so click handling is left to whoever uses the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding14 extends ViewDataBinding {
    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    /**
     * Both views are stored as passed; localFieldCount is the number of observable fields the
     * subclass tracks.
     */
    protected TabPagerBinding14(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Delegates to inflateInternal with a null binding component.
     */
    public static TabPagerBinding14 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, parent, attachToParent, null);
    }

    public static TabPagerBinding14 inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The library result is cast to TabPagerBinding14 by inference, so a layout id bound to
        // another type throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, 2131559481, parent, attachToParent, bindingComponent);
    }

}
