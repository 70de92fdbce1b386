/*
 * Binds a layout whose single view, the root in slot 0, is a MonitorView handed to the parent. No
 * listener or data is bound, so executeBindings only clears dirtyFlags. invalidateAll marks the
 * binding dirty and requests a rebind, and hasPendingBindings reports true until that pass has
 * run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MonitorBinding8 extends MonitorBinding7 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because the one view is found by its binding tag, not by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1 keeps a pass pending from construction until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public MonitorBinding8(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
        // Nothing else sets dirtyFlags, so this call and the constructor are the only sources of
        // pending work.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private MonitorBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.lanvarix.monitor.library.view.MonitorView) bindings[0]
        );
        // The tag is cleared after mapBindings has used it to find the view.
        this.monitorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
