/*
 * Sets a click listener on one header view of a layout built from a ListView, two state views and
 * a ViewAnimator. mapBindings fills five slots, three of them by ID key. The private constructor
 * hands slots 4, 3, 2 and 1 to ListStateBinding5 and keeps slot 0 as the root. setClickListener
 * sets bit 0x1 and requests a rebind, invalidateAll sets 0x2, and executeBindings applies the
 * listener when either bit is set.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPurchaseCatelogBinding extends ListStateBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ID keys fill slots 2 to 4; slot 1 (the ViewAnimator) and slot 0 (the root) are filled
        // without one.
        sViewsWithIds.put(R.id.state_refresh, 2);
        sViewsWithIds.put(R.id.state_empty, 3);
        sViewsWithIds.put(R.id.book_header, 4);
    }


    private long mDirtyFlags = -1L;

    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public FragmentPurchaseCatelogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 records a new listener without losing a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under one lock, so a listener set mid-rebind keeps its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // For example, after setClickListener the flags are 0x1, and 0x1 & 0x3 = 1, so headerView
        // gets the listener; no other view is touched.
        if ((dirtyFlags & 0x3) != 0) {
            this.headerView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, which passes the 0x3 mask, so the next rebind reapplies the current
            // listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private FragmentPurchaseCatelogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the parent's parameter types in the order 4, 3, 2, 1; the root at slot
        // 0 stays in this class.
        super(bindingComponent, root, 0, (ListView) bindings[4], (View) bindings[3], (View) bindings[2], (ViewAnimator) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewAnimator.setTag(null);
        setRootTag(root);
        // Runs last, after the fields are set, so the first rebind finds every view assigned.
        invalidateAll();
    }
}
