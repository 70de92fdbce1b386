/*
 * Binds a constraint-layout panel made of rows, labels and divider views, and gives one click
 * listener to the three rows. The public constructor maps 11 slots. Slots 0 to 3 are tagged views,
 * cast to the root ConstraintLayout and three LinearLayoutCompat views; slots 4 to 10 are
 * id-mapped. The private constructor passes slots 1 to 10 to the parent, keeps slot 0 as
 * rootLayout and clears the tags of the four tagged views. Bit 0x1 records a new listener and 0x2
 * a full invalidation, and executeBindings consumes both.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class PanelBinding4 extends StatsGridBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids without binding tags fill slots 4 to 10.
        sViewsWithIds.put(2131367070, 4);
        sViewsWithIds.put(2131367071, 5);
        sViewsWithIds.put(2131367058, 6);
        sViewsWithIds.put(2131367057, 7);
        sViewsWithIds.put(2131367061, 8);
        sViewsWithIds.put(2131367060, 9);
        sViewsWithIds.put(2131367048, 10);
    }

    public PanelBinding4(final DataBindingComponent component, final View root) {
        this(component, root, mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    private PanelBinding4(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 declares no observed fields. The slot order in these casts must match the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[10], (LinearLayoutCompat) bindings[3], (View) bindings[7], (AppCompatTextView) bindings[6], (LinearLayoutCompat) bindings[1], (View) bindings[9], (AppCompatTextView) bindings[8], (LinearLayoutCompat) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        mDirtyFlags = -1L;
        firstRow.setTag((Object) null);
        secondRow.setTag((Object) null);
        thirdRow.setTag((Object) null);
        // The root is not passed to the parent; it is kept here so its tag can be cleared.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 catches either bit, and the same listener, possibly null, goes to all three
        // rows.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            firstRow.setOnClickListener(clickListener);
            secondRow.setOnClickListener(clickListener);
            thirdRow.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits with 0x2 alone, which still passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        return false;
    }
}
