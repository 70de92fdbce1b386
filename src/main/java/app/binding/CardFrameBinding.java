/*
 * Holds the views of one card layout as public final fields that the protected constructor sets
 * once, and declares setListener for subclasses to implement. localFieldCount goes straight to
 * ViewDataBinding as the number of observed local fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardFrameBinding extends ViewDataBinding {

    /**
     * This field is protected and not final, so an implementation of setListener can store the
     * handler here.
     */
    protected View.OnClickListener listener;

    public final ConstraintLayout rootLayout;
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;
    public final TextView textView;

    protected CardFrameBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, FrameLayout frameLayout, LinearLayout linearLayout, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.textView = textView;
    }

    public abstract void setListener(View.OnClickListener listener);

}
