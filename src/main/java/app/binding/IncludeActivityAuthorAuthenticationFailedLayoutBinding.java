package app.binding;

import android.view.View;

import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout include_activity_author_authentication_failed_layout, which activity_author_authentication includes: one view per slot, found by its "binding_N" tag
 * (slot 0 is the root).
 */
public class IncludeActivityAuthorAuthenticationFailedLayoutBinding extends ViewDataBinding {

    public final TextView reasonText;

    public IncludeActivityAuthorAuthenticationFailedLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private IncludeActivityAuthorAuthenticationFailedLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.reasonText = (TextView) bindings[1];
        setRootTag(root);
    }
}
