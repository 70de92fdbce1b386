package app.binding;

import android.view.View;

import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout include_fragment_bookstore_home_header_binding, which fragment_bookstore_home includes: one view per slot, found by its "binding_N" tag
 * (slot 0 is the root).
 */
public class IncludeFragmentBookstoreHomeHeaderBindingBinding extends ViewDataBinding {

    public final LinearLayout statusBar;

    public IncludeFragmentBookstoreHomeHeaderBindingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private IncludeFragmentBookstoreHomeHeaderBindingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.statusBar = (LinearLayout) bindings[1];
        setRootTag(root);
    }
}
