/*
 * Exposes a container, two dividers, an animator, a title and a nested DetailBinding3 toolbar as
 * public final fields, set once by the constructor. A subclass applies the click listener through
 * setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarSwitcherBinding extends ViewDataBinding {

    protected View.OnClickListener clickListener;

    protected ToolbarSwitcherBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, DetailBinding3 toolbar, View topDivider, View bottomDivider, ViewAnimator animator, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.animator = animator;
        this.titleText = titleText;
    }

    public final LinearLayout container;

    /**
     * A nested binding object, not a view. Its own setters are reached through this field, not
     * through this class.
     */
    public final DetailBinding3 toolbar;

    public final View topDivider;

    public final View bottomDivider;

    public final ViewAnimator animator;

    public final TextView titleText;

    public abstract void setClickListener(View.OnClickListener clickListener);

}
