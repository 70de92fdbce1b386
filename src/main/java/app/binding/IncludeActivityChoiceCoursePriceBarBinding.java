package app.binding;

import android.view.View;

import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout include_activity_choice_course_price_bar, which activity_choice_course includes: one view per slot, found by its "binding_N" tag
 * (slot 0 is the root).
 */
public class IncludeActivityChoiceCoursePriceBarBinding extends ViewDataBinding {

    public final TextView priceText;
    public final View q;

    public IncludeActivityChoiceCoursePriceBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private IncludeActivityChoiceCoursePriceBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.priceText = (TextView) bindings[1];
        this.q = (View) bindings[2];
        setRootTag(root);
    }
}
