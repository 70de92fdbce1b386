/*
 * Holds a back image, a ViewPager2 and a TabLayout, stored once by the constructor; subclasses
 * implement setClickHandler. Nothing here connects the tabs to the pager.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding15 extends ViewDataBinding {
    public final AppCompatImageView backImage;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    protected View.OnClickListener clickHandler;

    /**
     * The parameter image becomes backImage.
     */
    protected TabPagerBinding15(Object component, View root, int fieldCount, AppCompatImageView image, ViewPager2 viewPager, TabLayout tabLayout) {
        super(component, root, fieldCount);
        this.backImage = image;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
