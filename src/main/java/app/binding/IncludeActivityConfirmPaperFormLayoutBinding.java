package app.binding;

import android.view.View;

import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout include_activity_confirm_paper_form_layout, which activity_confirm_paper includes: one view per slot, found by its "binding_N" tag
 * (slot 0 is the root).
 */
public class IncludeActivityConfirmPaperFormLayoutBinding extends ViewDataBinding {

    public final EditText companyInput;

    public IncludeActivityConfirmPaperFormLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private IncludeActivityConfirmPaperFormLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.companyInput = (EditText) bindings[1];
        setRootTag(root);
    }
}
