package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;

import com.drarorel.client.R;
import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

/**
 * Binding of the layout fragment_bookstore_my_order_state_list, written from its base class
 * SwipeMonitorBinding2 and the mapper: the root is slot 0 and the base's views follow in its
 * order, each found by its "binding_N" tag, an include by its own layout. The listener goes to the
 * image, text and button views and to the includes that take one.
 */
public class ReloadListBindingImpl extends SwipeMonitorBinding2 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(5, new String[]{"layout_bookstore_order_list_nothing"}, new int[]{1}, new int[]{R.layout.layout_bookstore_order_list_nothing});
    }

    // 0x1: a variable changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ReloadListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ReloadListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SwipeContainerBinding) bindings[1]
                , (View) bindings[2]
                , (MonitorView) bindings[3]
                , (SwipeToLoadLayout) bindings[4]
                , (ViewAnimator) bindings[5]);
        root.setTag(null);
        this.divider.setTag(null);
        this.monitorView.setTag(null);
        this.swipeLayout.setTag(null);
        this.stateAnimator.setTag(null);
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
        }
        executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
