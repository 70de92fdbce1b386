package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds an icon, tabs, a title and a ViewPager. The constructor argument order must match the
 * concrete binding's casts from its bindings array.
 */
public abstract class TabViewPagerBinding extends ViewDataBinding {

    protected View.OnClickListener mClickListener;

    public final ImageView icon;

    public final TabLayout tabs;

    public final TextView titleText;

    public final ViewPager pager;

    protected TabViewPagerBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TabLayout tabs, TextView titleText, ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.tabs = tabs;
        this.titleText = titleText;
        this.pager = pager;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
