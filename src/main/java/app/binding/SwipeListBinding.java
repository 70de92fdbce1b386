/*
 * Declares the views of a swipe-to-load list screen: a top view, title, ViewAnimator, two
 * constraint sections, a StatusBar, a MonitorView, the SwipeToLoadLayout and header and footer
 * views. It also holds a nested ConstraintImageBinding for the toolbar. There is no inflate
 * method; a subclass supplies all of these and implements nothing else here.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;
import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public abstract class SwipeListBinding extends ViewDataBinding {

    /**
     * Protected and never assigned or read in this class.
     */
    protected View.OnClickListener clickListener;

    public final View topView;

    public final AppCompatTextView titleView;

    public final ViewAnimator switcher;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final StatusBar statusBar;

    /**
     * A binding object rather than a view, so the toolbar's own views are reached through it.
     */
    public final ConstraintImageBinding toolbar;

    public final View headerView;

    public final View footerView;

    public final MonitorView monitorView;

    public final SwipeToLoadLayout swipeLayout;

    /**
     * Every reference, including the nested toolbar binding, is stored unchanged in a final field.
     */
    protected SwipeListBinding(Object component, View root, int localFieldCount, View topView, AppCompatTextView titleView, ViewAnimator switcher, ConstraintLayout contentLayout, ConstraintLayout footerLayout, StatusBar statusBar, ConstraintImageBinding toolbar, View headerView, View footerView, MonitorView monitorView, SwipeToLoadLayout swipeLayout) {
        super(component, root, localFieldCount);
        this.topView = topView;
        this.titleView = titleView;
        this.switcher = switcher;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.statusBar = statusBar;
        this.toolbar = toolbar;
        this.headerView = headerView;
        this.footerView = footerView;
        this.monitorView = monitorView;
        this.swipeLayout = swipeLayout;
    }

}
