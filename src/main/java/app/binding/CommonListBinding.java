/*
 * Binds a list panel whose root ViewAnimator includes a common reload layout, alongside a
 * RecyclerView and a FrameLayout. setClickListener stores the listener, sets dirty bit 1 and
 * requests a rebind. executeBindings passes the listener to the included binding's setClickHandler
 * when bit 1 or 2 is set, then always runs the include's pending work. The class observes no
 * fields, so onFieldChange never asks for a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CommonListBinding extends RecyclerPanelBinding6 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ReloadLayoutBinding4 mIncludeBinding;

    static {
        // Four slots in all: 0 is the root animator, 1 the included binding, and 2 and 3 the id'd
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits directly in the root view in slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, new String[]{"common_reload_layout"}, new int[]{1}, new int[]{2131558878});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364731, 2);
        sViewsWithIds.put(2131364732, 3);
    }

    public CommonListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CommonListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields. Only the views go to the base.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (FrameLayout) bindings[3], (ViewAnimator) bindings[0]);
        this.mDirtyFlags = -1L;
        this.viewAnimator.setTag(null);
        // The included binding is kept privately here, since the base takes only views.
        this.mIncludeBinding = (ReloadLayoutBinding4) bindings[1];
        setContainedBinding(this.mIncludeBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override // app.binding.RecyclerPanelBinding6
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 1 means the listener changed. It is set under the lock so a pass running at the
            // same moment cannot lose it.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener listener = this.mClickListener;
        // The mask 3 is bit 1 (listener) OR bit 2 (full invalidation). The first pass has flags 2,
        // and 2 & 3 = 2, so the include gets the handler, even a null one.
        if ((dirtyFlags & 3) != 0) {
            this.mIncludeBinding.setClickHandler(listener);
        }
        // Runs every pass, so a handler set just above and any other pending work in the include
        // are flushed together.
        ViewDataBinding.executeBindingsOn(this.mIncludeBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include makes this binding pending too.
        return this.mIncludeBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit. Assigning it drops the listener bit, which the mask in
            // executeBindings already covers.
            this.mDirtyFlags = 2L;
        }
        this.mIncludeBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields are registered, so no change can concern this binding.
        return false;
    }
}
