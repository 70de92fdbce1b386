/*
 * Attaches a click listener to the empty-state view of a list laid out inside a view animator. The
 * public constructor collects four slots through mapBindings, with slots 2 and 3 found by view id.
 * The private constructor passes slot 1 as the flipper, slot 2 as a plain view and slot 3 as the
 * ListView. Listener changes follow a dirty-flag cycle: set a bit, request a rebind, then apply
 * the listener in executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;

public class FlipperListBinding extends AnimatorListBinding2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mRoot;
    /**
     * Bit 0x1 records a new listener and bit 0x2 a full invalidation. The constructor's
     * invalidateAll call leaves this field at 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131367155, 2);
        sViewsWithIds.put(2131367156, 3);
    }

    public FlipperListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FlipperListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast for each slot must match the view type placed there in the layout. A mismatch
        // fails with a ClassCastException at construction.
        super(bindingComponent, root, 0, (ViewAnimator) bindings[1], (View) bindings[2], (ListView) bindings[3]);
        this.flipper.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        // The flags are copied and zeroed inside the lock, so a listener set during this pass
        // leaves a fresh bit behind and is applied on the next pass.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.emptyView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
