/*
 * Holds a pager, tab strips and several image buttons as final fields, plus a click listener slot.
 * The protected constructor assigns each view once from the subclass's arguments; the abstract
 * setter is where a subclass stores a new listener and schedules a rebind to hand it to its views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import android.widget.LinearLayout;
/**
 * Base binding of the layout layout_ai_plus; VideoPlayerToolbarBinding binds it.
 * Written from its subclass: the fields are the views it passes, in its order.
 */
public abstract class ToolbarPagerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final ViewPager2 pagerLayout;

    @NonNull
    public final AppCompatImageView shareButton;

    @NonNull
    public final AppCompatImageView downloadButton;

    @NonNull
    public final AppCompatImageView favoriteButton;

    /**
     * slideLayout and tabLayout are both TabLayout, and bottomBar (LinearLayout) and tabBarLayout
     * (LinearLayoutCompat) are separate views; only the constructor order tells each pair apart.
     */
    @NonNull
    public final TabLayout slideLayout;

    @NonNull
    public final ConstraintLayout moreLayout;

    @NonNull
    public final LinearLayoutCompat tabBarLayout;
    public final LinearLayout bottomBar;
    public final TabLayout tabLayout;

    protected View.OnClickListener clickListener;

    protected ToolbarPagerBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backButton, ViewPager2 pagerLayout, AppCompatImageView shareButton, AppCompatImageView downloadButton, AppCompatImageView favoriteButton, TabLayout slideLayout, ConstraintLayout moreLayout, LinearLayoutCompat tabBarLayout, LinearLayout bottomBar, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.pagerLayout = pagerLayout;
        this.shareButton = shareButton;
        this.downloadButton = downloadButton;
        this.favoriteButton = favoriteButton;
        this.slideLayout = slideLayout;
        this.moreLayout = moreLayout;
        this.tabBarLayout = tabBarLayout;
        this.bottomBar = bottomBar;
        this.tabLayout = tabLayout;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
