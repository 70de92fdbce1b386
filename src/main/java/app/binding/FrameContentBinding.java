/*
 * Abstract binding base that exposes a container layout, a frame and a text label as final fields,
 * and holds a click listener that a concrete subclass stores and applies through setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContentBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setClickListener and read when bindings execute.
     */
    protected View.OnClickListener mClickListener;

    public final LinearLayout container;

    public final FrameLayout frame;

    public final TextView label;

    protected FrameContentBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, FrameLayout frame, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.frame = frame;
        this.label = label;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
