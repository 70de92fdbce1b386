/*
 * Keeps references to a ViewPager with a Material TabLayout, three LinearLayout sections, a
 * ViewAnimator, a title text and a footer layout, all set once by a subclass. Click handling goes
 * through the subclass's setClickListener and the protected listener field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding7 extends ViewDataBinding {
    public final ViewPager pager;
    /**
     * Kept separate from pager; linking the tabs to the pager, for example with
     * setupWithViewPager, is left to the caller.
     */
    public final TabLayout tabLayout;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final ViewAnimator animator;
    public final TextView titleView;
    public final LinearLayout footerLayout;
    protected View.OnClickListener clickListener;

    protected TabPagerBinding7(Object _bindingComponent, View _root, int _localFieldCount,
        ViewPager pager, TabLayout tabLayout, LinearLayout firstLayout, LinearLayout secondLayout,
        LinearLayout thirdLayout, ViewAnimator animator, TextView titleView,
        LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.animator = animator;
        this.titleView = titleView;
        this.footerLayout = footerLayout;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
