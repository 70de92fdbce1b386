package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.drarorel.client.widget.muxview.MuxGridView;

/**
 * Binding of the layout fragment_custom_term, written from its base class MuxGridBinding2 and the
 * mapper: the root is slot 0 and the base's views follow in its order, each found by its
 * "binding_N" tag.
 */
public class MuxGridBinding3 extends MuxGridBinding2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: a variable changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public MuxGridBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MuxGridBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MuxGridView) bindings[1]
                , (MuxGridView) bindings[2]
                , (MuxGridView) bindings[3]);
        root.setTag(null);
        this.firstGrid.setTag(null);
        this.secondGrid.setTag(null);
        this.thirdGrid.setTag(null);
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
