/*
 * Concrete binding for a layout whose root is a LinearLayout holding a frame, a text view and
 * further views. It maps the inflated tree into an array and hands the slots to TextFrameBinding.
 * It has no variables or observed fields: invalidateAll marks the binding dirty and
 * hasPendingBindings reports that. executeBindings just clears the flags without touching any
 * view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class FramedListBinding extends TextFrameBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to the slot indices that the private constructor reads from the bindings
     * array.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces the value
     * with 0x2.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131365971, 1);
        viewIdMap.put(2131365969, 3);
        viewIdMap.put(2131362456, 2);
    }

    public FramedListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private FramedListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (FrameLayout) bindings[3]
        , (View) bindings[1]
        , (LinearLayout) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag stores this binding on the root view
        // before the first rebind is scheduled.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
        // The switch has no cases, so every field change returns false and never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
