/*
 * Binds a list layout with header, container, footer, a recycler view and several text views, and
 * keeps one click listener on four of them. setClickListener and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings consumes those bits to reapply the
 * listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ResultListBinding extends ListDetailBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The map assigns view IDs to slots 5 to 11 of the twelve-slot array, and slots 0 to 4 are not
     * covered by it.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365495, 5);
        sViewsWithIds.put(2131365496, 6);
        sViewsWithIds.put(2131365499, 7);
        sViewsWithIds.put(2131365500, 8);
        sViewsWithIds.put(2131365497, 9);
        sViewsWithIds.put(2131365504, 10);
        sViewsWithIds.put(2131365498, 11);
    }

    public ResultListBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, ResultListBinding.sIncludes, ResultListBinding.sViewsWithIds));
    }

    private ResultListBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slots are cast positionally to the superclass parameter types, so a layout view of
        // another class at any slot throws ClassCastException during construction.
        super(bindingComponent, view, 0, (LinearLayout) array[0], (LinearLayout) array[5], (TextView) array[6], (RecyclerView) array[9], (TextView) array[11], (LinearLayout) array[7], (TextView) array[8], (View) array[3], (TextView) array[4], (ConstraintLayout) array[1], (TextView) array[10], (TextView) array[2]);
        this.mDirtyFlags = -1L;
        // Five views are untagged here, and footerLayout, unlike the other four, receives no
        // listener in executeBindings.
        this.footerLayout.setTag(null);
        this.containerLayout.setTag(null);
        this.actionText.setTag(null);
        this.headerLayout.setTag(null);
        this.moreText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        pendingCheck:
        {
            synchronized (this) {
                if (this.mDirtyFlags != 0L) {
                    return true;
                }
                break pendingCheck;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are overwritten with 2, and bit 2 alone passes executeBindings' 0x3 mask,
            // so a full pass still reapplies the current listener.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // For example, the constructor leaves the bits at 2 and this OR makes them 3. The next
            // pass sees 3 & 3 nonzero, sets the listener on four views and resets the bits to 0.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final View.OnClickListener clickListener = this.clickListener;
        // 0x1: listener changed, 0x2: full rebind
        if ((mDirtyFlags & 0x3L) != 0L) {
            this.containerLayout.setOnClickListener(clickListener);
            this.actionText.setOnClickListener(clickListener);
            this.headerLayout.setOnClickListener(clickListener);
            this.moreText.setOnClickListener(clickListener);
        }
    }
}
