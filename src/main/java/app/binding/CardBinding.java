/*
 * Abstract binding for a card layout. It keeps final references to a root, a content frame, a
 * footer row and a title, plus a listener field that subclasses fill through setListener.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout rootLayout;
    public final FrameLayout contentLayout;
    public final LinearLayout footerLayout;
    public final TextView titleText;

    // field
    protected View.OnClickListener listener;

    /**
     * Views are stored as passed, and localFieldCount goes to ViewDataBinding as the number of
     * observed fields the subclass tracks.
     */
    protected CardBinding(Object bindingComponent, View root, int localFieldCount,
                          ConstraintLayout rootLayout,
                          FrameLayout contentLayout,
                          LinearLayout footerLayout,
                          TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
    }

    public abstract void setListener(View.OnClickListener listener);

}
