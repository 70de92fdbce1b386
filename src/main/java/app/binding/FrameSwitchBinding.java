/*
 * Abstract binding base that keeps two frame layouts and a ViewAnimator as final fields and
 * requires subclasses to supply click listener handling.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameSwitchBinding extends ViewDataBinding {

    protected View.OnClickListener clickListener;

    public final android.widget.FrameLayout frameFirst;

    public final android.widget.ViewAnimator animator;

    public final android.widget.FrameLayout frameSecond;

    /**
     * Only stores the views; callers must pass the first frame, the animator and the second frame
     * in this order, since both frames share a type.
     */
    protected FrameSwitchBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.FrameLayout frameFirst
            , android.widget.ViewAnimator animator
            , android.widget.FrameLayout frameSecond
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameFirst = frameFirst;
        this.animator = animator;
        this.frameSecond = frameSecond;
    }

    public abstract void setClickListener(android.view.View.OnClickListener Listener);


}
