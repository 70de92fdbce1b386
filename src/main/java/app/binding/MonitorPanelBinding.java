/*
 * Binds a click listener onto a divider view in a layout whose root is a ViewAnimator and that
 * also holds a monitor view. mapBindings fills three slots: the animator at 0, and by id the
 * divider at 1 and the monitor view at 2. setClickListener records bit 0x1 and invalidateAll
 * records bit 0x2, each followed by a rebind request. executeBindings reads and clears both bits
 * under the object lock before it reassigns the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MonitorPanelBinding extends MonitorListBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(2131373237, 1);
        viewIds.put(2131373236, 2);
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        // The lock pairs with the snapshot-and-clear in executeBindings, so this bit cannot be
        // lost between that pass's read and its reset.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    private long dirtyFlags = -1L;

    public MonitorPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private MonitorPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the monitor view, then the divider, then the animator, which is
        // slot order 2, 1, 0.
        super(bindingComponent, root, 0, (com.lanvarix.monitor.library.view.MonitorView)bindings[2], (android.view.View)bindings[1], (android.widget.ViewAnimator)bindings[0]);
        this.animator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Runs on either bit; for example, invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero, so
        // the current listener, possibly null, is set again.
        if ((dirtyFlags & 0x3L) != 0) {

                this.divider.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
