/*
 * Binds a LinearLayout with several TextViews and attaches one click listener to its background
 * and title views. With no included layouts, onFieldChange always returns false and only this
 * binding's own flags decide hasPendingBindings. setClickListener sets bit 0x1, invalidateAll sets
 * 0x2, and executeBindings snapshots and clears the flags under the lock before applying the
 * listener to both views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
public class TwoTextBinding2 extends InfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Two id lookups fill slots 3 and 4 of the eight-slot array; the root sits in slot 0.
        sViewsWithIds.put(2131369509, 3);
        sViewsWithIds.put(2131369507, 4);
    }

    // views
    private final android.widget.LinearLayout mRoot;
    // 0x1: click listener changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public TwoTextBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TwoTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        this.background.setTag(null);
        this.title.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first pass attaches the listener, which stays null until
        // setClickListener runs.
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
        // Property-change callbacks are notified first, then a rebind is scheduled for the view
        // update.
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
        // Example: 0x1 after setClickListener passes 0x3, as does 0x2 after construction.
        if ((dirtyFlags & 0x3L) != 0) {
            this.background.setOnClickListener(clickListener);
            this.title.setOnClickListener(clickListener);
        }
    }
}
