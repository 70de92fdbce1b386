/*
 * Holds a ListView, a divider, an empty view and a ViewAnimator for a subclass to bind. It
 * declares no setter, so nothing here assigns the protected clickListener.
 */
package app.binding;

import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

public abstract class ListPageBinding10 extends ViewDataBinding {

    public final ListView listView;
    public final View divider;
    public final View emptyView;
    public final ViewAnimator contentAnimator;
    protected View.OnClickListener clickListener;

    /**
     * divider and emptyView are both View, so the compiler cannot catch them being passed in
     * swapped order.
     */
    protected ListPageBinding10(Object bindingComponent, View root, int localFieldCount
            , ListView listView
            , View divider
            , View emptyView
            , ViewAnimator contentAnimator
    ) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.divider = divider;
        this.emptyView = emptyView;
        this.contentAnimator = contentAnimator;
    }
}
