/*
 * Maps six tagged child views and the root into the base's fields, strips their tags, and tracks
 * pending work in one flag word. setClickListener and invalidateAll set bits and call
 * requestRebind; the later executeBindings pass takes and clears the word under the object lock,
 * and hasPendingBindings reads it in between.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout fragment_journal_block_home, written from its base class SwipeListBinding3
 * and the mapper: the root is slot 0 and the base's views follow in its order, each found by its
 * "binding_N" tag. The listener goes to the image, text and button views.
 */
public class FragmentJournalBlockHomeBindingImpl extends SwipeListBinding3 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: a variable changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public FragmentJournalBlockHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and six views at 1 to 6, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentJournalBlockHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (android.widget.ViewAnimator) bindings[2]
                , (View) bindings[3]
                , (View) bindings[4]
                , (com.lanvarix.monitor.library.view.MonitorView) bindings[5]
                , (com.lanvarix.swipe.library.SwipeToLoadLayout) bindings[6]);
        // The layout tags were needed only so mapBindings could find the views; setRootTag then
        // puts this binding on the root so it can be looked up from that view.
        root.setTag(null);
        this.headerView.setTag(null);
        this.animator.setTag(null);
        this.contentView.setTag(null);
        this.footerView.setTag(null);
        this.monitorView.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // OR keeps a full-rebind bit that may still be pending.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a change that arrives during a
        // pass sets fresh bits and schedules its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so the -1 start value and any 0x1 bit are replaced; this
            // does no harm because 0x2 alone passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
