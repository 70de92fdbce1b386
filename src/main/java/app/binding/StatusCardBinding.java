/*
 * Binds a five-slot layout to StatusTextBinding and pushes nothing into its views. The dirty flags
 * only let hasPendingBindings report work until the first executeBindings clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StatusCardBinding extends StatusTextBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Ids fill slots 1 to 4. Slot 0, the ConstraintLayout passed as the first view argument, is
     * filled from a tag.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    private long dirtyFlags = -1L;

    static {
        viewIds.put(2131367129, 1);
        viewIds.put(2131367131, 2);
        viewIds.put(2131367130, 3);
        viewIds.put(2131367128, 4);
    }

    public StatusCardBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After construction, 2 is the only nonzero value this class sets. Any nonzero value
            // marks a pass as pending.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private StatusCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The casts follow StatusTextBinding's parameter order: 0, 4, 1, 3, 2. The three
        // AppCompatTextView slots are interchangeable to the compiler, so swapping them would bind
        // the wrong views.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
