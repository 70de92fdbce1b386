/*
 * Declares a data-binding class for a list page that exposes its list, two dividers and a view
 * animator as public fields. The static inflate method takes the default binding component and
 * passes it to inflateInternal, which does the actual inflation through ViewDataBinding;
 * subclasses supply setClickListener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListPageBinding extends ViewDataBinding {
    public final ListView listView;
    public final View topDivider;
    public final View bottomDivider;
    public final ViewAnimator viewFlipper;
    /**
     * This class never assigns the listener; being protected, it is left for subclasses to store.
     */
    protected View.OnClickListener clickListener;

    /**
     * The superclass records the root and field count first, then each view field is set once.
     */
    protected ListPageBinding(Object bindingComponent, View root, int localFieldCount, ListView listView, View topDivider, View bottomDivider, ViewAnimator viewFlipper) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.viewFlipper = viewFlipper;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public static ListPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        Object bindingComponent = DataBindingUtil.getDefaultComponent();
        // Passes the default binding component, which may be null, for this inflation.
        return inflateInternal(inflater, root, attachToParent, bindingComponent);
    }

    public static ListPageBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object bindingComponent) {
        // The library's generic return type lets the result come back typed as this class without
        // an explicit cast.
        return ViewDataBinding.inflateInternal(inflater, 2131558557, root, attachToParent, bindingComponent);
    }
}
