/*
 * Abstract binding holding two side-by-side frames and a title text as final fields, with a
 * listener that concrete subclasses store and apply through setListener.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameDoubleBinding extends ViewDataBinding {

    // views
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;
    public final TextView titleText;

    // field
    protected View.OnClickListener listener;

    /**
     * Views are assigned in the order they are passed, and localFieldCount is handed to
     * ViewDataBinding unchanged.
     */
    protected FrameDoubleBinding(Object bindingComponent, View root, int localFieldCount,
                                 FrameLayout leftFrame,
                                 FrameLayout rightFrame,
                                 TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.titleText = titleText;
    }

    public abstract void setListener(View.OnClickListener listener);

}
