/*
 * Holds typed references to a frame with an image, a message label, a divider, a monitor view and
 * a ViewAnimator, assigned once in the protected constructor. The subclass implements
 * setClickListener and keeps the listener in clickListener.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorFrameBinding5 extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView messageText;
    public final View divider;
    public final FrameLayout frameLayout;
    public final MonitorView monitorView;
    /**
     * Shows one child at a time, chosen by index.
     */
    public final ViewAnimator switcher;

    protected View.OnClickListener clickListener;

    /**
     * The parameter order must match the assignments below, and the view types differ enough that
     * most swaps would fail to compile.
     */
    protected MonitorFrameBinding5(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView messageText, View divider, FrameLayout frameLayout, MonitorView monitorView, ViewAnimator switcher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.messageText = messageText;
        this.divider = divider;
        this.frameLayout = frameLayout;
        this.monitorView = monitorView;
        this.switcher = switcher;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
