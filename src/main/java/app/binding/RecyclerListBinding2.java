/*
 * Abstract holder for a recycler view, a view animator and an empty view, with a click listener
 * variable; no setter or inflate method is declared in this class.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class RecyclerListBinding2 extends ViewDataBinding {


    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.ViewAnimator animator;
    public final View emptyView;
    // variables
    protected View.OnClickListener clickListener;

    protected RecyclerListBinding2(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.ViewAnimator animator
            , View emptyView
    ) {
        // Stores the views located by the subclass after passing the root and field count to the
        // base.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.animator = animator;
        this.emptyView = emptyView;
    }
}
