/*
 * Binds a panel with two chart web views inside a view switcher and gives one click listener to
 * two icons and four indicators. The root switcher also includes a reload layout. The public
 * constructor asks mapBindings for 17 slots, filled from tagged views, the include table and the
 * id table. The private constructor passes those slots to the parent in its parameter order.
 * setClickListener and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the lock, rewires listeners when needed and then runs
 * the included binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.drarorel.client.widget.EChartsWebView;

public class AcademicBinding3 extends ChartPanelBinding2 {
    /**
     * Slot 0, the root switcher, includes the layout named academic_reload_layout, and that
     * layout's binding is stored at slot 7 of the mapped array.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(17);
    /**
     * Views that have an id but no binding tag are mapped to slots 8 through 16, so the
     * constructor can cast them by index.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a change reported by the included reload binding, 0x2 a new click listener and
     * 0x4 a full invalidation; every read and write happens under this object's lock.
     */
    private long mDirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[]{"academic_reload_layout"}, new int[]{7},
                new int[]{2131558429});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131372495, 8);
        sViewsWithIds.put(2131372506, 9);
        sViewsWithIds.put(2131372497, 10);
        sViewsWithIds.put(2131372508, 11);
        sViewsWithIds.put(2131372496, 12);
        sViewsWithIds.put(2131372507, 13);
        sViewsWithIds.put(2131372494, 14);
        sViewsWithIds.put(2131372498, 15);
        sViewsWithIds.put(2131372509, 16);
    }

    public AcademicBinding3(final DataBindingComponent component, final View root) {
        this(component, root, mapBindings(component, root, 17, sIncludes, sViewsWithIds));
    }

    private AcademicBinding3(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 declares one observed field, field 0, which onFieldChange routes to the included
        // reload binding at slot 7.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[14], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[12], (View) bindings[10], (View) bindings[15], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[6], (View) bindings[2], (View) bindings[1], (View) bindings[5], (View) bindings[4], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[13], (EChartsWebView) bindings[11], (EChartsWebView) bindings[16], (ClickableBindingBase) bindings[7], (ViewAnimator) bindings[0]);
        // This -1 does not last: invalidateAll below overwrites it so that only 0x4 is set.
        mDirtyFlags = -1L;
        leftIcon.setTag((Object) null);
        rightIcon.setTag((Object) null);
        indicatorOne.setTag((Object) null);
        indicatorTwo.setTag((Object) null);
        indicatorThree.setTag((Object) null);
        indicatorFour.setTag((Object) null);
        // Links the included binding to this one as its container before invalidateAll reaches it.
        setContainedBinding(summary);
        switcher.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Example: flags of 0x0 become 0x2, which the 0x6 mask in executeBindings catches on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final View.OnClickListener clickListener = this.clickListener;
        // Mask 0x6 rewires the listeners after setClickListener or invalidateAll. A bare 0x1 from
        // the included layout skips this block. The listener, even if null, is handed on
        // unchanged.
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            leftIcon.setOnClickListener(clickListener);
            rightIcon.setOnClickListener(clickListener);
            indicatorOne.setOnClickListener(clickListener);
            indicatorTwo.setOnClickListener(clickListener);
            indicatorThree.setOnClickListener(clickListener);
            indicatorFour.setOnClickListener(clickListener);
        }
        // This runs on every pass, whatever the flags, so pending changes inside the included
        // reload layout are applied too.
        executeBindingsOn(summary);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        // Work still waiting in the included binding also counts as pending here.
        if (summary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Also invalidates the included binding so the next pass rebinds it completely.
        summary.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAcademicReload((ClickableBindingBase) o, fieldId);
        }
        return false;
    }

    private boolean onChangeAcademicReload(final ClickableBindingBase clickableBindingBase, final int n) {
        switch (n) {
            case 0:
                synchronized (this) {
                    // Only property id 0 of the included binding sets 0x1; any other id returns
                    // false and marks nothing.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
}
