/*
 * Abstract binding that holds an icon, a ViewPager2 and a TabLayout from one layout, with a
 * bindable click listener behind an abstract setter. It offers no inflate helpers, so instances
 * come from whatever builds the concrete subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class PagerTabsBinding extends ViewDataBinding {

    @Bindable
    protected android.view.View.OnClickListener clickListener;

    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Views are taken positionally in field order.
     */
    protected PagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView icon
            , ViewPager2 viewPager
            , TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
