/*
 * Gives a status panel's view animator, title, MonitorView, icon, root layout, close icon, divider
 * and StatusBar as final fields, with the click handler left to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;
import com.lanvarix.monitor.library.view.MonitorView;

public abstract class StatusPanelBinding3 extends ViewDataBinding {
    protected View.OnClickListener clickHandler;
    public final ViewAnimator flipper;
    public final AppCompatTextView titleView;
    public final MonitorView monitorView;
    /**
     * iconView and closeIcon are both AppCompatImageView, so their constructor arguments must stay
     * in the declared order.
     */
    public final AppCompatImageView iconView;
    public final ConstraintLayout layoutRoot;
    public final AppCompatImageView closeIcon;
    public final View dividerView;
    /**
     * This is a custom StatusBar view held like the others, and this class calls nothing on it.
     */
    public final StatusBar statusBar;

    protected StatusPanelBinding3(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ViewAnimator flipper,
            AppCompatTextView titleView,
            MonitorView monitorView,
            AppCompatImageView iconView,
            ConstraintLayout layoutRoot,
            AppCompatImageView closeIcon,
            View dividerView,
            StatusBar statusBar
    ) {
        // The base binding receives only the component, root and field count, and the eight views
        // are assigned below.
        super(bindingComponent, root, localFieldCount);
        this.flipper = flipper;
        this.titleView = titleView;
        this.monitorView = monitorView;
        this.iconView = iconView;
        this.layoutRoot = layoutRoot;
        this.closeIcon = closeIcon;
        this.dividerView = dividerView;
        this.statusBar = statusBar;
    }

    public abstract void setClickHandler(View.OnClickListener handler);
}
