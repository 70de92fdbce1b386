/*
 * Holds typed references to six views of one inflated layout, plus a click-listener variable, for
 * Android data binding. The overload that takes a component calls ViewDataBinding.inflateInternal
 * with a fixed layout resource id and casts the result. The shorter overload passes the default
 * component. setClickListener is abstract, so the concrete subclass decides how the listener
 * reaches the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ContactFormBinding extends ViewDataBinding {


    // views
    public final android.widget.CheckBox checkBox;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.Button submitButton;
    public final android.widget.EditText inputText;
    public final android.widget.TextView hintView;
    // variables
    protected View.OnClickListener clickListener;

    /**
     * localFieldCount goes unchanged to the ViewDataBinding constructor. Each view argument is
     * stored in a final field, so the references stay fixed for the binding's lifetime.
     */
    protected ContactFormBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.CheckBox checkBox
            , android.widget.TextView titleView
            , android.widget.TextView subtitleView
            , android.widget.Button submitButton
            , android.widget.EditText inputText
            , android.widget.TextView hintView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.submitButton = submitButton;
        this.inputText = inputText;
        this.hintView = hintView;
    }

    public static ContactFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContactFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Fails with ClassCastException if the binding created for this layout id is not a
        // ContactFormBinding.
        return (ContactFormBinding) ViewDataBinding.inflateInternal(inflater, 2131559433, root, attachToRoot, component);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
