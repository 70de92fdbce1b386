/*
 * Declares a binding for the content panel layout that pairs an included MainTabBinding2 with a
 * ViewAnimator and inflates that layout through the data binding library. The concrete subclass
 * supplies both through the protected constructor and implements setListener; callers obtain an
 * instance with inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContentPanelBinding extends ViewDataBinding {
    /**
     * A nested binding object rather than a View, so the panel's own views are reached through its
     * fields.
     */
    public final MainTabBinding2 panel;

    public final ViewAnimator viewAnimator;

    /**
     * Starts as null; protected so a subclass can hold what setListener receives.
     */
    protected View.OnClickListener listener;

    protected ContentPanelBinding(Object bindingComponent, View root, int localFieldCount, MainTabBinding2 panel, ViewAnimator viewAnimator) {
        super(bindingComponent, root, localFieldCount);
        this.panel = panel;
        this.viewAnimator = viewAnimator;
    }

    public abstract void setListener(View.OnClickListener listener);

    /**
     * Delegates to inflateInternal with a null binding component.
     */
    public static ContentPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, parent, attachToParent, null);
    }

    public static ContentPanelBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The library result is cast to ContentPanelBinding by inference, so a layout id bound to
        // another type fails at runtime.
        return ViewDataBinding.inflateInternal(inflater, 2131559413, parent, attachToParent, bindingComponent);
    }

}
