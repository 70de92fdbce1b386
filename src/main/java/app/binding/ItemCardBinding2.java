/*
 * Binds a small layout whose root ViewAnimator holds a divider View and a MonitorView.
 * executeBindings reads the inherited mClickListener and applies it to the divider when bit 1 or 2
 * is set. Inside this class the bits are written only by the constructor and invalidateAll, and
 * there are no includes and no observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class ItemCardBinding2 extends MonitorFooterBinding {
    /**
     * null because the layout contains no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // The two id'd views take slots 1 and 2, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366813, 1);
        sViewsWithIds.put(2131372218, 2);
    }

    public ItemCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed as a plain View, slot 0 as the animator and slot 2 as the MonitorView.
        super(bindingComponent, root, 0, (View) bindings[1], (ViewAnimator) bindings[0], (MonitorView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.viewAnimator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener listener = this.mClickListener;
        // On the first pass the flags are 2, and 2 & 3 = 2, so the divider gets the listener even
        // when it is still null.
        if ((dirtyFlags & 3) != 0) {
            this.divider.setOnClickListener(listener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no child bindings, pending means only that the own flags are nonzero.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-rebind bit and schedules a pass.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
