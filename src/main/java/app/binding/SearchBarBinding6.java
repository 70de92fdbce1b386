/*
 * Base for the concrete bindings of one layout. It stores the layout's views, and the binding of
 * one included layout, in public final fields that callers and subclasses read directly. The
 * constructor fills every field from its arguments. Subclasses must implement setClickListener,
 * and mClickListener is there to hold the listener.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class SearchBarBinding6 extends ViewDataBinding {

    public final ViewAnimator flipper;
    public final AppCompatImageView iconView;
    /**
     * The binding of an included layout, not a view.
     */
    public final ReloadLayoutBinding4 reloadLayout;
    public final TextView summaryView;
    public final AppCompatTextView titleView;
    public final LinearLayoutCompat tabsLayout;
    public final AppCompatEditText inputView;
    public final ConstraintLayout containerLayout;
    public final AppCompatImageView closeView;
    public final AppCompatImageView searchIcon;
    public final MonitorView monitorSecondary;
    public final MonitorView monitorView;

    /**
     * Protected, so subclasses own both setting it and applying it to views.
     */
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Parameters come in a different order from the field declarations, so a subclass must match
     * this signature exactly. Swapping two arguments of the same type, such as the two
     * MonitorViews or the AppCompatImageViews, would still compile but wire the wrong views.
     */
    protected SearchBarBinding6(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageView iconView, AppCompatTextView titleView, MonitorView monitorView, TextView summaryView,
                                MonitorView monitorSecondary, ReloadLayoutBinding4 reloadLayout, ViewAnimator flipper,
                                ConstraintLayout containerLayout, AppCompatImageView closeView,
                                AppCompatEditText inputView, AppCompatImageView searchIcon, LinearLayoutCompat tabsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flipper = flipper;
        this.iconView = iconView;
        this.reloadLayout = reloadLayout;
        this.summaryView = summaryView;
        this.monitorSecondary = monitorSecondary;
        this.monitorView = monitorView;
        this.titleView = titleView;
        this.containerLayout = containerLayout;
        this.closeView = closeView;
        this.inputView = inputView;
        this.searchIcon = searchIcon;
        this.tabsLayout = tabsLayout;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
