/*
 * Exposes a layout with left and right icon-and-label pairs, a divider, a MonitorView and a
 * ViewAnimator as fixed fields. A subclass applies the click handler.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class StatusIconBinding extends ViewDataBinding {
    protected View.OnClickListener clickHandler;
    public final ImageView leftIcon;
    public final TextView leftLabel;
    public final ImageView rightIcon;
    public final TextView rightLabel;
    public final View dividerView;
    public final MonitorView monitorView;
    public final ViewAnimator flipper;

    /**
     * leftIcon and rightIcon share ImageView, and leftLabel and rightLabel share TextView, so
     * swapping a left argument with its right counterpart compiles but mirrors the bindings.
     */
    protected StatusIconBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView leftIcon,
            TextView leftLabel,
            ImageView rightIcon,
            TextView rightLabel,
            View dividerView,
            MonitorView monitorView,
            ViewAnimator flipper
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.leftLabel = leftLabel;
        this.rightIcon = rightIcon;
        this.rightLabel = rightLabel;
        this.dividerView = dividerView;
        this.monitorView = monitorView;
        this.flipper = flipper;
    }

    /**
     * The handler is stored or applied only as the concrete subclass decides.
     */
    public abstract void setClickHandler(View.OnClickListener handler);
}
