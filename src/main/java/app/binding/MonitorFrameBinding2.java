/*
 * Binds a ViewAnimator overlay that holds a loading view and a MonitorView and has no bound
 * variables. It maps the three views, clears the root tag and keeps only the dirty-flag state that
 * the data-binding runtime checks.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorFrameBinding2 extends MonitorOverlayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The loading view goes to slot 1 and the monitor view to slot 2; slot 0 is the animator
        // root.
        sViewsWithIds.put(R.id.loading_view, 1);
        sViewsWithIds.put(R.id.frame_monitor_view, 2);
    }

    private long mDirtyFlags = -1L;

    public MonitorFrameBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MonitorFrameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (ViewAnimator) bindings[0]
                , (MonitorView) bindings[2]
        );

        this.overlayAnimator.setTag(null);

        setRootTag(root);
        // Sets flag 0x2 and schedules the first pass, which only clears the flags.
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
