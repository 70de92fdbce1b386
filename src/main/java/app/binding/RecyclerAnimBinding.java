/*
 * Binds a RecyclerView list inside a view switcher and gives one click listener to the empty-state
 * view. mapBindings yields 3 slots: the tagged switcher at 0, a plain View at 1 and the
 * RecyclerView at 2. setClickListener sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings
 * reads and clears the flags under the lock and reattaches the listener when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerAnimBinding extends RecyclerListBinding8 {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // These two ids have no binding tags, so mapBindings places them by this table.
        sViewsWithIds.put(2131365486, 1);
        sViewsWithIds.put(2131365485, 2);
    }

    public RecyclerAnimBinding(final DataBindingComponent component, final View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerAnimBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 declares no observed fields, so onFieldChange has nothing to route and returns
        // false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (View) bindings[1], (ViewAnimator) bindings[0]);
        mDirtyFlags = -1L;
        switcher.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        // Example: after a new listener the flags are 0x1, and 0x1 & 0x3 = 0x1, so the listener is
        // applied.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            emptyView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2, which the 0x3 mask in executeBindings still catches.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        return false;
    }
}
