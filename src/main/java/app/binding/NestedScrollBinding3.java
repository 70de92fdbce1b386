/*
 * Declares a binding for a scrolling page made of top, middle and bottom views inside a
 * NestedScrollView, a SwipeToLoadLayout, a ViewAnimator and a MonitorView. The protected
 * constructor stores each reference once; unlike its sibling bindings this type declares no
 * setListener and no inflate method.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public abstract class NestedScrollBinding3 extends ViewDataBinding {
    public final View topView;

    public final ViewAnimator viewAnimator;

    public final View middleView;

    public final View bottomView;

    public final NestedScrollView scrollView;

    public final SwipeToLoadLayout swipeLayout;

    public final MonitorView monitorView;

    /**
     * Starts as null and is never set in this class; it is protected so subclasses can use it.
     */
    protected View.OnClickListener listener;

    /**
     * Views are stored exactly as passed; localFieldCount is the number of observable fields the
     * subclass tracks.
     */
    protected NestedScrollBinding3(Object bindingComponent, View root, int localFieldCount, View topView, ViewAnimator viewAnimator, View middleView, View bottomView, NestedScrollView scrollView, SwipeToLoadLayout swipeLayout, MonitorView monitorView) {
        super(bindingComponent, root, localFieldCount);
        this.topView = topView;
        this.viewAnimator = viewAnimator;
        this.middleView = middleView;
        this.bottomView = bottomView;
        this.scrollView = scrollView;
        this.swipeLayout = swipeLayout;
        this.monitorView = monitorView;
    }

}
