/*
 * Holds a root ConstraintLayout, a divider, two LinearLayouts with a FrameLayout between them and
 * a TextView, each stored once by the constructor; subclasses implement setClickHandler.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DualPanelBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final LinearLayout leftLayout;
    public final FrameLayout contentFrame;
    public final LinearLayout rightLayout;
    public final TextView titleText;
    protected View.OnClickListener clickHandler;

    /**
     * leftLayout and rightLayout share a type, so swapping them at the call site still compiles;
     * the parameter text ends up in titleText.
     */
    protected DualPanelBinding(Object component, View root, int fieldCount, ConstraintLayout rootLayout, View divider, LinearLayout leftLayout, FrameLayout contentFrame,
                               LinearLayout rightLayout, TextView text) {
        super(component, root, fieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.leftLayout = leftLayout;
        this.contentFrame = contentFrame;
        this.rightLayout = rightLayout;
        this.titleText = text;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
