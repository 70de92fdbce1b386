/*
 * Binds a ConstraintLayout root (slot 0) holding one RelativeLayout (slot 1), and the click
 * handler goes onto that RelativeLayout. Both the include table and the id map are null, so
 * mapBindings fills the two slots from tagged views alone. Bit 0x1 marks a new handler and bit 0x2
 * marks a full invalidation; executeBindings reapplies the handler when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class RelativeContainerBinding extends SimpleRelativeBinding {

    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    /**
     * Kept only so its tag can be cleared; it is not exposed to callers.
     */
    private final ConstraintLayout rootLayout7;
    private long dirtyFlags = -1;

    public RelativeContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setClickHandler(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // ORs so that a pending full invalidation (0x2) survives.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps a handler set during execution flagged for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        android.view.View.OnClickListener clickHandler = mClickListener;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so the handler, even a null one,
        // is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setOnClickListener(clickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1, which is harmless because 0x2 alone passes the mask.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private RelativeContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
        );
        // The superclass field was just set from slot 1 by the super call, so it is non-null here.
        this.rootLayout.setTag(null);
        this.rootLayout7 = (ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
