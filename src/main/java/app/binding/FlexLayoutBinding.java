/*
 * Declares the view references and inflation entry points for a layout with a divider, a flexbox
 * container and a ViewAnimator. A concrete subclass receives the views through the constructor and
 * decides how setClickListener uses the protected clickListener. The static inflate methods
 * inflate one fixed layout resource and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexLayoutBinding extends ViewDataBinding {

    public final View divider;
    public final FlexboxLayout flexLayout;
    public final ViewAnimator contentAnimator;
    /**
     * Holds the listener for subclasses; nothing in this class reads it.
     */
    protected View.OnClickListener clickListener;

    protected FlexLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , View divider
            , FlexboxLayout flexLayout
            , ViewAnimator contentAnimator
    ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.flexLayout = flexLayout;
        this.contentAnimator = contentAnimator;
    }

    public abstract void setClickListener(View.OnClickListener listener);

    public static FlexLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument form with a null binding component.
        return inflate(inflater, parent, attachToParent, null);
    }

    public static FlexLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // inflateInternal inflates the layout resource with this id. The cast throws
        // ClassCastException if that layout's binding is not a FlexLayoutBinding.
        return (FlexLayoutBinding) inflateInternal(inflater, 2131559444, parent, attachToParent, bindingComponent);
    }
}
