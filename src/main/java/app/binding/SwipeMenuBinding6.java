/*
 * Binds a layout whose root ViewAnimator holds a SwipeMenuListView found by view id. There are no
 * variables, so after construction a rebind only clears the pending flag. The public constructor
 * maps two slots, and the private one passes the list and the animator to the base type, untags
 * the animator and marks the binding dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.swipe.SwipeMenuListView;

public class SwipeMenuBinding6 extends SwipeMenuBinding5 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The SwipeMenuListView is found by view id into slot 1; slot 0 is the root animator.
        viewsWithIds.put(2131367273, 1);
    }

    /**
     * -1 keeps the binding pending until the constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public SwipeMenuBinding6(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    private SwipeMenuBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base argument order is list, then animator, which is slot order 1, 0.
        super(bindingComponent, root, 0, (SwipeMenuListView) bindings[1], (ViewAnimator) bindings[0]);
        contentSwitcher.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending; no bit is tested.
            dirtyFlags = 2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view values are bound; clearing the flag is the whole pass.
            dirtyFlags = 0;
        }
    }

}
