/*
 * Binds a ConstraintLayout root with text labels, shadow layouts, switchers and a monitor view.
 * Slot 3 contains two included layouts, a loading layout and a pay-notice layout, and each has its
 * own child binding. One click listener goes to seven text views and is also forwarded to the
 * pay-notice binding. Every pass lets both child bindings run their pending work, invalidation and
 * pending checks cascade into them, and mDirtyFlags uses 0x1 for the listener and 0x2 for a full
 * rebind.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.lanvarix.monitor.library.view.MonitorView;

public class SumupOutlineBinding extends ShadowMonitorBinding4 {

    /**
     * Sized for 17 slots; it is created inline and then filled in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);

    private static final SparseIntArray sViewsWithIds;

    static {
        // Both includes sit inside slot 3 and are bound into slots 9 and 10; the name, slot and
        // layout arrays are matched by position.
        sIncludes.setIncludes(3,
                new String[]{"layout_ai_professional_sumup_outline_loading", "layout_ai_professional_sumup_outline_pay_notice"},
                new int[]{9, 10},
                new int[]{R.layout.layout_ai_professional_sumup_outline_loading, R.layout.layout_ai_professional_sumup_outline_pay_notice});

        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 16 are found by id. Slots 1 to 8 are not in this map, and their views' tags
        // are cleared in the constructor.
        sViewsWithIds.put(R.id.bottom_layout, 11);
        sViewsWithIds.put(R.id.bottom_origin_text, 12);
        sViewsWithIds.put(R.id.bottom_switcher, 13);
        sViewsWithIds.put(R.id.bottom_origin_layout, 14);
        sViewsWithIds.put(R.id.bottom_copy_layout, 15);
        sViewsWithIds.put(R.id.bottom_close_text, 16);
    }

    /**
     * Pay-notice child binding from slot 10; it receives the listener and is executed, invalidated
     * and checked along with this binding.
     */
    private final TextPageBinding includedPayNotice;

    /**
     * Loading child binding from slot 9; it gets no listener but is executed, invalidated and
     * checked along with this binding.
     */
    private final AbstractBaseBinding includedLoading;

    private final ConstraintLayout mRootLayout;

    /**
     * Starting at -1 makes the first pass apply the listener.
     */
    private long mDirtyFlags = -1L;

    public SumupOutlineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Either bit applies the listener to all seven text views and passes it to the pay-notice
        // child through that child's own setter.
        if ((dirtyFlags & 0x3L) != 0) {
            this.countText.setOnClickListener(clickListener);
            this.labelText.setOnClickListener(clickListener);
            this.nameText.setOnClickListener(clickListener);
            this.statusText.setOnClickListener(clickListener);
            this.tagText.setOnClickListener(clickListener);
            this.unitText.setOnClickListener(clickListener);
            this.valueText.setOnClickListener(clickListener);
            this.includedPayNotice.setClickListener(clickListener);
        }
        // Both calls run on every pass, outside the mask test, so the children's pending work is
        // run together with this binding's.
        executeBindingsOn(this.includedLoading);
        executeBindingsOn(this.includedPayNotice);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags; pending work in either child makes this binding
        // report pending.
        if (includedLoading.hasPendingBindings()) {
            return true;
        }
        if (includedPayNotice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Both children are invalidated before the rebind is requested, so the next pass rebuilds
        // all three.
        includedLoading.invalidateAll();
        includedPayNotice.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The children are contained but not counted as observed fields, since the field count is
        // 0, so their changes never arrive here.
        return false;
    }

    private SumupOutlineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the slots by position, with casts. For example, slot 16 goes second
        // as a ViewAnimator and slot 13 goes fourth as the MonitorView.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[5], (ViewAnimator) bindings[16], (AppCompatTextView) bindings[7], (MonitorView) bindings[13], (ShadowLayout) bindings[12], (AppCompatTextView) bindings[4], (ShadowLayout) bindings[14], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8], (ViewAnimator) bindings[3], (AppCompatTextView) bindings[11]);
        this.countText.setTag(null);
        this.labelText.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.tagText.setTag(null);
        this.unitText.setTag(null);
        this.valueText.setTag(null);
        this.loadingSwitcher.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Both children must be assigned before invalidateAll below, which calls into each of them
        // and would fail on a null field.
        this.includedLoading = (AbstractBaseBinding) bindings[9];
        // Registers the child binding with this one as its parent.
        setContainedBinding(this.includedLoading);
        this.includedPayNotice = (TextPageBinding) bindings[10];
        setContainedBinding(this.includedPayNotice);
        setRootTag(root);
        invalidateAll();
    }
}
