/*
 * Abstract binding holder for a back image, a ViewPager2 and a TabLayout. The constructor stores
 * the three views, and linking the tabs to the pager and handling clicks are left to code outside
 * this class.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding21 extends ViewDataBinding {

    public final AppCompatImageView backImage;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    /**
     * Protected so a subclass can keep its listener.
     */
    protected View.OnClickListener mClickListener;

    protected TabPagerBinding21(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backImage, ViewPager2 viewPager, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    public abstract void setClickListener(android.view.View.OnClickListener listener);

}
