/*
 * Holds typed references to the views of one data-bound layout: a view animator, a content view
 * and the binding of a nested layout. It also holds a click listener variable that a concrete
 * subclass applies to its views. The static inflate methods create the binding from its layout
 * resource and return it cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class AnimatorPanelBinding extends ViewDataBinding {


    // views
    public final android.widget.ViewAnimator animator;
    public final View contentView;
    /**
     * This is the binding object of an included layout rather than a plain view, so that layout's
     * views are reached through it.
     */
    public final CombinedChartBinding footerBinding;
    // variables
    protected View.OnClickListener clickListener;

    /**
     * Only stores the view references handed in by the subclass; the base constructor gets the
     * root view and the count of observable local fields.
     */
    protected AnimatorPanelBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ViewAnimator animator
            , View contentView
            , CombinedChartBinding footerBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.animator = animator;
        this.contentView = contentView;
        this.footerBinding = footerBinding;
    }

    public static AnimatorPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument overload with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static AnimatorPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the inflated resource is the layout generated for this binding.
        return (AnimatorPanelBinding) ViewDataBinding.inflateInternal(inflater, 2131559344, root, attachToRoot, component);
    }

    /**
     * Implemented by the concrete binding, which decides which views receive the listener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
