/*
 * Holds typed references to a RecyclerView, its container and an empty-state icon, assigned once
 * in the protected constructor. The subclass implements setClickListener.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding12 extends ViewDataBinding {

    public final AppCompatImageView emptyIcon;
    public final ConstraintLayout contentLayout;
    /**
     * A RecyclerView draws no items until a layout manager and an adapter are set, and this class
     * sets neither.
     */
    public final RecyclerView recyclerView;

    protected View.OnClickListener clickListener;

    protected RecyclerPanelBinding12(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView emptyIcon, ConstraintLayout contentLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIcon = emptyIcon;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
