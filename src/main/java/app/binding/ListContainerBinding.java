/*
 * Holds the views of a list container layout, namely a ViewAnimator, header and footer views and a
 * ListView, and inflates that layout by resource id. Subclasses receive the views through the
 * constructor and implement setClickListener over the protected clickListener field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListContainerBinding extends ViewDataBinding {

    public final ViewAnimator contentAnimator;
    public final View headerView;
    public final View footerView;
    public final ListView listView;
    protected View.OnClickListener clickListener;

    /**
     * headerView and footerView are both plain View parameters, so passing them in the wrong order
     * still compiles.
     */
    protected ListContainerBinding(Object bindingComponent, View root, int localFieldCount
            , ViewAnimator contentAnimator
            , View headerView
            , View footerView
            , ListView listView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentAnimator = contentAnimator;
        this.headerView = headerView;
        this.footerView = footerView;
        this.listView = listView;
    }

    public abstract void setClickListener(View.OnClickListener listener);

    public static ListContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component.
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ListContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflates the layout with this resource id; the cast throws if its binding is not a
        // ListContainerBinding.
        return (ListContainerBinding) inflateInternal(inflater, 2131559512, parent, attachToParent, bindingComponent);
    }
}
