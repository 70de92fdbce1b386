/*
 * Holds view references for a layout with a swipe-to-load container, a view switcher, empty text,
 * a divider, a monitor view, a bottom bar and a reload area, plus a nested root binding. Callers
 * get an instance through either static inflate overload, where the short one supplies the default
 * binding component. A listener is then passed to setClickListener, whose body a subclass
 * provides.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
public abstract class SwipeRefreshBinding6 extends ViewDataBinding {
    /**
     * A separate binding object rather than a plain view, so the views of the included layout are
     * reached through it.
     */
    public final RootLayoutBinding rootBinding;
    public final com.drarorel.client.widget.swipe.SwipeToLoadLayout swipeLayout;
    public final ViewAnimator contentSwitcher;
    public final androidx.appcompat.widget.AppCompatTextView emptyText;
    public final android.view.View divider;
    public final com.lanvarix.monitor.library.view.MonitorView monitorView;
    public final androidx.appcompat.widget.LinearLayoutCompat bottomBar;
    public final LinearLayout reloadLayout;
    /**
     * Protected so a subclass can keep the listener passed to setClickListener. This class never
     * assigns it, so it stays null until a subclass does.
     */
    protected View.OnClickListener clickListener;

    /**
     * Every view is stored exactly once here, after the base class registers the root and field
     * count. None of these references can be swapped later.
     */
    protected SwipeRefreshBinding6(Object _bindingComponent, View _root, int _localFieldCount
            , RootLayoutBinding rootBinding, com.drarorel.client.widget.swipe.SwipeToLoadLayout swipeLayout
            , ViewAnimator contentSwitcher, androidx.appcompat.widget.AppCompatTextView emptyText
            , android.view.View divider, com.lanvarix.monitor.library.view.MonitorView monitorView
            , androidx.appcompat.widget.LinearLayoutCompat bottomBar
    , LinearLayout reloadLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootBinding = rootBinding;
        this.swipeLayout = swipeLayout;
        this.contentSwitcher = contentSwitcher;
        this.emptyText = emptyText;
        this.divider = divider;
        this.monitorView = monitorView;
        this.bottomBar = bottomBar;
        this.reloadLayout = reloadLayout;
    }

    /**
     * Left abstract, so the way the listener is stored and attached to views belongs to the
     * concrete subclass.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public static SwipeRefreshBinding6 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up and used for inflation
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SwipeRefreshBinding6 inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot
            , Object bindingComponent) {
        // The integer is the layout passed to inflateInternal. The cast only holds if that layout
        // produces this binding type.
        return (SwipeRefreshBinding6) ViewDataBinding.inflateInternal(inflater, 2131559367, root, attachToRoot, bindingComponent);
    }
}
