/*
 * Abstract binding base for a list screen whose content switches through a ViewAnimator. It
 * exposes header and footer layouts, a divider, the ListView and an empty-state text as final
 * fields. The click listener is kept in a protected field, and a concrete subclass decides which
 * of these views receive it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

public abstract class ListAnimatorBinding2 extends ViewDataBinding {

    /**
     * Stored by the subclass's setClickListener and applied when bindings execute.
     */
    protected View.OnClickListener mClickListener;

    public final LinearLayout header;

    public final View divider;

    public final LinearLayout footer;

    public final ListView list;

    public final TextView emptyText;

    public final ViewAnimator animator;

    protected ListAnimatorBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout header, View divider, LinearLayout footer, ListView list, TextView emptyText, ViewAnimator animator) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.divider = divider;
        this.footer = footer;
        this.list = list;
        this.emptyText = emptyText;
        this.animator = animator;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
