/*
 * Binds a layout whose root, slot 0, is a ShadowLayout wrapping a MonitorView found by id in slot
 * 1; both go to the parent. Nothing is bound to them, so executeBindings only clears dirtyFlags.
 * invalidateAll sets bit 0x1 and requests a rebind, and hasPendingBindings stays true until that
 * pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShadowMonitorBinding2 extends ShadowMonitorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1, the MonitorView, is found by this view id, and the root in slot 0 by its tag.
        sViewsWithIds.put(2131364938, 1);
    }

    /**
     * -1 keeps a pass pending until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public ShadowMonitorBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
            // This layout uses bit 0x1 for invalidation, since it has no listener bit.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ShadowMonitorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slot 1 and then slot 0, with 0 observed fields.
        super(bindingComponent, root, 0
                , (com.lanvarix.monitor.library.view.MonitorView) bindings[1]
                , (com.sam.lib.shadow.ShadowLayout) bindings[0]
        );
        // Only the root's tag is cleared here, because the child was found by id rather than by
        // tag.
        this.shadowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
