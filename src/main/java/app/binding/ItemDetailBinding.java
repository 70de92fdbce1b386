/*
 * Binding for an item detail card with a ConstraintLayout root that shares one click listener
 * across ten text views. Construction maps the root into 34 slots, passes the typed slots to
 * ClickableLayoutBinding, clears the tags of the root and of the ten listened views, then calls
 * u(). Changes are tracked in mDirtyFlags: setClickListener raises bit 0 and u() sets bit 1. j()
 * consumes the bits and rebinds the listener, and s() tells whether anything is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDetailBinding extends ClickableLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Assigns slots 11 through 33 to resource ids; slots 1 to 10 have no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.drarorel.client.R.id.item_header, 11);
        sViewsWithIds.put(com.drarorel.client.R.id.status_hint, 12);
        sViewsWithIds.put(com.drarorel.client.R.id.checker_icon, 13);
        sViewsWithIds.put(com.drarorel.client.R.id.txt_aigc_report_customer_service, 14);
        sViewsWithIds.put(com.drarorel.client.R.id.item_footer, 15);
        sViewsWithIds.put(com.drarorel.client.R.id.footer_hint, 16);
        sViewsWithIds.put(com.drarorel.client.R.id.clip_icon, 17);
        sViewsWithIds.put(com.drarorel.client.R.id.txt_report_single_document, 18);
        sViewsWithIds.put(com.drarorel.client.R.id.stock_icon, 19);
        sViewsWithIds.put(com.drarorel.client.R.id.txt_report_payment_online, 20);
        sViewsWithIds.put(com.drarorel.client.R.id.factor_icon, 21);
        sViewsWithIds.put(com.drarorel.client.R.id.txt_report_update_customer_service, 22);
        sViewsWithIds.put(com.drarorel.client.R.id.price_bar, 23);
        sViewsWithIds.put(com.drarorel.client.R.id.price_label, 24);
        sViewsWithIds.put(com.drarorel.client.R.id.txt_report_accessible_at_any_time, 25);
        sViewsWithIds.put(com.drarorel.client.R.id.price_value, 26);
        sViewsWithIds.put(com.drarorel.client.R.id.line_text, 27);
        sViewsWithIds.put(com.drarorel.client.R.id.count_bar, 28);
        sViewsWithIds.put(com.drarorel.client.R.id.count_title, 29);
        sViewsWithIds.put(com.drarorel.client.R.id.count_value, 30);
        sViewsWithIds.put(com.drarorel.client.R.id.count_unit, 31);
        sViewsWithIds.put(com.drarorel.client.R.id.purchase_text, 32);
        sViewsWithIds.put(com.drarorel.client.R.id.buy_text, 33);
    }

    private final ConstraintLayout constraintRoot;

    public ItemDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 34 is one more than 33, the highest slot used, so index 0 for the root also fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 21 comes first,
        // and slot 0 is kept here instead of being passed up.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[21], (LinearLayout) bindings[19], (AppCompatTextView) bindings[20], (TextView) bindings[4], (ViewAnimator) bindings[32], (TextView) bindings[6], (TextView) bindings[5], (ConstraintLayout) bindings[33], (TextView) bindings[1], (ViewAnimator) bindings[27], (TextView) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[23], (TextView) bindings[31], (AppCompatImageView) bindings[29], (TextView) bindings[30], (TextView) bindings[26], (AppCompatImageView) bindings[24], (View) bindings[28], (TextView) bindings[25], (TextView) bindings[15], (TextView) bindings[17], (LinearLayout) bindings[11], (AppCompatImageView) bindings[13], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[22], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[18]);
        hintText.setTag(null);
        linkText.setTag(null);
        countText.setTag(null);
        subtitleText.setTag(null);
        subText.setTag(null);
        labelText.setTag(null);
        // Slot 0 holds the root view. This class keeps its own typed reference to it and clears
        // its tag like the other bound views.
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        priceText.setTag(null);
        timeText.setTag(null);
        badgeText.setTag(null);
        valueText.setTag(null);
        setRootTag(root);
        u();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Writes the inherited clickListener field, which j() reads after it has taken the dirty
        // bits.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.C();
    }

    @Override
    protected void j() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Example: a fresh binding holds 0x2 from u(), so 0x2 & 0x3 is 2 and all ten views receive
        // the listener. A second j() with no change in between sees 0 and skips them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.hintText.setOnClickListener(clickListener);
            this.linkText.setOnClickListener(clickListener);
            this.countText.setOnClickListener(clickListener);
            this.subtitleText.setOnClickListener(clickListener);
            this.subText.setOnClickListener(clickListener);
            this.labelText.setOnClickListener(clickListener);
            this.priceText.setOnClickListener(clickListener);
            this.timeText.setOnClickListener(clickListener);
            this.badgeText.setOnClickListener(clickListener);
            this.valueText.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean s() {
        synchronized (this) {
            // Any nonzero value counts as pending, whether bit 0, bit 1 or both are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            // Plain assignment rather than OR, so a pending bit 0 is dropped. Nothing is lost,
            // because 0x2 alone still passes the 0x3 test in j() and the current listener is
            // applied.
            mDirtyFlags = 0x2L;
        }
        C();
    }

    // bit 0: click listener changed, bit 1: full rebind requested
    private long mDirtyFlags = -1;

    @Override
    protected boolean y(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered (local field count 0), so no
        // field change triggers a rebind.
        return false;
    }

}
