package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;

import com.lanvarix.monitor.library.view.MonitorView;

/**
 * Binding of the layout fragment_vip_footprint_result, written from its base class
 * MonitorViewAnimatorBinding and the mapper: the root is slot 0 and the base's views follow in its
 * order, each found by its "binding_N" tag.
 */
public class MonitorViewBinding9 extends MonitorViewAnimatorBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: a variable changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public MonitorViewBinding9(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MonitorViewBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MonitorView) bindings[1]
                , (View) bindings[2]
                , (ViewAnimator) bindings[3]);
        root.setTag(null);
        this.monitorView.setTag(null);
        this.contentView.setTag(null);
        this.animator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
