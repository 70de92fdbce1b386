/*
 * Binds a ConstraintLayout root that holds a ViewAnimator and a monitor view, with no expressions
 * to apply. mapBindings fills three slots: the root at 0, and by id the animator at 1 and the
 * monitor view at 2. The only state is dirtyFlags, where 0x1 means a full refresh. executeBindings
 * just clears it, so each pass leaves the views as they are.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MonitorConstraintBinding extends MonitorAnimatorBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(2131371500, 1);
        viewIds.put(2131371501, 2);
    }

    /**
     * Holds the root from slot 0; its tag is reset, and it is not exposed to callers.
     */
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public MonitorConstraintBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private MonitorConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ViewAnimator)bindings[1], (com.lanvarix.monitor.library.view.MonitorView)bindings[2]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the library schedules a first pass, which only clears the
        // flag.
        invalidateAll();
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
            // Assigns the one refresh bit instead of ORing it; there are no other bits to keep.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
