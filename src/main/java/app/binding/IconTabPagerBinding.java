/*
 * Holds final references to an icon image, a divider, a ViewPager2, a TabLayout and the root
 * RelativeLayout of one layout, and declares setClickListener for a concrete subclass to
 * implement. It has no inflate factory, so instances come only from such a subclass through the
 * protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class IconTabPagerBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;
    public final View divider;
    public final ViewPager2 pager;
    public final TabLayout tabLayout;
    public final RelativeLayout rootLayout;
    protected View.OnClickListener clickListener;

    protected IconTabPagerBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView iconImage, View divider, ViewPager2 pager, TabLayout tabLayout, RelativeLayout rootLayout) {
        super(bindingComponent, view, localFieldCount);
        this.iconImage = iconImage;
        this.divider = divider;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.rootLayout = rootLayout;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
