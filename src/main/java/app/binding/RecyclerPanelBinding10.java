/*
 * Gives typed access to five views of a list panel: a RecyclerView and its container, a divider,
 * the TextView emptyView and a ViewAnimator. A subclass passes them in once and implements
 * setClickListener, keeping the listener in the protected clickListener field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding10 extends ViewDataBinding {

    public final LinearLayout containerLayout;

    public final RecyclerView recyclerView;

    public final View dividerView;

    public final TextView emptyView;

    public final ViewAnimator viewAnimator;

    protected View.OnClickListener clickListener;

    /**
     * Fields are assigned by position, so the subclass must pass the views in exactly this order.
     */
    protected RecyclerPanelBinding10(Object bindingComponent, View view, int localFieldCount, LinearLayout containerLayout, RecyclerView recyclerView, View dividerView, TextView emptyView, ViewAnimator viewAnimator) {
        super(bindingComponent, view, localFieldCount);
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.dividerView = dividerView;
        this.emptyView = emptyView;
        this.viewAnimator = viewAnimator;
    }

    public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);

}
