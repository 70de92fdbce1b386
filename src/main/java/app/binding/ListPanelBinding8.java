/*
 * Binds a list panel that has no includes and puts one shared click listener on its header and
 * footer layouts. The constructor maps 5 slots, two of them by id, passes them to the superclass
 * and clears binding tags. setClickListener sets bit 0 and schedules a pass. executeBindings
 * clears the flags under lock and applies the listener whenever bit 0 or 1 was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListPanelBinding8 extends ListBinding4 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: click listener changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        // Two views are found by id, filling slots 3 and 4; slots 0 to 2 are tagged views.
        sViewsWithIds.put(2131365959, 3);
        sViewsWithIds.put(2131365952, 4);
    }

    public ListPanelBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListPanelBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ListView) bindings[4], (LinearLayout) bindings[2], (TextView) bindings[3]);
        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Copied and cleared under the lock, so bits set during this pass are kept for the
            // next one.
            this.mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;
        // Mask 3: flags 2 from invalidateAll or 1 from setClickListener both reach the assignment.
        if ((j & 3) != 0) {
            this.headerLayout.setOnClickListener(listener);
            this.footerLayout.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child bindings, only this binding's own flags count.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Stored before the flag is set, so the scheduled pass reads the new listener.
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
