/*
 * Abstract binding base for a RecyclerView list inside a ViewAnimator, with an icon, a divider and
 * an empty-state text. The views are exposed as final fields, and the click listener is left to a
 * concrete subclass's setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAnimatorBinding2 extends ViewDataBinding {

    protected View.OnClickListener mClickListener;

    public final ImageView icon;

    public final RecyclerView list;

    public final View divider;

    public final ViewAnimator animator;

    public final TextView emptyText;

    /**
     * Holds the constructor's rootLayout argument, which is separate from the root View passed to
     * the superclass.
     */
    public final RelativeLayout root;

    protected RecyclerAnimatorBinding2(Object bindingComponent, View root, int localFieldCount, ImageView icon, RecyclerView list, View divider, ViewAnimator animator, TextView emptyText, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.list = list;
        this.divider = divider;
        this.animator = animator;
        this.emptyText = emptyText;
        this.root = rootLayout;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
