/*
 * Binds a list layout whose ViewAnimator root holds a list, an empty-state view and a frame, and
 * routes the click listener to the empty view. setOnClickListener stores the listener, sets bit
 * 0x1, notifies observers and requests a rebind. executeBindings then copies and clears the flags,
 * and it reassigns the listener when either bit 0x1 or the full-rebind bit 0x2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListBinding9 extends ListFrameBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131373074, 1);
        VIEW_IDS.put(2131373073, 2);
        VIEW_IDS.put(2131367326, 3);
    }

    private long dirtyFlags = -1;

    public ListBinding9(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root in slot 0 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private ListBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed to the parent in descending index order (3, 2, 1, 0), matching the
        // parent's parameter order rather than the slot numbers.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ListView) bindings[2]
                , (android.view.View) bindings[1]
                , (android.widget.ViewAnimator) bindings[0]
        );
        this.animator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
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
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        // The listener is stored before the bit is set, so a pass triggered by that bit reads the
        // new listener.
        this.clickListener = OnClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // Observers of property 2 on this binding are told of the change, and the rebind request
        // then schedules a pass to apply it.
        notifyPropertyChanged(2);
        super.requestRebind();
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
        android.view.View.OnClickListener clickListener = this.clickListener;
        // For example, calling setOnClickListener(l) on a clean binding leaves the flags at 0x1,
        // and 0x1 & 0x3 = 0x1, so the empty view receives l. When the flags are 0, no listener is
        // reassigned.
        if ((dirtyFlags & 0x3) != 0) {
            this.emptyView.setOnClickListener(clickListener);
        }
    }
}
