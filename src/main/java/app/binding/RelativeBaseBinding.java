/*
 * Abstract base holding five view references for a layout with a header, a content frame, a
 * footer, a divider and a label. Subclasses pass the located views to the constructor, together
 * with the component, root view and observed-field count that it forwards to ViewDataBinding. They
 * also implement setClickHandler to store and apply clickHandler.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeBaseBinding extends ViewDataBinding {
    public final RelativeLayout headerLayout;

    public final FrameLayout contentFrame;

    public final RelativeLayout footerLayout;

    public final View dividerView;

    public final TextView labelView;

    /**
     * This field is null until a subclass's setClickHandler assigns it.
     */
    protected View.OnClickListener clickHandler;

    protected RelativeBaseBinding(final Object o, final View view, final int n, final RelativeLayout headerLayout, final FrameLayout contentFrame, final RelativeLayout footerLayout, final View dividerView, final TextView labelView) {
        super(o, view, n);
        this.headerLayout = headerLayout;
        this.contentFrame = contentFrame;
        this.footerLayout = footerLayout;
        this.dividerView = dividerView;
        this.labelView = labelView;
    }

    public abstract void setClickHandler(final View.OnClickListener clickHandler);
}
