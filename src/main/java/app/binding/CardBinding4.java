/*
 * Keeps ready references to a card layout's outer frame, its top and bottom panels and an icon,
 * plus a click handler slot whose use is left to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CardBinding4 extends ViewDataBinding {
    protected View.OnClickListener clickHandler;
    public final FrameLayout rootFrame;
    public final LinearLayout topPanel;
    public final LinearLayout bottomPanel;
    public final ImageView iconView;

    protected CardBinding4(
            Object bindingComponent,
            View root,
            int localFieldCount,
            FrameLayout rootFrame,
            LinearLayout topPanel,
            LinearLayout bottomPanel,
            ImageView iconView
    ) {
        // Only the component, root and local field count go to the base binding, and the four
        // views are kept solely in the final fields below.
        super(bindingComponent, root, localFieldCount);
        this.rootFrame = rootFrame;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.iconView = iconView;
    }

    public abstract void setClickHandler(View.OnClickListener handler);
}
