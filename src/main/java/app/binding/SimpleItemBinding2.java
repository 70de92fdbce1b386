/*
 * Concrete binding for a small item layout with an image and a text view and no bound expressions.
 * The constructor maps three slots, passes slots 1 and 2 to IconTextBinding and calls
 * invalidateAll. executeBindings only clears dirtyFlags, so a rebind pass changes no view.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleItemBinding2 extends IconTextBinding {

    private static final IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS;

    static {
        // Both views are found by id rather than by binding tag, into slots 1 and 2.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.image_back, 1);
        VIEW_IDS.put(R.id.title_view, 2);
    }

    private final LinearLayoutCompat rootLayout;

    /**
     * Set to 2 by invalidateAll and cleared by executeBindings; any nonzero value reports pending
     * bindings.
     */
    private long dirtyFlags = -1L;

    public SimpleItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing needs applying; clearing the flags is what lets hasPendingBindings return
            // false afterwards.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 local fields, so no change is ever reported.
        return false;
    }

    private SimpleItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
