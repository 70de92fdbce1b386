package app.binding;

import android.view.View;

import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout include_activity_new_voucher_wechat_agreement_section, which activity_new_voucher_wechat includes: one view per slot, found by its "binding_N" tag
 * (slot 0 is the root).
 */
public class IncludeActivityNewVoucherWechatAgreementSectionBinding extends ViewDataBinding {

    public final TextView agreementText;

    public IncludeActivityNewVoucherWechatAgreementSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private IncludeActivityNewVoucherWechatAgreementSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.agreementText = (TextView) bindings[1];
        setRootTag(root);
    }
}
