/*
 * Holds six views of a ranking screen as final fields set once by the constructor, plus a click
 * listener slot that a subclass fills through the abstract setter and hands to its views when it
 * binds.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Base binding of the layout activity_journal_this_week_ranking; TabPagerBinding10 binds it.
 * Written from its subclass: the fields are the views it passes, in its order.
 */
public abstract class TabbedPagerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout menuBar;

    @NonNull
    public final View shadowLine;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextView menuBar3;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Written fully qualified, but the same View.OnClickListener type the other bindings use; it
     * starts null until the subclass's setter stores a listener.
     */
    protected android.view.View.OnClickListener clickListener;

    /**
     * menuBar and menuBar3 differ in type, ConstraintLayout and TextView, so swapping those two
     * fails to compile, but the whole order must still match the subclass's call.
     */
    protected TabbedPagerBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout menuBar, View shadowLine, LinearLayout linearLayout2, TextView menuBar3, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.menuBar = menuBar;
        this.shadowLine = shadowLine;
        this.linearLayout2 = linearLayout2;
        this.menuBar3 = menuBar3;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
