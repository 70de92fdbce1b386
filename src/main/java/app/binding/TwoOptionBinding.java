/*
 * Binds a ConstraintLayout holding four LinearLayouts and two TextViews, and attaches one click
 * listener to two of its views. Bit 1 marks a new listener and bit 2 a full invalidation;
 * executeBindings applies the listener when either is set. There are no included layouts and no
 * observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class TwoOptionBinding extends TwoPanelBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Only slots 3 and 4 are listed. Slot 0 is the root, and mapBindings sizes the array to
        // seven slots.
        sparseIntArray.put(2131366225, 3);
        viewIds.put(2131366236, 4);
    }

    // bit set of bindings that still need to be executed
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    public TwoOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewIds));
    }

    private TwoOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observed fields. The superclass receives slots 1 to 6 in the order shown, so keep
        // casts and positions aligned when editing.
        super(bindingComponent, view, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[2], (TextView) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[6]);
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Since 2 & 3 is nonzero, the first pass after construction attaches the stored
            // listener.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            // Bit 1 records the new listener. The rebind scheduled below merges repeated calls
            // into one pass.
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
        // Example: flags 1 give 1 & 3 = 1, so both views get the listener. Flags 0 skip the block,
        // and listeners set earlier stay in place.
        if ((flags & 3) != 0) {
            this.titleView.setOnClickListener(onClickListener);
            this.subtitleView.setOnClickListener(onClickListener);
        }
    }

}
