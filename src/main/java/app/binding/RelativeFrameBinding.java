/*
 * Holds direct references to the views of a layout built from a relative layout, a frame layout,
 * three linear layouts and two text views, and leaves the click-listener setter to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeFrameBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final TextView textView;
    /**
     * Listener slot for subclasses; never assigned here.
     */
    protected View.OnClickListener mClickListener;
    public final LinearLayout firstLayout;
    public final RelativeLayout relativeLayout;
    public final TextView titleView;

    /**
     * Views are stored by name. A subclass must follow this parameter order, which differs from
     * the field order.
     */
    protected RelativeFrameBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout firstLayout, RelativeLayout relativeLayout, LinearLayout secondLayout, TextView textView, LinearLayout thirdLayout, FrameLayout frameLayout, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.firstLayout = firstLayout;
        this.relativeLayout = relativeLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.frameLayout = frameLayout;
        this.titleView = titleView;
    }

    /**
     * Implementations choose which views get the listener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
