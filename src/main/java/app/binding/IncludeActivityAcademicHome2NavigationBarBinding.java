/*
 * Wraps an inflated navigation-bar view tree so callers reach its fourteen tagged views as final
 * fields. The public constructor has mapBindings walk the tree once into a 15-slot array indexed
 * by each view's binding_N tag number. The private constructor then casts slots 1 to 14 into the
 * fields and tags the root.
 */
package app.binding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout include_activity_academic_home2_navigation_bar, which activity_academic_home2 includes: one view per slot, found by its "binding_N" tag
 * (slot 0 is the root).
 */
public class IncludeActivityAcademicHome2NavigationBarBinding extends ViewDataBinding {

    public final TextView activeDigestText;
    public final TextView aiTitleText;
    public final TextView dateText;
    public final ImageView digestIcon;
    public final TextView digestText;
    public final TextView downloadCountText;
    public final TextView downloadGrowthText;
    public final com.drarorel.client.widget.EChartsWebView keywordChart;
    public final TextView keywordLabel;
    public final RecyclerView keywordList;
    public final TextView keywordTitle;
    public final TextView paperCountText;
    public final TextView paperGrowthText;
    public final TextView typingText;

    public IncludeActivityAcademicHome2NavigationBarBinding(DataBindingComponent bindingComponent, View root) {
        // Java allows no statement before this(), so the array is built inside its argument, where
        // it can still feed the final fields. 15 counts fourteen fields plus the root at slot 0.
        // The two nulls pass no included layouts and no views found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, null));
    }

    private IncludeActivityAcademicHome2NavigationBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.activeDigestText = (TextView) bindings[1];
        this.aiTitleText = (TextView) bindings[2];
        this.dateText = (TextView) bindings[3];
        this.digestIcon = (ImageView) bindings[4];
        this.digestText = (TextView) bindings[5];
        this.downloadCountText = (TextView) bindings[6];
        this.downloadGrowthText = (TextView) bindings[7];
        // If the view tagged binding_8 is not this widget class or a subclass, construction throws
        // ClassCastException here.
        this.keywordChart = (com.drarorel.client.widget.EChartsWebView) bindings[8];
        this.keywordLabel = (TextView) bindings[9];
        this.keywordList = (RecyclerView) bindings[10];
        this.keywordTitle = (TextView) bindings[11];
        this.paperCountText = (TextView) bindings[12];
        this.paperGrowthText = (TextView) bindings[13];
        this.typingText = (TextView) bindings[14];
        // Tags the root with this binding so later lookups on that view find this same instance.
        setRootTag(root);
    }
}
