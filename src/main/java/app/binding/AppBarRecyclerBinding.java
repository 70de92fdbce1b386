/*
 * Holds the views of an app bar over a recycler list with a back-to-top icon, plus a click
 * listener that concrete subclasses store and apply.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarRecyclerBinding extends ViewDataBinding {

    /**
     * Written only through setClickListener by subclasses, which decide which views receive it.
     */
    protected android.view.View.OnClickListener clickListener;

    public final AppBarLayout appBar;

    public final AppCompatImageView backTopIcon;

    public final FrameLayout contentFrame;

    public final RecyclerView recyclerList;

    /**
     * Subclasses pass views already located in the inflated layout, and they are kept as final
     * references.
     */
    protected AppBarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, FrameLayout contentFrame, RecyclerView recyclerList, AppCompatImageView backTopIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.recyclerList = recyclerList;
        this.backTopIcon = backTopIcon;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
