/*
 * Holds typed references to the amount-entry section of a voucher screen: an input, a currency
 * symbol, a hint view and a label. The public constructor collects the tagged views into an array
 * through mapBindings, and the private one casts each slot into its final field and then tags the
 * root with this binding.
 */
package app.binding;

import android.view.View;

import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout include_activity_new_voucher_wechat_amount_section, which activity_new_voucher_wechat includes: one view per slot, found by its "binding_N" tag
 * (slot 0 is the root).
 */
public class IncludeActivityNewVoucherWechatAmountSectionBinding extends ViewDataBinding {

    public final EditText amountInput;
    public final TextView currencySymbol;
    public final View hintView;
    public final TextView labelText;

    public IncludeActivityNewVoucherWechatAmountSectionBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four fields at 1 to 4, in declaration order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private IncludeActivityNewVoucherWechatAmountSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.amountInput = (EditText) bindings[1];
        this.currencySymbol = (TextView) bindings[2];
        this.hintView = (View) bindings[3];
        this.labelText = (TextView) bindings[4];
        setRootTag(root);
    }
}
