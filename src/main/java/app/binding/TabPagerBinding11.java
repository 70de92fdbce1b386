/*
 * Keeps final references to a tabbed screen's back and menu icons, title, TabLayout, indicator
 * view, four tab text views, a MonitorView and a ViewPager2, all set once by the constructor. Only
 * a subclass's setClickListener applies the protected listener field. Nothing here links the
 * TabLayout to the pager.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanvarix.monitor.library.view.MonitorView;

public abstract class TabPagerBinding11 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View indicator;

    /**
     * The four tab text views are separate fields of one type, filled in argument order, so their
     * numbering comes only from the constructor call.
     */
    @NonNull
    public final AppCompatTextView tabOne;

    @NonNull
    public final AppCompatTextView tabTwo;

    @NonNull
    public final AppCompatImageView menuIcon;

    @NonNull
    public final AppCompatTextView tabThree;

    @NonNull
    public final AppCompatTextView tabFour;

    @NonNull
    public final MonitorView monitorView;

    @NonNull
    public final ViewPager2 pager;

    protected View.OnClickListener clickListener;


    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Java requires the super call first; the eleven view arguments are then stored one per field,
     * in declaration order.
     */
    protected TabPagerBinding11(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , AppCompatImageView BackIcon, AppCompatTextView TitleText, TabLayout TabLayout, View Indicator, AppCompatTextView TabOne, AppCompatTextView TabTwo, AppCompatImageView MenuIcon, AppCompatTextView TabThree, AppCompatTextView TabFour, MonitorView MonitorView, ViewPager2 Pager) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = BackIcon;
        this.titleText = TitleText;
        this.tabLayout = TabLayout;
        this.indicator = Indicator;
        this.tabOne = TabOne;
        this.tabTwo = TabTwo;
        this.menuIcon = MenuIcon;
        this.tabThree = TabThree;
        this.tabFour = TabFour;
        this.monitorView = MonitorView;
        this.pager = Pager;
    }

}
