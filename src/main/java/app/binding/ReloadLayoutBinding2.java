/*
 * Concrete binding for a swipe-to-load layout that wraps one included reload layout. The root
 * lives in slot 0, the included binding in slot 3, and three more views in slots 1, 2 and 4. Its
 * one observed field is the included binding: a change there raises bit 1, invalidateAll sets bit
 * 4, and executeBindings clears the flags and runs the included binding's pending work. It has no
 * variable of its own to apply.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.swipe.SwipeToLoadLayout;
import com.lanvarix.monitor.library.view.MonitorView;

public class ReloadLayoutBinding2 extends SwipeRefreshBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    public ReloadLayoutBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots, which mapBindings fills using the include table and the id table built
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root (slot 0) includes one layout whose binding is placed in slot 3.
        sIncludes.setIncludes(0, new String[]{"common_reload_layout"}, new int[]{3}, new int[]{2131558878});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131373109, 2);
        sViewsWithIds.put(2131373110, 4);
    }

    private ReloadLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 1, (ReloadLayoutBinding4)objects[3], (SwipeToLoadLayout)objects[1], (ViewAnimator)objects[0], (View)objects[2], (MonitorView)objects[4]);
        // Registers the included binding as contained so its rebind requests go through this
        // binding, then clears view tags and marks everything dirty.
        this.setContainedBinding(this.contentContainer);
        this.swipeLayout.setTag(null);
        this.flipper.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onReloadChanged(ReloadLayoutBinding4 reload, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }

        executeBindingsOn(this.contentContainer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.contentContainer.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 4 and also invalidates the included binding, so both report
            // pending work until the next executeBindings.
            mDirtyFlags = 4L;
        }

        this.contentContainer.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onReloadChanged((ReloadLayoutBinding4)observable, fieldId);
        }
    }
}
