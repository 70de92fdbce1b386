/*
 * Holds the views of a micro video recommendation include as final public fields, set once by the
 * protected constructor from the arguments its subclass passes. Unlike the other base bindings
 * with setters, it declares no listener field and no abstract setter, so a subclass has no
 * variable to bind and only carries the views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
/**
 * Base binding of the layout include_micro_video_recommend; TabPagerBinding31 binds it.
 * Written from its subclass: the fields are the views it passes, in its order.
 */
public abstract class TabPagerBinding30 extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView asi1600Title;

    @NonNull
    public final android.view.View divider1;

    @NonNull
    public final android.view.View divider2;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout onsaleRecommendHoler;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout recommendHoler;

    @NonNull
    public final android.widget.TextView recommendTitle;

    @NonNull
    public final com.drarorel.client.core.micro.view.HorizontalRecyclerView recyclerView;

    /**
     * There are two TabLayout fields, tabLayout and tabs, and two lists, recyclerView and tagList;
     * they are separate slots, so the constructor's argument order alone decides which view each
     * name holds.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager28;
    public final LinearLayout contentLayout;
    public final LinearLayout emptyLayout;
    public final TabLayout tabs;
    public final RecyclerView tagList;

    /**
     * localFieldCount is handed to ViewDataBinding unchanged as the count of observed fields.
     */
    protected TabPagerBinding30(Object bindingComponent, View root, int localFieldCount, android.widget.TextView asi1600Title, android.view.View divider1, android.view.View divider2, androidx.constraintlayout.widget.ConstraintLayout onsaleRecommendHoler, androidx.constraintlayout.widget.ConstraintLayout recommendHoler, android.widget.TextView recommendTitle, com.drarorel.client.core.micro.view.HorizontalRecyclerView recyclerView, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager28, LinearLayout contentLayout, LinearLayout emptyLayout, TabLayout tabs, RecyclerView tagList) {
        super(bindingComponent, root, localFieldCount);
        this.asi1600Title = asi1600Title;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.onsaleRecommendHoler = onsaleRecommendHoler;
        this.recommendHoler = recommendHoler;
        this.recommendTitle = recommendTitle;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.viewPager28 = viewPager28;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.tabs = tabs;
        this.tagList = tagList;
    }
}
