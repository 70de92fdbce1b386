/*
 * Binds a list page whose root LinearLayout sits in slot 0 and is kept by this class instead of
 * the superclass. It attaches one click listener to bottomDivider. Five slots are mapped, and
 * slots 2 to 4 are found by id. The constructor clears view tags, tags the root and calls
 * invalidateAll. Later changes flow through setClickListener, the dirty bits and executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListPanelBinding3 extends ListPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 0 and 1 are not listed, so mapBindings finds them by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365378, 2);
        sViewsWithIds.put(2131365404, 3);
        sViewsWithIds.put(2131365376, 4);
    }

    private final android.widget.LinearLayout mRootLayout;

    // we initialize each binding variable in the binding class to its dirty flag. This allows us to
    // know if it is invalidated before the constructor finishes.
    private long mDirtyFlags = -1L;

    public ListPanelBinding3(DataBindingComponent bindingComponent, View root) {
        // Five slots, 0 to 4. Index 4 is the largest in the id map and is cast to a ListView
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListPanelBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ListView) bindings[4], (android.view.View) bindings[2], (android.view.View) bindings[3], (android.widget.ViewAnimator) bindings[1]);
        this.viewFlipper.setTag(null);
        // Slot 0 is the one view not handed to the superclass constructor.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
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
            // Replaces the flags with bit 1, which on its own makes executeBindings apply the
            // listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        super.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Only schedules the work. The listener reaches bottomDivider in the next executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Zeroing under the lock lets a listener set mid-pass trigger a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = super.clickListener;

        // bit 0: listener changed, bit 1: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs when flags hold 0x1, 0x2 or both, for example 0x2 straight after construction.
            super.bottomDivider.setOnClickListener(clickListener);
        }
    }
}
