/*
 * Binds a five-slot layout rooted at a LinearLayout and gives one click listener to its header
 * view. mapBindings collects the views, the private constructor hands slots 1 to 4 to the
 * superclass, and invalidateAll schedules the first pass. dirtyFlags, changed only under the
 * object lock, records a new listener in bit 1 and a full invalidation in bit 2; executeBindings
 * reads and clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListPanelBinding10 extends ListContainerBinding {

    private static final IncludedLayouts INCLUDES = null;
    /**
     * Slots 2 to 4 are found by view ID; slots 0 and 1 are the root and the animator, whose tags
     * the constructor clears.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131369451, 2);
        VIEWS_WITH_IDS.put(2131369450, 3);
        VIEWS_WITH_IDS.put(2131369452, 4);
    }

    /**
     * Replaced by 2 in the constructor and reset to 0 after each pass.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    public ListPanelBinding10(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private ListPanelBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 2; the superclass parameter order decides which field each
        // view lands in.
        super(bindingComponent, root, 0, (ViewAnimator) bindings[1], (View) bindings[3], (View) bindings[2], (ListView) bindings[4]);
        this.contentAnimator.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so bit 2 alone remains, which still passes the 3 & dirtyFlags
            // test.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setClickListener(OnClickListener clickListener) {
        // The superclass names this field clickListener; the store happens before the lock so a
        // pass that sees bit 1 also sees the new value.
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property-change callbacks with field ID 2 before asking for a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroed inside the same lock as the read so no flag set by another thread is dropped
            // between them.
            this.dirtyFlags = 0;
        }
        OnClickListener listener = this.clickListener;
        // Flags 1, 2 or 3 all pass because 3 & 1, 3 & 2 and 3 & 3 are nonzero; 0 skips the branch.
        if ((3 & dirtyFlags) != 0) {
            this.headerView.setOnClickListener(listener);
        }
    }
}
