/*
 * Declares typed references to the views of one layout, built from three similar sections plus a
 * nested ClickableBindingBase and a ViewAnimator. Each section holds a ConstraintLayout, three
 * plain views, two image views, a tag layout, a title, a text view and a chart web view; the third
 * section has one extra text view. The constructor only stores what it is given. The inflate
 * overloads pass a fixed layout key to ViewDataBinding.t and cast the result. Listener handling is
 * left to subclasses, through the abstract setClickListener and the protected clickListener field.
 */
package app.binding;

import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

public abstract class ChartDashboardBinding extends ViewDataBinding {

    /**
     * Fields are public and final. Callers read them directly, and each stays fixed once the
     * constructor assigns it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final android.view.View headerDivider;
    public final androidx.appcompat.widget.AppCompatImageView headerIcon;
    public final android.view.View sectionDividerA;
    public final android.view.View sectionDividerB;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final androidx.appcompat.widget.LinearLayoutCompat tagLayout;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final com.drarorel.client.widget.EChartsWebView lineChartView;
    public final androidx.constraintlayout.widget.ConstraintLayout summaryLayout;
    public final android.view.View summaryDivider;
    public final androidx.appcompat.widget.AppCompatImageView summaryIcon;
    public final android.view.View summaryDividerB;
    public final android.view.View summaryDividerC;
    public final androidx.appcompat.widget.AppCompatTextView summaryTitle;
    public final androidx.appcompat.widget.AppCompatImageView summaryBadge;
    public final androidx.appcompat.widget.LinearLayoutCompat summaryTagLayout;
    public final androidx.appcompat.widget.AppCompatTextView summaryText;
    public final com.drarorel.client.widget.EChartsWebView barChartView;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final android.view.View footerDivider;
    public final androidx.appcompat.widget.AppCompatImageView footerIcon;
    public final android.view.View footerDividerB;
    public final android.view.View footerDividerC;
    public final androidx.appcompat.widget.AppCompatTextView footerTitle;
    public final androidx.appcompat.widget.AppCompatImageView footerBadge;
    public final androidx.appcompat.widget.LinearLayoutCompat footerTagLayout;
    public final androidx.appcompat.widget.AppCompatTextView footerText2;
    public final com.drarorel.client.widget.EChartsWebView pieChartView;
    /**
     * Unlike the other fields, this holds another binding object, not a view.
     */
    public final ClickableBindingBase chartConfig;
    public final ViewAnimator chartSwitcher;
    /**
     * Neither final nor public: it is null until written, and only subclasses or package code can
     * set it.
     */
    protected android.view.View.OnClickListener clickListener;
    
    /**
     * Nine parameters are plain View dividers, and several others share a type. A caller that
     * swaps two same-typed arguments still compiles, but it binds the wrong view to the field.
     */
    protected ChartDashboardBinding(Object bindingComponent, android.view.View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout headerLayout, android.view.View headerDivider, androidx.appcompat.widget.AppCompatImageView headerIcon, android.view.View sectionDividerA, android.view.View sectionDividerB, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatImageView iconImage, androidx.appcompat.widget.LinearLayoutCompat tagLayout, androidx.appcompat.widget.AppCompatTextView subtitleText, com.drarorel.client.widget.EChartsWebView lineChartView, androidx.constraintlayout.widget.ConstraintLayout summaryLayout, android.view.View summaryDivider, androidx.appcompat.widget.AppCompatImageView summaryIcon, android.view.View summaryDividerB, android.view.View summaryDividerC, androidx.appcompat.widget.AppCompatTextView summaryTitle, androidx.appcompat.widget.AppCompatImageView summaryBadge, androidx.appcompat.widget.LinearLayoutCompat summaryTagLayout, androidx.appcompat.widget.AppCompatTextView summaryText, com.drarorel.client.widget.EChartsWebView barChartView, androidx.appcompat.widget.AppCompatTextView footerText, androidx.constraintlayout.widget.ConstraintLayout footerLayout, android.view.View footerDivider, androidx.appcompat.widget.AppCompatImageView footerIcon, android.view.View footerDividerB, android.view.View footerDividerC, androidx.appcompat.widget.AppCompatTextView footerTitle, androidx.appcompat.widget.AppCompatImageView footerBadge, androidx.appcompat.widget.LinearLayoutCompat footerTagLayout, androidx.appcompat.widget.AppCompatTextView footerText2, com.drarorel.client.widget.EChartsWebView pieChartView, ClickableBindingBase chartConfig, ViewAnimator chartSwitcher) {
        // Java requires the super call first, so localFieldCount reaches ViewDataBinding before
        // any field here is set.
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.headerDivider = headerDivider;
        this.headerIcon = headerIcon;
        this.sectionDividerA = sectionDividerA;
        this.sectionDividerB = sectionDividerB;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.tagLayout = tagLayout;
        this.subtitleText = subtitleText;
        this.lineChartView = lineChartView;
        this.summaryLayout = summaryLayout;
        this.summaryDivider = summaryDivider;
        this.summaryIcon = summaryIcon;
        this.summaryDividerB = summaryDividerB;
        this.summaryDividerC = summaryDividerC;
        this.summaryTitle = summaryTitle;
        this.summaryBadge = summaryBadge;
        this.summaryTagLayout = summaryTagLayout;
        this.summaryText = summaryText;
        this.barChartView = barChartView;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
        this.footerDivider = footerDivider;
        this.footerIcon = footerIcon;
        this.footerDividerB = footerDividerB;
        this.footerDividerC = footerDividerC;
        this.footerTitle = footerTitle;
        this.footerBadge = footerBadge;
        this.footerTagLayout = footerTagLayout;
        this.footerText2 = footerText2;
        this.pieChartView = pieChartView;
        this.chartConfig = chartConfig;
        this.chartSwitcher = chartSwitcher;
    }
    
    /**
     * No body here. Which views receive the listener is decided by each concrete subclass.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
    
    public static ChartDashboardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Calls f_2.d() first, then delegates with a null binding component, so both overloads end
        // in the same lookup.
        androidx.databinding.f_2.d();
        return inflate(inflater, root, attachToRoot, null);
    }
    
    public static ChartDashboardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // If t returns an object of another type, this cast throws ClassCastException at this
        // line.
        return (ChartDashboardBinding) ViewDataBinding.t(inflater, 2131559465, root, attachToRoot, bindingComponent);
    }
}
