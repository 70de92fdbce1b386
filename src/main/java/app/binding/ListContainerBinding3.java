/*
 * Binds a ViewAnimator root holding a background view and a ListView, and routes one click
 * listener to the overlay view of its parent binding. Listener changes and full invalidations set
 * bits in mDirtyFlags. executeBindings clears those bits and assigns the listener when either bit
 * is set.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

public class ListContainerBinding3 extends ListPanelBinding13 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // bg_view fills slot 1 and list_view fills slot 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_view, 1);
        sViewsWithIds.put(R.id.list_view, 2);
    }

    /**
     * Starting at -1 sets all bits, so the first pass applies the listener even if none was set;
     * bit 0x1 is the listener and 0x2 is a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ListContainerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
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
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Runs for either bit; a null listener is applied as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.overlay.setOnClickListener(clickListener);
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
            // Overwrites rather than ORs; 0x2 alone still satisfies the 0x3 test.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ListContainerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are cast to View and ListView and the root to ViewAnimator; a layout whose
        // slots held other types would throw here.
        super(bindingComponent, root, 0, (View) bindings[1], (ListView) bindings[2], (ViewAnimator) bindings[0]);
        this.listSwitcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
