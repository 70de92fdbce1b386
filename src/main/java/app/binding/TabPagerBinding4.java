/*
 * Abstract binding for a tabbed pager with a logo image, a TabLayout and a ViewPager, held as
 * final fields. Subclasses keep the click listener in the protected field and apply it in
 * setListener.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding4 extends ViewDataBinding {

    // views
    public final ImageView logoView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    // field
    protected View.OnClickListener listener;

    /**
     * Views are stored exactly as passed, in field order.
     */
    protected TabPagerBinding4(Object bindingComponent, View root, int localFieldCount,
                               ImageView logoView,
                               TabLayout tabLayout,
                               ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.logoView = logoView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setListener(View.OnClickListener listener);

}
