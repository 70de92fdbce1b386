/*
 * Base for the concrete bindings of one layout, exposing a title, back button, container and text
 * input as public final fields. Subclasses must implement setClickListener, and mClickListener is
 * there to hold the listener.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding2 extends ViewDataBinding {

    public final EditText inputText;
    public final ImageView backView;
    public final FrameLayout containerLayout;
    public final TextView titleView;

    protected android.view.View.OnClickListener mClickListener;

    /**
     * Parameters come in a different order from the fields, so subclasses must pass views in
     * exactly this order.
     */
    protected TitleBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView titleView, ImageView backView, FrameLayout containerLayout, EditText inputText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = inputText;
        this.backView = backView;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

}
