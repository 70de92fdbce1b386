/*
 * Binds a view animator root that holds an included reload layout and a FrameLayout found by id.
 * setClickListener marks bit 0x1 and invalidateAll marks bit 0x2. When either bit is set,
 * executeBindings forwards the click listener to the reload layout, and it then runs that layout's
 * pending bindings. No observable fields are registered, so onFieldChange has nothing to handle.
 */
package app.binding;

import com.drarorel.client.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReloadFrameBinding extends FrameStateBinding {

    private final ReloadLayoutBinding4 reloadLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The reload layout is included under the root at index 0 and fills slot 1.
        sIncludes.setIncludes(0, new String[]{"common_reload_layout"}, new int[]{1}, new int[]{R.layout.common_reload_layout});
    }

    static {
        // This id fills slot 2, which is the FrameLayout passed to the parent.
        sViewsWithIds.put(2131372392, 2);
    }

    /**
     * Every bit starts set, and the constructor's invalidateAll then leaves only 0x2.
     */
    private long mDirtyFlags = -1L;

    public ReloadFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock keeps any bit set during the pass for the next
            // one.
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // 3 is 0x1 | 0x2, the only bits this class sets after construction.
        boolean innerCall = (dirtyFlags & 3L) != 0;
        if (innerCall) {
            this.reloadLayout.setClickHandler(clickListener);
        }
        ViewDataBinding.executeBindingsOn(this.reloadLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the reload layout count as pending for this binding too.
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

    private ReloadFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewAnimator) bindings[0], (FrameLayout) bindings[2]);
        // Clears the binding tag that the layout left on the root animator, now that mapping is
        // done.
        this.viewAnimator.setTag(null);
        this.reloadLayout = (ReloadLayoutBinding4) bindings[1];
        setContainedBinding(this.reloadLayout);
        setRootTag(root);
        invalidateAll();
    }

}
