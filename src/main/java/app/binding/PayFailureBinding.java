/*
 * Abstract binding that stores seven views of a layout, including a swipe-to-load container, plus
 * a bindable click listener. A concrete subclass maps the views, passes them through the
 * constructor in order and implements setClickListener; nothing here applies the listener to a
 * view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.swipe.library.SwipeToLoadLayout;

public abstract class PayFailureBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final LinearLayout actionLayout;
    /**
     * Read by subclasses when they rebind; null until setClickListener runs.
     */
    @Bindable
    protected View.OnClickListener clickListener;
    @androidx.annotation.NonNull
    public final LinearLayout buttonLayout;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView messageText;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;
    @androidx.annotation.NonNull
    public final SwipeToLoadLayout swipeLayout;

    /**
     * actionLayout and buttonLayout are both LinearLayout, and titleText and messageText are both
     * TextView, so swapped arguments would compile and bind the wrong views.
     */
    protected PayFailureBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout actionLayout, LinearLayout buttonLayout, TextView titleText, TextView messageText, View divider, ConstraintLayout contentLayout, SwipeToLoadLayout swipeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.buttonLayout = buttonLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.swipeLayout = swipeLayout;
    }

    /**
     * Abstract because the subclass decides which views receive the listener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
