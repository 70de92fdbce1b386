/*
 * Concrete binding for a linear-layout row with two clickable icons, a tab layout, a text view and
 * a pager. The constructor maps the inflated tree into a six-slot array, passes the views to the
 * superclass and schedules a first rebind. setClickListener and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and attaches the listener to both icons. No observable fields exist, so onFieldChange
 * always returns false.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardTabBinding extends TabPagerBinding36 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 3 to 5. Slots 0 to 2 hold the root and the two icons, whose
        // tags the constructor clears.
        sViewsWithIds.put(2131362169, 3);
        sViewsWithIds.put(2131362168, 4);
        sViewsWithIds.put(2131362170, 5);
    }

    private final LinearLayout mboundView0;
    // bit 0: click listener, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public CardTabBinding(DataBindingComponent bindingComponent, View root) {
        // Six is the size of the bindings array, one slot for each mapped view, indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CardTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[5]
        );
        // The tags were needed only to find these views while mapping. They are cleared now that
        // the views are held in fields.
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the -1 initial flags with the full-rebind bit and schedules the first pass,
        // so even a null listener is applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR: the full-rebind bit alone passes the 0x3 test
            // in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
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
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // The inherited field is written before the dirty bit is set, so the rebind that follows
        // reads the new listener.
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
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
        // Snapshotting and clearing under the lock means a setter that runs during binding sets
        // fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final android.view.View.OnClickListener clickListener = mClickListener;

        // 0x3 covers bit 0 (listener) and bit 1 (full rebind). Example: after construction the
        // flags are 2, and 2 & 3 = 2, so both icons receive the listener even while it is still
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstIcon.setOnClickListener(clickListener);
            this.secondIcon.setOnClickListener(clickListener);
        }
    }
}
