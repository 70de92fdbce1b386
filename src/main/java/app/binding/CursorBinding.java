package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout fragment_ugc_activitys, written from its base class CursorPagerBinding6
 * and the mapper: the root is slot 0 and the base's views follow in its order, each found by its
 * "binding_N" tag.
 */
public class CursorBinding extends CursorPagerBinding6 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: a variable changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public CursorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CursorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.lanvarix.cursor.library.CursorView) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[2]);
        root.setTag(null);
        this.cursorView.setTag(null);
        this.viewPager.setTag(null);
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
