/*
 * Holds the views of a pull-to-refresh layout: a SwipeToLoadLayout, a monitor view, title,
 * subtitle and action text, icon and action images, top and bottom dividers, a view animator, a
 * ConstraintLayout and a nested binding for an included header. It also holds a click listener
 * whose placement is left to a concrete subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SwipeRefreshBinding4 extends ViewDataBinding {
    /**
     * Protected so the implementing subclass can store the listener and read it when binding.
     */
    protected android.view.View.OnClickListener clickListener;
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    public final android.widget.ImageView imageIcon;
    public final androidx.appcompat.widget.AppCompatTextView textSubtitle;
    public final android.view.View dividerTop;
    /**
     * Binding of an included layout, so the header's views are reached through this object.
     */
    public final ReloadLayoutBinding4 headerView;
    public final androidx.appcompat.widget.AppCompatImageView imageAction;
    public final androidx.appcompat.widget.AppCompatTextView textAction;
    public final android.view.View dividerBottom;
    public final com.lanvarix.monitor.library.view.MonitorView monitorView;
    public final com.lanvarix.swipe.library.SwipeToLoadLayout swipeLayout;
    public final android.widget.ViewAnimator viewAnimator;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Twelve views, each stored once in a final field that the binding never reassigns.
     */
    protected SwipeRefreshBinding4(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatTextView textTitle
            , android.widget.ImageView imageIcon
            , androidx.appcompat.widget.AppCompatTextView textSubtitle
            , android.view.View dividerTop
            , ReloadLayoutBinding4 headerView
            , androidx.appcompat.widget.AppCompatImageView imageAction
            , androidx.appcompat.widget.AppCompatTextView textAction
            , android.view.View dividerBottom
            , com.lanvarix.monitor.library.view.MonitorView monitorView
            , com.lanvarix.swipe.library.SwipeToLoadLayout swipeLayout
            , android.widget.ViewAnimator viewAnimator
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        // ViewDataBinding receives the component, the root and the number of observed local
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.textTitle = textTitle;
        this.imageIcon = imageIcon;
        this.textSubtitle = textSubtitle;
        this.dividerTop = dividerTop;
        this.headerView = headerView;
        this.imageAction = imageAction;
        this.textAction = textAction;
        this.dividerBottom = dividerBottom;
        this.monitorView = monitorView;
        this.swipeLayout = swipeLayout;
        this.viewAnimator = viewAnimator;
        this.rootLayout = rootLayout;
    }

    /**
     * Subclasses decide which of these views receive the listener.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

}
