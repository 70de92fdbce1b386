/*
 * Exposes the twelve tagged views of a checking-status panel, mostly text labels and linear
 * layouts. One mapBindings pass collects them into a 13-slot array by tag number. The private
 * constructor casts slots 1 to 12 to fields and then attaches itself to the root.
 */
package app.binding;

import android.view.View;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout include_activity_check_aigc_result_checking_panel, which activity_check_aigc_result includes: one view per slot, found by its "binding_N" tag
 * (slot 0 is the root).
 */
public class IncludeActivityCheckAigcResultCheckingPanelBinding extends ViewDataBinding {

    public final LinearLayout actionLayout;
    public final TextView authorText;
    public final TextView chargeText;
    public final LinearLayout downloadLayout;
    public final LinearLayout expiryLayout;
    public final LinearLayout ratioLayout;
    public final LinearLayout resultLayout;
    public final View statusView;
    public final TextView submitTimeText;
    public final TextView titleText;
    public final TextView typeText;
    public final TextView unitText;

    public IncludeActivityCheckAigcResultCheckingPanelBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is twelve fields plus slot 0 for the root. Passing null includes means no nested
        // binding is created for this panel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, null));
    }

    private IncludeActivityCheckAigcResultCheckingPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.actionLayout = (LinearLayout) bindings[1];
        this.authorText = (TextView) bindings[2];
        this.chargeText = (TextView) bindings[3];
        this.downloadLayout = (LinearLayout) bindings[4];
        this.expiryLayout = (LinearLayout) bindings[5];
        this.ratioLayout = (LinearLayout) bindings[6];
        this.resultLayout = (LinearLayout) bindings[7];
        // This slot is typed as View, so it accepts any widget class without a cast failure.
        this.statusView = (View) bindings[8];
        this.submitTimeText = (TextView) bindings[9];
        this.titleText = (TextView) bindings[10];
        this.typeText = (TextView) bindings[11];
        this.unitText = (TextView) bindings[12];
        // This runs after every field is set, linking the root view to this finished binding.
        setRootTag(root);
    }
}
