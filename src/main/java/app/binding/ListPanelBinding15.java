/*
 * Concrete binding with three slots: a ViewAnimator in slot 0 plus a ListView and a plain View
 * found by id, all passed to the ListViewBinding2 parent. The one piece of binding work is putting
 * the stored click listener on placeholderView. setClickListener sets bit 0 and schedules a
 * rebind, and invalidateAll sets bit 1; either bit makes executeBindings reapply the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListPanelBinding15 extends ListViewBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 and 2; slot 0 has no entry and is located by tag.
        sViewsWithIds.put(2131369441, 1);
        sViewsWithIds.put(2131369440, 2);
    }

    // bit 0: click listener changed, bit 1: rebind everything
    private long mDirtyFlags = -1L;

    public ListPanelBinding15(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListPanelBinding15(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot order follows the parent's parameters, not index order: 0, 2, 1.
        super(bindingComponent, root, 0, (ViewAnimator) bindings[0], (ListView) bindings[2], (View) bindings[1]);
        // This is the only view cleared of its lookup tag.
        this.contentSwitcher.setTag(null);

        setRootTag(root);
        // Sets bit 1 so the first pass runs even before any listener is set.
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
        // This defers the change; placeholderView keeps its previous listener until
        // executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and reset happen together under the lock, so a listener set during the pass
            // raises bit 0 again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final View.OnClickListener clickListenerVar = clickListener;

        // Bit 1 alone (value 2) also passes, so invalidateAll reapplies the current listener
        // without a new setClickListener call.
        if ((dirtyFlags & 0x3L) != 0) {
            this.placeholderView.setOnClickListener(clickListenerVar);
        }
    }
}
