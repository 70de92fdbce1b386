/*
 * Declares a layout of an emptyView, a ListView and a ViewAnimator. It provides static inflation
 * through ViewDataBinding.inflateInternal with a fixed layout resource id. Subclasses supply the
 * views and the click listener handling.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListAnimatorBinding extends ViewDataBinding {

    protected View.OnClickListener mClickListener;
    public final View emptyView;
    public final ListView listView;
    public final ViewAnimator animator;

    /**
     * Only stores the three views, in parameter order emptyView, listView, animator.
     */
    protected ListAnimatorBinding(Object _bindingComponent, View _root, int _localFieldCount, View emptyView, ListView listView, ViewAnimator animator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.listView = listView;
        this.animator = animator;
    }

    /**
     * Delegates to inflateWithComponent with a null component.
     */
    public static ListAnimatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    public static ListAnimatorBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns the binding built for this layout id, typed as this class.
        return ViewDataBinding.inflateInternal(inflater, 2131559499, root, attachToRoot, component);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
