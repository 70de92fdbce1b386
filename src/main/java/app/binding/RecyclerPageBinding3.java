/*
 * Binds a page whose root view animator holds a RecyclerView, an empty-state FrameLayout and an
 * included reload layout. Bit 0x1 of the dirty mask marks a new click listener and bit 0x2 a full
 * invalidation. When either bit is set, executeBindings gives the listener to the reload layout,
 * and on every pass it then runs the reload layout's own pending bindings. The reload layout is
 * contained but not observed, so hasPendingBindings and invalidateAll consult it directly.
 */
package app.binding;

import com.drarorel.client.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerPageBinding3 extends RecyclerStateBinding {

    private final ReloadLayoutBinding4 reloadLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // common_reload_layout is included under the root at index 0 and fills slot 1.
        sIncludes.setIncludes(0, new String[]{"common_reload_layout"}, new int[]{1}, new int[]{R.layout.common_reload_layout});
    }

    static {
        // recyclerView and emptyLayout are found by id and fill slots 2 and 3.
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.emptyLayout, 3);
    }

    /**
     * Starts fully set until the constructor's invalidateAll assigns 0x2.
     */
    private long mDirtyFlags = -1L;

    public RecyclerPageBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps any bit set during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // For example, a setClickListener call after the first pass leaves the mask at 0x1, and 1
        // & 3 is 1, so the reload layout's handler is replaced.
        boolean innerCall = (dirtyFlags & 3L) != 0;
        if (innerCall) {
            this.reloadLayout.setClickHandler(clickListener);
        }
        // Runs on every pass, so the reload layout's own pending work is applied even when neither
        // bit is set.
        ViewDataBinding.executeBindingsOn(this.reloadLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        reloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private RecyclerPageBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the FrameLayout, slot 2 the RecyclerView and slot 0 the ViewAnimator root,
        // cast in the parent's argument order.
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (RecyclerView) bindings[2], (ViewAnimator) bindings[0]);
        this.viewAnimator.setTag(null);
        this.reloadLayout = (ReloadLayoutBinding4) bindings[1];
        setContainedBinding(this.reloadLayout);
        setRootTag(root);
        // Leaves the mask at 0x2 and invalidates the reload layout before the first pass is
        // scheduled.
        invalidateAll();
    }

}
