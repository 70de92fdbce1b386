/*
 * Holds final references to a title text view and a ViewAnimator from one inflated layout, and
 * creates that layout through the data binding library. A concrete subclass supplies the actual
 * binding logic.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AnimatedTextBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final ViewAnimator animatorSwitcher;

    /**
     * The base constructor records the component, root and local field count first. The two views
     * are then stored and never reassigned.
     */
    protected AnimatedTextBinding(Object bindingComponent, View root, int localFieldCount,
                                  AppCompatTextView titleText, ViewAnimator animatorSwitcher) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.animatorSwitcher = animatorSwitcher;
    }

    /**
     * Forwards to the four-argument overload with a null binding component.
     */
    public static AnimatedTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean
            attachToRoot) {
        // the default component is looked up, but no component is passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates the layout whose id is given to inflateInternal into root, attaching it only when
     * attachToRoot is true, and returns the binding as this type.
     */
    public static AnimatedTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean
            attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<AnimatedTextBinding>inflateInternal(inflater, 2131559486, root
                , attachToRoot, bindingComponent);
    }
}
