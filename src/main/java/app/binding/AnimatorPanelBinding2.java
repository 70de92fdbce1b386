/*
 * Abstract data binding that holds a ViewAnimator and an included ActionBarBinding3, with a click
 * handler that a concrete subclass applies through setClickHandler. The two static inflate methods
 * build an instance from one fixed layout through ViewDataBinding.inflateInternal and return the
 * binding created for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AnimatorPanelBinding2 extends ViewDataBinding {
    protected View.OnClickListener clickHandler;
    public final ActionBarBinding3 stateBinding;
    public final ViewAnimator viewAnimator;

    public abstract void setClickHandler(View.OnClickListener onClickListener);

    protected AnimatorPanelBinding2(Object _bindingComponent, View _root, int _localFieldCount, ViewAnimator viewAnimator2, ActionBarBinding3 stateBinding2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewAnimator = viewAnimator2;
        this.stateBinding = stateBinding2;
    }

    /**
     * Convenience form that passes a null binding component to the four-argument overload.
     */
    public static AnimatorPanelBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static AnimatorPanelBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The integer is the layout resource handed to inflateInternal. The cast throws if the
        // binding created for that layout is not this type or a subclass of it.
        return (AnimatorPanelBinding2) ViewDataBinding.inflateInternal(inflater, 2131559419, root, attachToRoot, component);
    }
}
