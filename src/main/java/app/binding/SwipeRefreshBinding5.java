/*
 * Maps a ConstraintLayout root holding a swipe-to-load layout, a header view and a monitor view,
 * and has no variables to bind. executeBindings only clears the flags. invalidateAll sets bit 0x1
 * and requests a rebind, so hasPendingBindings stays true until that pass runs.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public class SwipeRefreshBinding5 extends SwipeMonitorBinding7 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_header_view, 2);
        // Slot 2 comes from swipe_header_view and slot 3 from a raw resource id, which must match
        // the inflated layout.
        sViewsWithIds.put(2131373110, 3);
    }

    private final ConstraintLayout mRootLayout;

    /**
     * Either -1 or 1 means a pass is due; executeBindings never reads which bit is set.
     */
    private long mDirtyFlags = -1L;

    public SwipeRefreshBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
            // 1 is the only bit used here, unlike the bindings that reserve 0x1 for a listener.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SwipeRefreshBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed as the SwipeToLoadLayout and has its tag cleared below; slots 2 and 3
        // come from the id map.
        super(bindingComponent, root, 0, (View) bindings[2], (MonitorView) bindings[3], (SwipeToLoadLayout) bindings[1]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
