/*
 * Binds a ConstraintLayout pager screen whose two page buttons, lastPage and nextPage, share one
 * click listener. The constructor maps the view tree into a six-slot array, hands the views to the
 * superclass and then forces a full rebind. setClickListener marks a dirty bit and schedules a
 * rebind, and executeBindings later reads and clears the bits under the lock and attaches the
 * listener to both buttons.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
public class CursorPagerBinding24 extends CursorPagerBinding23 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131374086, 3);
        sViewsWithIds.put(2131365925, 4);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    // 0x1: click listener changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public CursorPagerBinding24(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CursorPagerBinding24(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (com.lanvarix.cursor.library.CursorView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (com.drarorel.client.widget.noscrollview.NoScrollViewPager) bindings[3], (ImageView) bindings[5]);
        // The binding tags that mapBindings relied on are cleared from the views it found,
        // including the root below.
        this.lastPage.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.nextPage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just the full-rebind bit, so the first
        // executeBindings attaches the listener even if setClickListener was never called, in
        // which case it attaches null.
        invalidateAll();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // Mask 0x3 covers both bits: flags 0x2 after construction or 0x1 after setClickListener
        // both pass, while 0 skips the work.
        if ((dirtyFlags & 0x3L) != 0) {
            this.lastPage.setOnClickListener(clickListener);
            this.nextPage.setOnClickListener(clickListener);
        }
    }
}
