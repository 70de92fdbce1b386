/*
 * Concrete binding for a LinearLayout holding a MuxGridView and a GridView, which it takes from
 * the mapped bindings array and passes to MuxGridBinding5. It binds no variables: invalidateAll
 * sets bit 0 and hasPendingBindings reports any nonzero flags. executeBindings only resets the
 * flags, so a rebind changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.muxview.MuxGridView;

import android.widget.GridView;
public class MuxGridBinding6 extends MuxGridBinding5 {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // Only the MuxGridView's id is mapped; slot 0, read in the private constructor, is the
        // root LinearLayout.
        viewIdMap.put(2131365363, 1);
    }

    public MuxGridBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private MuxGridBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (MuxGridView) bindings[1]
        , (GridView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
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
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every local field id falls to the default case and returns false, so no field change
        // ever schedules a rebind.
        switch (localFieldId) {
            default:  {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
