/*
 * Maps a ConstraintLayout root holding an image switcher and a monitor view, and binds no
 * variables, so executeBindings only clears the pending flags. invalidateAll still requests a
 * rebind, so hasPendingBindings reports true from construction until that first pass runs.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorLayoutBinding8 extends MonitorIconBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switcher_view, 1);
        // Slot 2 is looked up by a raw resource id rather than an R constant; it must match the id
        // in the inflated layout for slot 2 to be filled.
        sViewsWithIds.put(2131369868, 2);
    }

    private final ConstraintLayout mRootLayout;

    /**
     * Starts at -1 so hasPendingBindings is true before the first pass; afterwards only
     * invalidateAll sets it, to 2.
     */
    private long mDirtyFlags = -1L;

    public MonitorLayoutBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here; only the pending flags are cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private MonitorLayoutBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order fixes which parent field gets which view: slot 2 goes first as the
        // MonitorView, and slot 1 second as the image view.
        super(bindingComponent, root, 0, (MonitorView) bindings[2], (AppCompatImageView) bindings[1]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
