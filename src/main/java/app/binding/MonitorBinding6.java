/*
 * Applies one shared click listener to leftLayout and rightLayout in a seven-slot layout with no
 * includes. setClickListener stores the listener, sets bit 0x1 and schedules a rebind, and
 * invalidateAll sets the full-rebind bit 0x2. executeBindings takes and clears the mask under the
 * lock and reassigns the listener to both layouts when either bit is set. No fields are observed,
 * so onFieldChange returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MonitorBinding6 extends MonitorCardBinding3 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    // bit 0: click listener, bit 1: full rebind
    private long dirtyFlags;

    static {
        // Sends the views under these keys to slots 3 to 6 of the seven-slot array.
        VIEWS_WITH_IDS.put(2131366359, 3);
        VIEWS_WITH_IDS.put(2131366364, 4);
        VIEWS_WITH_IDS.put(2131366361, 5);
        VIEWS_WITH_IDS.put(2131366360, 6);
    }

    public MonitorBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private MonitorBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout kept here; slots 1 and 2 are the two layouts whose
        // tags are cleared next, and slots 3 to 6 come from VIEWS_WITH_IDS.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (com.lanvarix.monitor.library.view.MonitorView) bindings[6], (android.view.View) bindings[5], (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[4]);
        this.dirtyFlags = -1L;
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Set under the same lock executeBindings uses, so a listener set while a pass runs is not
        // lost when that pass clears the mask.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: with the mask at 0x1 after setClickListener, 0x1 & 0x3 is 0x1, so both layouts
        // get the listener; after invalidateAll, 0x2 & 0x3 also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            this.leftLayout.setOnClickListener(clickListener);
            this.rightLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
