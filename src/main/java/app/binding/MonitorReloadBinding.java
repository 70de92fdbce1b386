/*
 * Binds a ViewAnimator root holding a MonitorView and an included reload layout, observing that
 * included binding as its one local field. Bit 1 records a change reported by the reload binding
 * and bit 4 a full invalidation. executeBindings passes the inherited click listener to the reload
 * binding when the flags meet mask 6, then always runs the child's pending bindings. No setter for
 * the listener is defined in this class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorReloadBinding extends MonitorIncludeBinding {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray viewIds;

    static {
        // The include lives in slot 0, the root animator, and fills slot 1. Slot 2 holds the
        // MonitorView, found by id.
        includes.setIncludes(0, new String[]{"common_reload_layout"}, new int[]{1}, new int[]{2131558878});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131369868, 2);
    }

    // bit set of bindings that still need to be executed
    private long dirtyFlags;

    public MonitorReloadBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewIds));
    }

    private MonitorReloadBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 declares one observed field: the reload binding, at local id 0.
        super(bindingComponent, view, 1, (ReloadLayoutBinding4) bindings[1], (MonitorView) bindings[2], (ViewAnimator) bindings[0]);
        this.dirtyFlags = -1L;
        // Makes this binding the container of the reload binding, so the child's rebind requests
        // route through here.
        setContainedBinding(this.headerView);
        this.viewAnimator.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 & 6 = 4, so after invalidation the handler is handed to the reload binding on the
            // next pass.
            this.dirtyFlags = 4;
        }
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        if (i != 0) {
            return false;
        }
        return onChangeReload((ReloadLayoutBinding4) obj, fieldId);
    }

    private boolean onChangeReload(ReloadLayoutBinding4 viewLoadingBinding, int fieldId) {
        // Only field id 0 counts; other ids return false and leave the bits alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is outside mask 6, so a child change alone triggers the child's rebinding but
            // does not resend the handler.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.clickListener;
        if ((flags & 6) != 0) {
            this.headerView.setClickHandler(onClickListener);
        }
        // Always runs, so child work is flushed even when the mask test fails.
        ViewDataBinding.executeBindingsOn(this.headerView);
    }

}
