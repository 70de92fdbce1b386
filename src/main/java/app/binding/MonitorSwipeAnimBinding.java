/*
 * Abstract binding base that holds a content view, a MonitorView, a SwipeToLoadLayout and a
 * ViewAnimator as final fields assigned once in the constructor. setClickListener is left to
 * subclasses, which keep the listener in the protected clickListener field.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public abstract class MonitorSwipeAnimBinding extends ViewDataBinding {
    protected MonitorSwipeAnimBinding(Object _bindingComponent, View _root, int _localFieldCount, View contentView, MonitorView monitorView, SwipeToLoadLayout swipeLayout, ViewAnimator switcher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.monitorView = monitorView;
        this.swipeLayout = swipeLayout;
        this.switcher = switcher;
    }

    public final View contentView;
    public final MonitorView monitorView;
    /**
     * The swipe library's SwipeToLoadLayout, the same class MonitorSwipeBinding3 uses.
     */
    public final SwipeToLoadLayout swipeLayout;
    public final ViewAnimator switcher;

    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Starts as null until a subclass setter assigns it.
     */
    protected View.OnClickListener clickListener;

}
