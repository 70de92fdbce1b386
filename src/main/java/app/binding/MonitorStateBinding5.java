/*
 * Binds a monitor-view layout inside a view switcher that includes a common reload layout, and
 * passes the click listener to that included binding's setClickHandler. Unlike the views handed to
 * the parent, the included binding is kept in a private final field set in the constructor. Dirty
 * bit 0x1 marks a new listener and 0x2 a full invalidation. There are no observed fields, so
 * changes inside the included binding set no bit here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorStateBinding5 extends MonitorSwitcherBinding6 {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    private final ReloadLayoutBinding4 includedBinding;
    private long mDirtyFlags;

    static {
        // Slot 0 includes common_reload_layout, whose binding is stored at slot 1; the monitor
        // view is id-mapped to slot 2.
        sIncludes.setIncludes(0, new String[]{"common_reload_layout"}, new int[]{1},
                new int[]{2131558878});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131368126, 2);
    }

    public MonitorStateBinding5(final DataBindingComponent component, final View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private MonitorStateBinding5(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (MonitorView) bindings[2], (ViewAnimator) bindings[0]);
        mDirtyFlags = -1L;
        switcher.setTag((Object) null);
        // Assigns and registers the included binding in one step, before invalidateAll below uses
        // it.
        setContainedBinding(includedBinding = (ReloadLayoutBinding4) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final View.OnClickListener clickListener = this.clickListener;
        // Either bit reassigns the handler; executeBindingsOn then runs the included binding's own
        // pending work on every pass.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            includedBinding.setClickHandler(clickListener);
        }
        executeBindingsOn(includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding as well keeps it in step with a full rebind.
        includedBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        return false;
    }
}
