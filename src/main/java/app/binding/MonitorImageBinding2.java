/*
 * Abstract binding base keeping an image view, a monitor view, a ViewAnimator and a text view of
 * one layout as final fields, and leaving click listener handling to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MonitorImageBinding2 extends ViewDataBinding {

    /**
     * Not read or written in this class; subclasses may keep their listener here.
     */
    protected View.OnClickListener clickListener;

    public final androidx.appcompat.widget.AppCompatImageView imageView;

    public final com.lanvarix.monitor.library.view.MonitorView monitorView;

    public final android.widget.ViewAnimator animator;

    public final androidx.appcompat.widget.AppCompatTextView textView;

    /**
     * Stores the four views in the given order after passing the shared values to ViewDataBinding.
     */
    protected MonitorImageBinding2(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatImageView imageView
            , com.lanvarix.monitor.library.view.MonitorView monitorView
            , android.widget.ViewAnimator animator
            , androidx.appcompat.widget.AppCompatTextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.monitorView = monitorView;
        this.animator = animator;
        this.textView = textView;
    }

    public abstract void setClickListener(android.view.View.OnClickListener Listener);


}
