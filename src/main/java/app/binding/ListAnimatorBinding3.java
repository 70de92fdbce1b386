/*
 * Abstract binding for a layout with a ViewAnimator, a content view and a ListView. The static
 * inflate methods load a fixed layout through ViewDataBinding.inflateInternal and cast the result
 * to this type, while a subclass supplies the views and the click-listener wiring.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListAnimatorBinding3 extends ViewDataBinding {

    /**
     * This class never assigns the listener; it is left for subclasses.
     */
    protected View.OnClickListener clickListener;
    public final ViewAnimator stateAnimator;
    public final View contentView;
    public final ListView listView;

    protected ListAnimatorBinding3(Object bindingComponent, View view, int localFieldCount,
                                   ViewAnimator stateAnimator, View contentView, ListView listView) {
        super(bindingComponent, view, localFieldCount);
        this.stateAnimator = stateAnimator;
        this.contentView = contentView;
        this.listView = listView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Delegates to the four-argument form with a null component.
     */
    public static ListAnimatorBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    
    public static ListAnimatorBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // Throws ClassCastException if the inflated layout's binding is not a
        // ListAnimatorBinding3.
        return (ListAnimatorBinding3)ViewDataBinding.inflateInternal(inflater, 2131559508, root, attachToRoot, component);
    }
}
