/*
 * Binds a ViewAnimator root that holds a MonitorView and an included reload layout, and forwards
 * its click listener to that reload binding as a click handler. Bit 1 means a new listener and bit
 * 2 a full invalidation. The reload binding is invalidated, polled and executed together with this
 * one. No fields are observed, so changes inside the reload binding set no bits here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorBannerBinding extends MonitorAnimBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray viewIds;

    static {
        // The include sits inside slot 0, the ViewAnimator root, and its binding fills slot 1. The
        // MonitorView in slot 2 is found by id.
        includes.setIncludes(0, new String[]{"common_reload_layout"}, new int[]{1}, new int[]{2131558878});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131364852, 2);
    }

    // bit set of bindings that still need to be executed
    private long dirtyFlags;
    /**
     * Held in a private field to reach the child's methods, because the superclass receives only
     * the MonitorView and the animator.
     */
    private final ReloadLayoutBinding4 reloadBinding;

    public MonitorBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewIds));
    }

    private MonitorBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (MonitorView) bindings[2], (ViewAnimator) bindings[0]);
        this.dirtyFlags = -1L;
        this.flipper.setTag(null);
        ReloadLayoutBinding4 bind = (ReloadLayoutBinding4) bindings[1];
        this.reloadBinding = bind;
        setContainedBinding(bind);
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
        // Polled outside the lock, so both locks are never held together.
        if (this.reloadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Invalidation sets only bit 2. Since 2 & 3 is nonzero, the next pass pushes the
            // handler to the reload binding again.
            this.dirtyFlags = 2;
        }
        this.reloadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        // Always false, as the constructor declares zero observed fields.
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            // Bit 1 here, since no included field is tracked. The mask 3 covers this bit and the
            // invalidation bit.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.clickListener;
        // Example: after setClickListener the flags are 1, and 1 & 3 = 1, so the handler is sent.
        // With flags 0 the call is skipped, but the child's bindings still run below.
        if ((flags & 3) != 0) {
            this.reloadBinding.setClickHandler(onClickListener);
        }
        ViewDataBinding.executeBindingsOn(this.reloadBinding);
    }

}
