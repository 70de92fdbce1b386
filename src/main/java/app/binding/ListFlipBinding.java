/*
 * Binds a click listener onto the empty-state view of a layout built around a ViewAnimator and a
 * ListView. mapBindings fills three slots: the animator at slot 0, and through viewIds the empty
 * view at 1 and the list at 2. setClickListener sets dirty bit 0x1 and invalidateAll sets 0x2,
 * each followed by a rebind request. executeBindings consumes the bits and reassigns the listener
 * to the empty view if either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListFlipBinding extends ListAnimatorBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(2131367296, 1);
        viewIds.put(2131367297, 2);
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // OR keeps a pending full refresh instead of replacing it; for example, 0x2 | 0x1 =
            // 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    private long dirtyFlags = -1L;

    public ListFlipBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private ListFlipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 1 goes first, then
        // 2, then 0.
        super(bindingComponent, root, 0, (android.view.View)bindings[1], (android.widget.ListView)bindings[2], (android.widget.ViewAnimator)bindings[0]);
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

        // Either bit triggers the assignment; a null mClickListener removes any listener set
        // earlier on emptyView.
        if ((dirtyFlags & 0x3L) != 0) {

                this.emptyView.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
