/*
 * Keeps the icon, divider, MonitorView, SwipeToLoadLayout and ViewAnimator of a list layout as
 * final fields, with click wiring left to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public abstract class SwipeListBinding14 extends ViewDataBinding {
    protected View.OnClickListener clickHandler;
    public final AppCompatImageView iconView;
    public final View dividerView;
    public final MonitorView monitorView;
    public final SwipeToLoadLayout swipeLayout;
    public final ViewAnimator flipper;

    protected SwipeListBinding14(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatImageView iconView,
            View dividerView,
            MonitorView monitorView,
            SwipeToLoadLayout swipeLayout,
            ViewAnimator flipper
    ) {
        // Only the component, root and field count reach the base binding, and the five views are
        // kept solely in these fields.
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.monitorView = monitorView;
        this.swipeLayout = swipeLayout;
        this.flipper = flipper;
    }

    /**
     * Subclasses decide which of the five views get the handler.
     */
    public abstract void setClickHandler(View.OnClickListener handler);
}
