/*
 * Declares a binding for a grid page layout with a header view, a GridView, a footer view and a
 * ViewAnimator, all stored once by the protected constructor. The concrete subclass implements
 * setListener, and inflate creates an instance by inflating the layout through the data binding
 * library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GridPageBinding extends ViewDataBinding {
    public final View headerView;

    public final GridView gridView;

    public final View footerView;

    public final ViewAnimator viewAnimator;

    /**
     * Starts as null; protected so a subclass can store and read the listener given to
     * setListener.
     */
    protected View.OnClickListener listener;

    /**
     * Each view is stored exactly as passed; localFieldCount is the number of observable fields
     * the subclass tracks.
     */
    protected GridPageBinding(Object bindingComponent, View root, int localFieldCount, View headerView, GridView gridView, View footerView, ViewAnimator viewAnimator) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.gridView = gridView;
        this.footerView = footerView;
        this.viewAnimator = viewAnimator;
    }

    public abstract void setListener(View.OnClickListener listener);

    /**
     * Delegates to inflateInternal with a null binding component.
     */
    public static GridPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, parent, attachToParent, null);
    }

    public static GridPageBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The returned binding is cast to GridPageBinding by inference, so a mismatched layout id
        // fails at runtime.
        return ViewDataBinding.inflateInternal(inflater, 2131559385, parent, attachToParent, bindingComponent);
    }

}
