/*
 * Binds a LinearLayout root that holds a single monitor view found by id. No values are bound:
 * executeBindings only clears dirtyFlags, so a rebind touches no views. hasPendingBindings is
 * therefore true only between invalidateAll and the next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorFrameBinding4 extends MonitorBinding21 {

    private static final ViewDataBinding.IncludedLayouts includeLayouts;
    private static final SparseIntArray viewIdIndexes;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    public MonitorFrameBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includeLayouts, viewIdIndexes));
    }

    private MonitorFrameBinding4(DataBindingComponent component, View root, Object[] objects) {
        // Two slots: slot 0 is the root layout, and slot 1 is the monitor view matched by the id
        // in the static block.
        super(component, root, 0, (MonitorView) objects[1]);
        dirtyFlags = -1L;
        rootLayout = (LinearLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 1 and schedules a pass whose only effect is to clear that bit again.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int id) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply. Clearing the flags under the same lock keeps
            // hasPendingBindings consistent with the pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        includeLayouts = null;
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131369868, 1);
    }
}
