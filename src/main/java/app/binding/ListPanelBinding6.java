/*
 * Binds a panel layout containing a list view, a view animator, a content layout and several plain
 * views, and sends one click listener to two of them. mapBindings locates the views once.
 * setClickListener and invalidateAll then mark bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings reads and clears the bits and, when either bit is set, assigns
 * the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListPanelBinding6 extends ListViewPanelBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mRoot;
    /**
     * All bits start set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots 3 to 7 of the bindings array. Slots 1 and 2 are
        // located by layout tag.
        sViewsWithIds.put(2131372428, 3);
        sViewsWithIds.put(2131372399, 4);
        sViewsWithIds.put(2131372397, 5);
        sViewsWithIds.put(2131372435, 6);
        sViewsWithIds.put(2131372398, 7);
    }

    public ListPanelBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ListPanelBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (android.widget.ListView) bindings[7]
                , (android.view.View) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.view.View) bindings[3]
                , (android.widget.ViewAnimator) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // contentLayout and animator are the two views found by tag, so their tags are cleared
        // once mapping is done.
        this.contentLayout.setTag(null);
        this.animator.setTag(null);
        // Lets the binding be fetched later from its root view.
        setRootTag(root);
        // Forces the first pass to apply the listener, even if it is still null.
        invalidateAll();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 records a new listener; OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Defers the view update to executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock keeps a flag that is set during the
            // pass for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // True for 0x1 (new listener) or 0x2 (full invalidate). For example, flags 0x3 & 0x3 = 0x3
        // assigns the listener once. Passing null removes any earlier listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.dividerView.setOnClickListener(clickListener);
            this.contentLayout.setOnClickListener(clickListener);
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
            // Assignment rather than OR; 0x2 is enough because executeBindings handles it the same
            // as 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, nothing here ever triggers a rebind.
        return false;
    }

}
