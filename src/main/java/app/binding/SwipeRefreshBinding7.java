/*
 * Abstract data binding base for a page with back and refresh buttons, two dividers, a
 * swipe-to-load container, a content layout, a monitor view and one more plain view, all stored as
 * final fields; click handling is left to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SwipeRefreshBinding7 extends ViewDataBinding {

    /**
     * Not accessed in this class; subclasses may store their listener here.
     */
    protected View.OnClickListener clickListener;

    public final androidx.appcompat.widget.AppCompatImageView backButton;

    public final android.view.View topDivider;

    public final com.lanvarix.swipe.library.SwipeToLoadLayout swipeLayout;

    public final androidx.appcompat.widget.AppCompatImageView refreshButton;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final android.view.View bottomDivider;

    public final com.lanvarix.monitor.library.view.MonitorView monitorView;
    /**
     * Declared after the monitor view and taken as the last constructor argument.
     */
    public final View cleanView;

    /**
     * topDivider, bottomDivider and cleanView are all plain View parameters, so swapping them
     * compiles but attaches the wrong view.
     */
    protected SwipeRefreshBinding7(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatImageView backButton
            , android.view.View topDivider
            , com.lanvarix.swipe.library.SwipeToLoadLayout swipeLayout
            , androidx.appcompat.widget.AppCompatImageView refreshButton
            , androidx.constraintlayout.widget.ConstraintLayout contentLayout
            , android.view.View bottomDivider
            , com.lanvarix.monitor.library.view.MonitorView monitorView
    , View cleanView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.topDivider = topDivider;
        this.swipeLayout = swipeLayout;
        this.refreshButton = refreshButton;
        this.contentLayout = contentLayout;
        this.bottomDivider = bottomDivider;
        this.monitorView = monitorView;
        this.cleanView = cleanView;
    }

    /**
     * Concrete subclasses decide which buttons receive the listener.
     */
    public abstract void setClickListener(android.view.View.OnClickListener Listener);


}
