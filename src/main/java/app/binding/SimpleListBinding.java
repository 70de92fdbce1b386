/*
 * Binds a four-slot layout with an outer and an inner LinearLayout, a list and a text view, and
 * gives one click listener to the rootLayout view. mapBindings collects the views, the private
 * constructor passes slots 1 to 3 to the superclass, and invalidateAll schedules the first pass.
 * dirtyFlags, guarded by the object lock, records a new listener in bit 1 and a full invalidation
 * in bit 2; executeBindings reads and clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleListBinding extends ListBinding5 {

    private static final IncludedLayouts INCLUDES = null;
    /**
     * Slots 2 and 3 are found by view ID; slots 0 and 1 are the two layouts whose tags the
     * constructor clears.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131366500, 2);
        VIEWS_WITH_IDS.put(2131366499, 3);
    }

    private long dirtyFlags = -1;
    /**
     * Holds slot 0, kept by this class rather than passed to the superclass.
     */
    private final LinearLayout outerLayout;

    public SimpleListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private SimpleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[3], (ListView) bindings[2]);
        this.rootLayout.setTag(null);
        this.outerLayout = (LinearLayout) bindings[0];
        this.outerLayout.setTag(null);
        setRootTag(root);
        // Guarantees a first pass that sets the listener on rootLayout, even while it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed; bit 2 alone still passes the 3 & dirtyFlags test.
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
        // Stored before the flag is raised under the lock, so a pass that sees bit 1 finds this
        // listener.
        this.mClickListener = clickListener;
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
            // Snapshot and clear in one lock so a listener set afterwards triggers another pass.
            this.dirtyFlags = 0;
        }
        OnClickListener listener = this.mClickListener;
        // After setClickListener alone the flags are 1 and 3 & 1 = 1, so the new listener is
        // attached; 0 skips the branch.
        if ((3 & dirtyFlags) != 0) {
            this.rootLayout.setOnClickListener(listener);
        }
    }
}
