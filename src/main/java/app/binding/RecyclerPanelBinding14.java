/*
 * Concrete binding with three slots: a ViewAnimator in slot 0 found by tag, and a RecyclerView and
 * a plain View found by id, all passed to the RecyclerBinding7 parent. Its one binding task is
 * setting the stored click listener on placeholderView. setClickListener sets bit 0 and schedules
 * a rebind, and executeBindings applies the listener when bit 0 or bit 1 is dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerPanelBinding14 extends RecyclerBinding7 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 and 2; slot 0 relies on its tag.
        sViewsWithIds.put(2131365489, 1);
        sViewsWithIds.put(2131365488, 2);
    }

    // bit 0: click listener changed, bit 1: rebind everything
    private long mDirtyFlags = -1L;

    public RecyclerPanelBinding14(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerPanelBinding14(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The argument order (2, 1, 0) follows the parent's constructor, not slot order.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (View) bindings[1], (ViewAnimator) bindings[0]);
        // Removes the lookup tag now that the view has been found.
        this.contentSwitcher.setTag(null);

        setRootTag(root);
        // The first pass runs with bit 1 set, so placeholderView gets a listener, null at first.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // This only schedules the pass, so the view's listener updates later.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and resetting under the lock keeps a concurrent setClickListener from
            // being lost.
            mDirtyFlags = 0;
        }
        final View.OnClickListener clickListenerVar = clickListener;

        // Example: flags 3 (both bits) give 3 & 3 = 3, so the listener is applied once; flags 0
        // skip it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.placeholderView.setOnClickListener(clickListenerVar);
        }
    }
}
