/*
 * Holds five views of one layout, among them a ViewAnimator and two LinearLayouts, as public final
 * fields set once by the protected constructor. setListener is abstract, and the protected
 * listener field is left for it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

public abstract class DividerPanelBinding extends ViewDataBinding {

    protected View.OnClickListener listener;

    public final View divider;
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final ViewAnimator animator;

    /**
     * linearLayout1 and linearLayout2 share a type, so passing them in the wrong order compiles
     * but swaps the fields.
     */
    protected DividerPanelBinding(Object bindingComponent, View root, int localFieldCount, View divider, FrameLayout frameLayout, LinearLayout linearLayout1, LinearLayout linearLayout2, ViewAnimator animator) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.frameLayout = frameLayout;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.animator = animator;
    }

    public abstract void setListener(View.OnClickListener listener);

}
