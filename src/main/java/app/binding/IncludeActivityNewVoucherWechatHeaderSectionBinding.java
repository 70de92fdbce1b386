package app.binding;

import android.view.View;

import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout include_activity_new_voucher_wechat_header_section, which activity_new_voucher_wechat includes: one view per slot, found by its "binding_N" tag
 * (slot 0 is the root).
 */
public class IncludeActivityNewVoucherWechatHeaderSectionBinding extends ViewDataBinding {

    public final TextView headerText;

    public IncludeActivityNewVoucherWechatHeaderSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private IncludeActivityNewVoucherWechatHeaderSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.headerText = (TextView) bindings[1];
        setRootTag(root);
    }
}
