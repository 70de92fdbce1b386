/*
 * Declares a layout of a header view, a footer view, a ViewAnimator and a RecyclerView. It
 * provides static inflation from a fixed layout resource id through
 * ViewDataBinding.inflateInternal. Concrete subclasses supply the views and implement
 * setClickListener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAnimatorBinding extends ViewDataBinding {

    protected View.OnClickListener mClickListener;
    public final View headerView;
    public final ViewAnimator animator;
    public final RecyclerView recyclerView;
    public final View footerView;

    /**
     * The parameter order is headerView, footerView, animator, recyclerView, which differs from
     * the field declaration order. Callers must follow the parameters.
     */
    protected RecyclerAnimatorBinding(Object _bindingComponent, View _root, int _localFieldCount, View headerView, View footerView, ViewAnimator animator, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.footerView = footerView;
        this.animator = animator;
        this.recyclerView = recyclerView;
    }

    /**
     * Delegates to inflateWithComponent with a null component.
     */
    public static RecyclerAnimatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    public static RecyclerAnimatorBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns the binding for this layout id, typed as this class.
        return ViewDataBinding.inflateInternal(inflater, 2131559370, root, attachToRoot, component);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
