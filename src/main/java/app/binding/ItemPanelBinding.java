/*
 * Declares a binding for an item panel layout that holds a ViewAnimator, a content view and a
 * nested ChartBinding6, and inflates that layout through the data binding library. The concrete
 * subclass implements setListener, and callers get an instance through inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPanelBinding extends ViewDataBinding {
    public final ViewAnimator viewAnimator;

    public final View contentView;

    /**
     * A nested binding, not a View; its views are reached through its own fields.
     */
    public final ChartBinding6 itemBinding;

    /**
     * Starts as null; protected so a subclass can hold what setListener receives.
     */
    protected View.OnClickListener listener;

    protected ItemPanelBinding(Object bindingComponent, View root, int localFieldCount, ViewAnimator viewAnimator, View contentView, ChartBinding6 itemBinding) {
        super(bindingComponent, root, localFieldCount);
        this.viewAnimator = viewAnimator;
        this.contentView = contentView;
        this.itemBinding = itemBinding;
    }

    public abstract void setListener(View.OnClickListener listener);

    /**
     * Delegates with a null binding component.
     */
    public static ItemPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, parent, attachToParent, null);
    }

    public static ItemPanelBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The result is cast to ItemPanelBinding by inference, so a layout id bound to another
        // type throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, 2131559510, parent, attachToParent, bindingComponent);
    }

}
