/*
 * Binds a layout whose root is a LinearLayout holding a FrameLayout found by id, with no variables
 * and no observed fields. Construction maps the views, clears the container's tag and calls
 * invalidateAll. executeBindings then only clears the dirty flag, so hasPendingBindings turns
 * false after the first pass and stays false until invalidateAll runs again.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameContainerBinding2 extends FramePageBinding {

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        // Maps the container_body id to slot 1 of the two-slot array that mapBindings returns;
        // slot 0 is read as the LinearLayout container.
        sparseIds.put(R.id.container_body, 1);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1, and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout container;

    public FrameContainerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, sparseIds));
    }

    private FrameContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);

        setRootTag(root);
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
