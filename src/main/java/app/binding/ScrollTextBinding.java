/*
 * Concrete TwoTextBinding with no variables that maps a three-slot table: a ScrollView root and
 * two TextViews handed to the base class. executeBindings only clears the dirty flags, so the
 * flags merely record whether a pass is due.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScrollTextBinding extends TwoTextBinding {

    @Nullable
    private static final IncludedLayouts includes = null;

    /**
     * Ids for slots 1 and 2; slot 0 is the root read in the constructor.
     */
    @Nullable
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.text_one1, 1);
        viewIndexes.put(R.id.text_two, 2);
    }

    private final ScrollView rootScroll;
    /**
     * -1 keeps the binding pending until its first pass; invalidateAll resets it to 0x2.
     */
    private long dirtyFlags = -1;

    public ScrollTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIndexes));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Reads the flags under the lock: true until executeBindings sets them to 0.
     */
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
            dirtyFlags = 0x00000002L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * bindings[1] and bindings[2] go to the base constructor in that order; then the root tag is
     * cleared and invalidateAll queues the first pass.
     */
    private ScrollTextBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]);
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
