/*
 * Concrete binding that wraps one included top reload layout inside a view animator. Slot 0 is the
 * root ViewAnimator, slot 1 the included ContainerBinding3, and slot 2 a MonitorView found by id.
 * The included binding is its only observed field: a change there raises bit 1, invalidateAll sets
 * bit 2, and executeBindings clears the flags and runs the included binding's pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class ReloadTopBinding extends ReloadLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    public ReloadTopBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root includes one layout whose binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[]{"common_reload_top_layout"}, new int[]{1}, new int[]{2131558879});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366421, 2);
    }

    private ReloadTopBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 1, (ContainerBinding3)objects[1], (ViewAnimator)objects[0], (MonitorView)objects[2]);
        this.setContainedBinding(this.wrappedView);
        this.animatorView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onTopChanged(ContainerBinding3 top, int fieldId) {
        // Only field id 0 of the included binding counts; any other id returns false and leaves
        // the flags alone.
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

        executeBindingsOn(this.wrappedView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        // Own flags are checked first under the lock; if they are clear, pending work in the
        // included binding still counts.
        if (this.wrappedView.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }

        this.wrappedView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onTopChanged((ContainerBinding3)observable, fieldId);
        }
    }
}
