/*
 * Binds a layout whose only mapped parts are a ConstraintLayout root and a MonitorView found by
 * id, which is passed to the MonitorSimpleBinding2 constructor. There are no binding expressions.
 * executeBindings only clears the flags that invalidateAll set, so the binding reports pending
 * work until one pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;
import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorBinding17 extends MonitorSimpleBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.monitor_view, 1);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public MonitorBinding17(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 holds the root, index 1 the MonitorView mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MonitorBinding17(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MonitorView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing to apply; clearing the flags is what makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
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
            // 2L is nonzero, so hasPendingBindings stays true until the requested pass runs.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
