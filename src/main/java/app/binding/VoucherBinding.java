/*
 * Binds one shared click listener into a 19-slot layout and keeps four included bindings in step
 * with it. INCLUDES places three section layouts under the root in slots 16 to 18 and four more
 * layouts under slot 3 in slots 6 to 9; VIEWS_WITH_IDS fills slots 5, 10 and 11. The four observed
 * includes and setClickListener mark bits under the object lock. executeBindings reapplies the
 * listener to titleText, couponItem and footerLayout only when the listener or full-rebind bit is
 * set, then always runs the four includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.GridView;
import android.widget.ViewAnimator;
import android.widget.TextView;
public class VoucherBinding extends GridPanelBinding2 {

    /**
     * 19 slots, matching the count passed to mapBindings; the two static blocks fill it in textual
     * order.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(19);
    static {
        INCLUDES.setIncludes(0, new String[]{"include_activity_new_voucher_wechat_agreement_section", "include_activity_new_voucher_wechat_amount_section", "include_activity_new_voucher_wechat_header_section"}, new int[]{16, 17, 18}, new int[]{com.drarorel.client.R.layout.include_activity_new_voucher_wechat_agreement_section, com.drarorel.client.R.layout.include_activity_new_voucher_wechat_amount_section, com.drarorel.client.R.layout.include_activity_new_voucher_wechat_header_section});
    }
    /**
     * Blank final, assigned once in the second static block, which runs during class
     * initialisation and so before any constructor.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Slot 0, the root, and slot 3, which hosts four includes, are held here rather than in the
     * superclass.
     */
    private final LinearLayout leftLayout, rightLayout;
    // bits 0-3: included bindings, bit 4: click listener, bit 5: full rebind
    private long dirtyFlags;

    static {
        // Slots 6 to 9 are cast in the constructor to TextBinding2, EditFormBinding6,
        // CouponItemBinding and MessageBinding, in this order.
        INCLUDES.setIncludes(3, new String[]{"include_voucher_top_notice", "layout_other_amount", "layout_select_coupon_item", "layout_voucher_reminder"}, new int[]{6, 7, 8, 9}, new int[]{2131559604, 2131560678, 2131560684, 2131560704});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131374225, 5);
        VIEWS_WITH_IDS.put(2131374224, 10);
        VIEWS_WITH_IDS.put(2131372172, 11);
    }

    public VoucherBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES, VIEWS_WITH_IDS));
    }

    private VoucherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching cases 0 to 3 in onFieldChange;
        // slots 12 to 18 go to the superclass only, and the section bindings in 16 to 18 are not
        // registered as contained below.
        super(bindingComponent, root, 4, (android.widget.TextView) bindings[4], (EditFormBinding6) bindings[7], (CouponItemBinding) bindings[8], (MessageBinding) bindings[9], (TextBinding2) bindings[6], (android.widget.TextView) bindings[11], (android.widget.LinearLayout) bindings[1], (com.drarorel.client.widget.muxview.MuxGridView) bindings[10], (android.view.View) bindings[5], (android.widget.ViewAnimator) bindings[2], (GridView) bindings[12], (ViewAnimator) bindings[13], (View) bindings[14], (TextView) bindings[15], (IncludeActivityNewVoucherWechatAgreementSectionBinding) bindings[16], (IncludeActivityNewVoucherWechatAmountSectionBinding) bindings[17], (IncludeActivityNewVoucherWechatHeaderSectionBinding) bindings[18]);
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        // Contained registration routes each include's rebind requests through this binding.
        setContainedBinding(this.editForm);
        setContainedBinding(this.couponItem);
        setContainedBinding(this.messageView);
        setContainedBinding(this.textBinding);

        this.leftLayout = (LinearLayout) bindings[0];
        this.leftLayout.setTag(null);
        this.rightLayout = (LinearLayout) bindings[3];
        this.rightLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.animator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: with only 0x4 set by a coupon item change, 0x4 & 0x30 is 0, so no listener is
        // reassigned and only the includes below rerun; 0x10 from setClickListener gives a nonzero
        // result and the three targets are updated.
        if ((dirtyFlags & 0x30L) != 0) {
            this.titleText.setOnClickListener(clickListener);
            // The coupon item is the only include that receives the listener.
            this.couponItem.setClickListener(clickListener);
            this.footerLayout.setOnClickListener(clickListener);
        }
        // Run on every pass regardless of the mask, each against its own pending state.
        ViewDataBinding.executeBindingsOn(textBinding);
        ViewDataBinding.executeBindingsOn(editForm);
        ViewDataBinding.executeBindingsOn(couponItem);
        ViewDataBinding.executeBindingsOn(messageView);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns at the first pending source: this mask, then the four includes in the order
        // executeBindings runs them.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (textBinding.hasPendingBindings()) {
            return true;
        }
        if (editForm.hasPendingBindings()) {
            return true;
        }
        if (couponItem.hasPendingBindings()) {
            return true;
        }
        if (messageView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit alone is enough because executeBindings tests 0x30; each include
            // is invalidated too before one rebind is requested.
            dirtyFlags = 0x20L;
        }
        textBinding.invalidateAll();
        editForm.invalidateAll();
        couponItem.invalidateAll();
        messageView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to types as 0 TextBinding2, 1 EditFormBinding6, 2 CouponItemBinding,
        // 3 MessageBinding; any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeTopNoticeState((TextBinding2) object, fieldId);
            case 1:
                return onChangeOtherAmountState((EditFormBinding6) object, fieldId);
            case 2:
                return onChangeCouponItemState((CouponItemBinding) object, fieldId);
            case 3:
                return onChangeReminderState((MessageBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 counts: it sets bit 0x1 and returns true so a rebind follows. The next three
     * handlers do the same with 0x2, 0x4 and 0x8.
     */
    private boolean onChangeTopNoticeState(TextBinding2 topNoticeForm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOtherAmountState(EditFormBinding6 otherAmountForm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCouponItemState(CouponItemBinding couponItemForm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReminderState(MessageBinding reminderForm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
