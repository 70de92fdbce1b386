/*
 * Holds the views of a list page as public final fields set once by the protected constructor.
 * These include a RecyclerView, a FrameLayout, a ViewAnimator, title and icon views and a nested
 * ReloadLayoutBinding. Unlike the other abstract bindings here, its abstract setter is named
 * setClickHandler, while the field it would fill is still called listener.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPageBinding2 extends ViewDataBinding {

    protected View.OnClickListener listener;

    public final AppCompatImageView iconView;
    public final FrameLayout containerLayout;
    public final RecyclerView recyclerView;
    /**
     * stateLayout is a binding object, not a view, so its root and views are reached through it.
     */
    public final ReloadLayoutBinding stateLayout;
    public final AppCompatImageView moreView;
    public final ViewAnimator animator;
    public final AppCompatTextView titleView;
    public final RelativeLayout toolbarLayout;

    protected ListPageBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconView, FrameLayout containerLayout, RecyclerView recyclerView, ReloadLayoutBinding stateLayout, AppCompatImageView moreView, ViewAnimator animator, AppCompatTextView titleView, RelativeLayout toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.moreView = moreView;
        this.animator = animator;
        this.titleView = titleView;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Callers must use setClickHandler here, not setListener, although the parameter is still a
     * View.OnClickListener.
     */
    public abstract void setClickHandler(View.OnClickListener listener);

}
