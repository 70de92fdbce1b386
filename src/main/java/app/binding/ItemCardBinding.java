/*
 * Applies one click listener to the footer view of a five-slot layout with no includes.
 * setClickListener records the listener, sets bit 0x1 and requests a rebind. executeBindings then
 * snapshots and clears the mask under the lock and sets the listener on footerLayout when the
 * listener bit or the full-rebind bit is set. No fields are observed, so onFieldChange always
 * returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCardBinding extends FrameListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    // bit 0: click listener, bit 1: full rebind
    private long dirtyFlags;

    static {
        // Sends the views under these keys to slots 2 to 4 of the five-slot array.
        VIEWS_WITH_IDS.put(2131369288, 2);
        VIEWS_WITH_IDS.put(2131369293, 3);
        VIEWS_WITH_IDS.put(2131369289, 4);
    }

    public ItemCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed; slots 1 to 4 go to the superclass and slot 0,
        // the root, is kept here.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.FrameLayout) bindings[4], (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[3]);
        // -1 keeps every bit dirty until invalidateAll narrows it to 0x2.
        this.dirtyFlags = -1L;
        this.footerLayout.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: a fresh instance holds 0x2 and a later setClickListener adds 0x1; either ANDs
        // nonzero with 0x3, so the listener is set, and passing null removes it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.footerLayout.setOnClickListener(clickListener);
        }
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
}
