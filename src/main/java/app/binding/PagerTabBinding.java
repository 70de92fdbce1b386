/*
 * Holds the fixed views of a tabbed pager screen: an included header binding, a ViewPager and its
 * TabLayout, each set once by a subclass constructor. No bindable values or listeners are declared
 * here.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class PagerTabBinding extends ViewDataBinding {

    public final CircleProfileBinding headerBinding;
    public final ViewPager pagerView;
    public final TabLayout tabBar;

    protected PagerTabBinding(Object component, View root, int index, CircleProfileBinding headerBinding, ViewPager pagerView, TabLayout tabBar) {
        super(component, root, index);
        this.headerBinding = headerBinding;
        this.pagerView = pagerView;
        this.tabBar = tabBar;
    }
}
