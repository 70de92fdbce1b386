/*
 * Holds a list view, a view animator, and header and empty views of one data-bound layout, plus a
 * click listener variable. The static inflate methods create it from its layout resource, and a
 * concrete subclass implements setClickListener to attach the listener to its views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ListBinding extends ViewDataBinding {


    // views
    public final android.widget.ListView listView;
    public final android.widget.ViewAnimator animator;
    /**
     * Typed only as View, like the empty view below, so any view kind fits these slots.
     */
    public final View headerView;
    public final View emptyView;
    // variables
    protected View.OnClickListener clickListener;

    protected ListBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ListView listView
            , android.widget.ViewAnimator animator
            , View headerView
            , View emptyView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.animator = animator;
        this.headerView = headerView;
        this.emptyView = emptyView;
    }

    public static ListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The result is cast to this type, which holds only for the layout generated with this
        // binding.
        return (ListBinding) ViewDataBinding.inflateInternal(inflater, 2131559406, root, attachToRoot, component);
    }

    /**
     * Abstract; the implementing class chooses which views get the listener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
