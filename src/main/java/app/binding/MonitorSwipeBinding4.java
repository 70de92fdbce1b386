/*
 * Declares a binding for a layout that combines a header with icon, title and subtitle, a divider,
 * a MonitorView, a SwipeToLoadLayout, a ViewAnimator, a frame and a content view, plus a nested
 * ReloadLayoutBinding4. Every reference is a final field set once by the protected constructor.
 * Subclasses implement setListener; this type has no inflate method, so instances come from the
 * data binding library or a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public abstract class MonitorSwipeBinding4 extends ViewDataBinding {
    /**
     * A nested binding, not a View; its own views are reached through its fields.
     */
    public final ReloadLayoutBinding4 reloadLayout;

    public final AppCompatImageView iconView;

    public final AppCompatTextView titleView;

    public final ConstraintLayout headerLayout;

    public final AppCompatTextView subtitleView;

    public final View dividerView;

    public final MonitorView monitorView;

    public final SwipeToLoadLayout swipeLayout;

    public final ViewAnimator viewAnimator;

    public final FrameLayout frameLayout;
    public final View contentView;

    /**
     * Starts as null; protected so a subclass can keep what setListener receives.
     */
    protected View.OnClickListener listener;

    /**
     * The eleven view and binding arguments are stored in the order given, with no null checks;
     * localFieldCount is the number of observable fields the subclass tracks.
     */
    protected MonitorSwipeBinding4(Object bindingComponent, View root, int localFieldCount, ReloadLayoutBinding4 reloadLayout, AppCompatImageView iconView, AppCompatTextView titleView, ConstraintLayout headerLayout, AppCompatTextView subtitleView, View dividerView, MonitorView monitorView, SwipeToLoadLayout swipeLayout, ViewAnimator viewAnimator, FrameLayout frameLayout, View contentView) {
        super(bindingComponent, root, localFieldCount);
        this.reloadLayout = reloadLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.headerLayout = headerLayout;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
        this.monitorView = monitorView;
        this.swipeLayout = swipeLayout;
        this.viewAnimator = viewAnimator;
        this.frameLayout = frameLayout;
        this.contentView = contentView;
    }

    /**
     * Abstract so the concrete binding decides which of these views react to clicks.
     */
    public abstract void setListener(View.OnClickListener listener);

}
