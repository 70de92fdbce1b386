/*
 * Abstract binding holder for a layout with three AppCompat text views, an icon, a divider, a
 * MonitorView, a SwipeToLoadLayout and a ViewAnimator. The constructor passes the binding
 * component, root and localFieldCount to ViewDataBinding, then stores each view once in a final
 * field. setClickListener is implemented by a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public abstract class MonitorSwipeBinding5 extends ViewDataBinding {

    /**
     * titleText, subtitleText and captionText share one type, so the constructor's argument order
     * alone decides which view each name holds.
     */
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView captionText;
    public final AppCompatImageView iconImage;
    public final View divider;
    public final MonitorView monitorView;
    public final SwipeToLoadLayout swipeLayout;
    public final ViewAnimator viewSwitcher;
    protected View.OnClickListener mClickListener;

    protected MonitorSwipeBinding5(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView captionText, AppCompatImageView iconImage, View divider, MonitorView monitorView, SwipeToLoadLayout swipeLayout, ViewAnimator viewSwitcher) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.iconImage = iconImage;
        this.divider = divider;
        this.monitorView = monitorView;
        this.swipeLayout = swipeLayout;
        this.viewSwitcher = viewSwitcher;
    }

    public abstract void setClickListener(android.view.View.OnClickListener listener);

}
