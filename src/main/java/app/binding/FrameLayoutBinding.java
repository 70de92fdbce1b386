/*
 * Exposes a layout's single FrameLayout as frameContainer. It also offers static inflation that
 * goes through ViewDataBinding.inflateInternal with a fixed layout resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;

    protected FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
    }

    /**
     * Delegates to inflateWithComponent with a null component.
     */
    public static FrameLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    public static FrameLayoutBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The result is whatever binding inflateInternal builds for this layout id, typed as this
        // abstract class.
        return ViewDataBinding.inflateInternal(inflater, 2131559339, root, attachToRoot, component);
    }

}
