/*
 * Maps the seventeen tagged views of a payment panel into final fields, including three
 * checkbox-and-layout pairs, price labels and a ViewAnimator. A single mapBindings walk fills an
 * 18-slot array indexed by binding_N tag. The private constructor casts slots 1 to 17 in order and
 * finally marks the root with this binding.
 */
package app.binding;

import android.view.View;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout include_activity_check_aigc_result_pay_panel, which activity_check_aigc_result includes: one view per slot, found by its "binding_N" tag
 * (slot 0 is the root).
 */
public class IncludeActivityCheckAigcResultPayPanelBinding extends ViewDataBinding {

    public final CheckBox alipayCheck;
    public final LinearLayout alipayLayout;
    public final TextView authorText;
    public final TextView chargeText;
    public final TextView deadlineText;
    public final ViewAnimator detailAnimator;
    public final LinearLayout detailLayout;
    public final TextView originalPriceText;
    public final CheckBox paypalCheck;
    public final LinearLayout paypalLayout;
    public final TextView priceLabel;
    public final TextView priceText;
    public final TextView submitTimeText;
    public final TextView titleText;
    public final TextView unitText;
    public final CheckBox wechatCheck;
    public final LinearLayout wechatLayout;

    public IncludeActivityCheckAigcResultPayPanelBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is seventeen fields plus the root at slot 0. The two nulls mean no included layouts
        // and no views located by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, null));
    }

    private IncludeActivityCheckAigcResultPayPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked.
        super(bindingComponent, root, 0);
        // Each index must equal that view's tag number. A mismatched index either throws on the
        // cast or silently binds the wrong view of the same class.
        this.alipayCheck = (CheckBox) bindings[1];
        this.alipayLayout = (LinearLayout) bindings[2];
        this.authorText = (TextView) bindings[3];
        this.chargeText = (TextView) bindings[4];
        this.deadlineText = (TextView) bindings[5];
        // This is a ViewAnimator cast, so a plain View at tag binding_6 throws here.
        this.detailAnimator = (ViewAnimator) bindings[6];
        this.detailLayout = (LinearLayout) bindings[7];
        this.originalPriceText = (TextView) bindings[8];
        this.paypalCheck = (CheckBox) bindings[9];
        this.paypalLayout = (LinearLayout) bindings[10];
        this.priceLabel = (TextView) bindings[11];
        this.priceText = (TextView) bindings[12];
        this.submitTimeText = (TextView) bindings[13];
        this.titleText = (TextView) bindings[14];
        this.unitText = (TextView) bindings[15];
        this.wechatCheck = (CheckBox) bindings[16];
        this.wechatLayout = (LinearLayout) bindings[17];
        // The root is tagged last, once all seventeen fields hold their views.
        setRootTag(root);
    }
}
