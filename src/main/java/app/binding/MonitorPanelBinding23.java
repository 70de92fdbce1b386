/*
 * Abstract binding for a monitor panel. It holds two image buttons, a MonitorView and an action
 * text, and exposes the click listener through a getter. A generated subclass implements the
 * setter.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorPanelBinding23 extends ViewDataBinding {

    public final AppCompatImageView closeImage;
    /**
     * Typed as the library's MonitorView. The binding only holds it.
     */
    public final MonitorView monitorView;
    public final AppCompatImageView shareImage;
    public final AppCompatTextView actionText;
    protected View.OnClickListener clickListener;

    /**
     * Four views follow localFieldCount and are assigned in the order they are given.
     */
    protected MonitorPanelBinding23(Object bindingComponent, View view, int localFieldCount
            , AppCompatImageView closeImage
            , MonitorView monitorView
            , AppCompatImageView shareImage
            , AppCompatTextView actionText
    ) {
        super(bindingComponent, view, localFieldCount);
        this.closeImage = closeImage;
        this.monitorView = monitorView;
        this.shareImage = shareImage;
        this.actionText = actionText;
    }

    /**
     * Returns whatever the subclass last stored. It is null until setClickListener runs, unless
     * the subclass sets it otherwise.
     */
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
