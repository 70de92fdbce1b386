/*
 * Holds the views of a layout centred on a monitor view (an image, title, subtitle and footer
 * text, and a view animator) and provides inflate helpers that build it from one fixed layout
 * resource. A caller inflates through these helpers, then hands a click listener to
 * setClickListener. The concrete subclass decides which views get that listener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MonitorBinding9 extends ViewDataBinding {
    /**
     * Protected so the subclass implementing setClickListener can keep the listener and apply it
     * during binding.
     */
    protected android.view.View.OnClickListener clickListener;
    public final com.lanvarix.monitor.library.view.MonitorView monitorView;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final android.widget.ViewAnimator viewAnimator;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    /**
     * Stores each view once; the fields are final and never reassigned.
     */
    protected MonitorBinding9(Object bindingComponent, View root, int localFieldCount
            , com.lanvarix.monitor.library.view.MonitorView monitorView
            , androidx.appcompat.widget.AppCompatImageView imageView
            , androidx.appcompat.widget.AppCompatTextView titleText
            , android.widget.ViewAnimator viewAnimator
            , androidx.appcompat.widget.AppCompatTextView subtitleText
            , androidx.appcompat.widget.AppCompatTextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.monitorView = monitorView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.viewAnimator = viewAnimator;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
    public static MonitorBinding9 inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // the default component is looked up but not passed on; inflation uses no component
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, parent, attach, null);
    }
    public static MonitorBinding9 inflate(LayoutInflater inflater, ViewGroup parent, boolean attach, Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding. As in LayoutInflater,
        // attach set to true adds the inflated root to parent. The cast throws ClassCastException
        // if that layout's binding does not extend this class.
        return (MonitorBinding9) ViewDataBinding.inflateInternal(inflater, 2131559205, parent, attach, bindingComponent);
    }

    /**
     * Subclasses pick the target views for the listener.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

}
