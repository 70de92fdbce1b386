/*
 * Holds typed references to a list screen with a title, a back icon, a nested reload binding, a
 * divider, a monitor view, a swipe-to-load container and a ViewAnimator. All are assigned once in
 * the protected constructor. The subclass implements setClickListener and keeps the listener in
 * clickListener.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public abstract class SwipeListBinding17 extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatImageView backIcon;
    /**
     * This is a nested binding, not a view, so the reload layout's views are reached through its
     * fields.
     */
    public final ReloadLayoutBinding4 reloadLayout;
    public final View divider;
    public final MonitorView monitorView;
    public final SwipeToLoadLayout swipeLayout;
    /**
     * Shows one child at a time, chosen by index, so switching states depends on the order of its
     * children in the layout.
     */
    public final ViewAnimator switcher;

    protected View.OnClickListener clickListener;

    /**
     * The parameter order must match the assignments below, and the nested binding has to exist
     * before this runs.
     */
    protected SwipeListBinding17(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatImageView backIcon, ReloadLayoutBinding4 reloadLayout, View divider, MonitorView monitorView, SwipeToLoadLayout swipeLayout, ViewAnimator switcher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.reloadLayout = reloadLayout;
        this.divider = divider;
        this.monitorView = monitorView;
        this.swipeLayout = swipeLayout;
        this.switcher = switcher;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
