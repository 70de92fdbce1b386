/*
 * Abstract binding for a list page: a ViewAnimator, an icon, a RecyclerView, two plain views and
 * an empty-state text, plus a bindable click listener. A subclass resolves the views and decides
 * which of them receive the listener.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPageBinding extends ViewDataBinding {
    @NonNull
    public final ViewAnimator animator;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View divider;

    @NonNull
    public final View footerView;

    @NonNull
    public final TextView emptyText;

    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * divider and footerView are both plain View parameters, so swapping them compiles but binds
     * the wrong views.
     */
    protected RecyclerPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewAnimator animator, ImageView iconImage, RecyclerView recyclerView, View divider,
            View footerView, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animator = animator;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.footerView = footerView;
        this.emptyText = emptyText;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
