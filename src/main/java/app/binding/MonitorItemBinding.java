/*
 * Declares the views of a list item with an image, a title and a MonitorView, and leaves
 * setClickListener to a subclass. It has no inflate method, so instances come from elsewhere.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

/**
 * This class only stores views, so any behavior comes from the implementing class.
 */
public abstract class MonitorItemBinding extends ViewDataBinding {

    /**
     * Not assigned in this class; protected so subclasses can hold the listener.
     */
    protected View.OnClickListener clickListener;

    public final ImageView imageView;

    public final TextView titleView;

    public final MonitorView monitorView;

    protected MonitorItemBinding(Object component, View root, int localFieldCount, ImageView imageView, TextView titleView, MonitorView monitorView) {
        super(component, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.monitorView = monitorView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
