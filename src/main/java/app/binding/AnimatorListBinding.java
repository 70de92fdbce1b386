/*
 * Holds view references for a layout that combines a LinearLayout, a RecyclerView, an empty-state
 * view and a ViewAnimator. A concrete subclass locates the views, passes them to the constructor,
 * and implements setClickListener to store and apply one shared listener.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AnimatorListBinding extends ViewDataBinding {

    public final LinearLayout linearLayout;

    public final RecyclerView recyclerView;

    public final View emptyView;

    public final ViewAnimator animator;

    /**
     * Null until a subclass's setClickListener assigns it.
     */
    protected View.OnClickListener clickListener;

    protected AnimatorListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout linearLayout
            , RecyclerView recyclerView
            , View emptyView
            , ViewAnimator animator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.animator = animator;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
