/*
 * Abstract data binding base holding five icon image views, a frame, a ViewAnimator, a toolbar row
 * and a title text of one layout as final fields; subclasses implement how a click listener is
 * applied to them.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconGridBinding extends ViewDataBinding {

    /**
     * Left for subclasses to fill and read; unused within this class.
     */
    protected View.OnClickListener clickListener;

    public final android.widget.ImageView iconLeft;

    public final android.widget.ImageView iconCenter;

    public final android.widget.ImageView iconRight;

    public final android.widget.FrameLayout frame;

    public final android.widget.ViewAnimator animator;

    public final android.widget.ImageView iconTop;

    public final android.widget.ImageView iconBottom;

    public final android.widget.LinearLayout toolbar;

    public final android.widget.TextView titleText;

    /**
     * Nine views in a fixed order follow the three values forwarded to ViewDataBinding; swapping
     * two arguments of the same type, such as the image views, compiles but attaches the wrong
     * view to the field.
     */
    protected IconGridBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView iconLeft
            , android.widget.ImageView iconCenter
            , android.widget.ImageView iconRight
            , android.widget.FrameLayout frame
            , android.widget.ViewAnimator animator
            , android.widget.ImageView iconTop
            , android.widget.ImageView iconBottom
            , android.widget.LinearLayout toolbar
            , android.widget.TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconLeft = iconLeft;
        this.iconCenter = iconCenter;
        this.iconRight = iconRight;
        this.frame = frame;
        this.animator = animator;
        this.iconTop = iconTop;
        this.iconBottom = iconBottom;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    /**
     * Abstract, so the choice of which icons receive clicks lives in each subclass.
     */
    public abstract void setClickListener(android.view.View.OnClickListener Listener);


}
