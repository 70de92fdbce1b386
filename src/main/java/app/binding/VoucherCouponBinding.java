/*
 * Binds a screen layout whose root holds six tagged views and four included layouts, with a click
 * listener as its only variable. The public constructor has the data binding runtime map the tree
 * into eleven slots, and the private one casts and passes them to the base class. setListener and
 * invalidateAll mark dirty bits under the object's lock and ask for a rebind. executeBindings
 * later takes and clears those bits, sets the listener on the title, subtitle and top include when
 * needed, then runs the four includes' own pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;

import com.drarorel.client.R;
import com.drarorel.client.widget.muxview.MuxGridView;

/**
 * Binding of the layout activity_new_voucher_alipay, written from its base class GridPanelBinding
 * and the mapper: the root is slot 0 and the base's views follow in its order, each found by its
 * "binding_N" tag, an include by its own layout. The listener goes to the image, text and button
 * views and to the includes that take one.
 */
public class VoucherCouponBinding extends GridPanelBinding {

    private static final IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings finds views only through their tags and the includes.
     */
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // The 11 matches the slot count the public constructor passes to mapBindings.
        sIncludes = new IncludedLayouts(11);
        // Index 0 is the root: its four includes fill slots 2, 3, 4 and 5, in the order of the
        // names and layouts given.
        sIncludes.setIncludes(0, new String[]{"layout_other_amount", "layout_select_coupon_item", "layout_voucher_reminder", "include_voucher_top_notice"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.layout_other_amount, R.layout.layout_select_coupon_item, R.layout.layout_voucher_reminder, R.layout.include_voucher_top_notice});
    }

    // 0x1: a variable changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public VoucherCouponBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns 11 entries; the private constructor
        // then casts each slot to the view or binding type it holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private VoucherCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (EditFormBinding6) bindings[2]
                , (CouponItemBinding) bindings[3]
                , (MessageBinding) bindings[4]
                , (TextBinding2) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[7]
                , (MuxGridView) bindings[8]
                , (View) bindings[9]
                , (ViewAnimator) bindings[10]);
        // Clearing the tags removes the binding_N markers that mapBindings read.
        root.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.linearLayout.setTag(null);
        this.gridView.setTag(null);
        this.divider.setTag(null);
        this.animator.setTag(null);
        // Registering the four includes as contained bindings ties them to this binding's
        // lifecycle.
        setContainedBinding(this.panelSide);
        setContainedBinding(this.panelTop);
        setContainedBinding(this.panelBottom);
        setContainedBinding(this.panelHeader);
        setRootTag(root);
        // invalidateAll replaces the initial -1 flags with the full-rebind bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            // The 0x1 bit is ORed in, so a pending full-rebind bit survives.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setListener that lands after this point
            // sets a fresh bit and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.listener;
        // Mask 0x3 covers both bits: a new listener (0x1) or invalidateAll (0x2) reapplies it, and
        // a null listener is passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setOnClickListener(listener);
            this.subtitleView.setOnClickListener(listener);
            this.panelTop.setClickListener(listener);
        }
        // Includes run their own pending work on every pass, whatever this binding's flags say.
        executeBindingsOn(this.panelSide);
        executeBindingsOn(this.panelTop);
        executeBindingsOn(this.panelBottom);
        executeBindingsOn(this.panelHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own bits set, any include with pending work still makes the whole binding
        // pending.
        if (this.panelSide.hasPendingBindings()) {
            return true;
        }
        if (this.panelTop.hasPendingBindings()) {
            return true;
        }
        if (this.panelBottom.hasPendingBindings()) {
            return true;
        }
        if (this.panelHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, which drops a pending 0x1; that is harmless because 0x2
            // alone also passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        // Each include is invalidated too, so a full rebind reaches them as well.
        this.panelSide.invalidateAll();
        this.panelTop.invalidateAll();
        this.panelBottom.invalidateAll();
        this.panelHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 local fields, so nothing is observed and no field change ever
        // asks for a rebind.
        return false;
    }
}
