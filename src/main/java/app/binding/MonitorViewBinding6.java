/*
 * Binds a layout that is a single MonitorView with nothing bound to it. u() marks one pending bit,
 * j() only clears it, and hasPendingBindings reports that bit.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MonitorViewBinding6 extends MonitorBinding13 {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = null;
    }

    private long dirtyFlags = -1L;

    public MonitorViewBinding6(DataBindingComponent bindingComponent, View view) {
        // There is one slot and there are no includes or id map, so slot 0 is the root MonitorView
        // itself.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includes, viewsWithIds));
    }

    @Override
    protected void j() {
        // There are no values to apply, so the pass only zeroes the flags, which turns
        // hasPendingBindings false.
        synchronized (this) {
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
    public void u() {
        synchronized (this) {
            // Setting this to 1 leaves a binding pass pending right after construction.
            dirtyFlags = 1L;
        }
        C();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private MonitorViewBinding6(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, ((com.lanvarix.monitor.library.view.MonitorView) bindings[0]));
        monitorView.setTag(null);
        F(view);
        u();
    }
}
