/*
 * Binds a layout with a LinearLayout root to the view fields that CursorPagerBinding28 receives,
 * and puts one click listener on backButton. The public constructor has mapBindings fill a
 * six-slot array from the root view. The private constructor casts those slots into the superclass
 * fields, then calls invalidateAll to schedule the first bind. setClickListener and invalidateAll
 * each set a bit in mDirtyFlags under the instance lock and request a rebind. executeBindings
 * later takes and clears those bits, and reapplies the listener if either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CursorPagerBinding extends CursorPagerBinding28 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array. Slot 0 (the root) and slot 1 (backButton)
     * are outside this map, so the entries cover slots 2 to 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131372986, 2);
        sViewsWithIds.put(2131366515, 3);
        sViewsWithIds.put(2131365925, 4);
        sViewsWithIds.put(2131374086, 5);
    }

    /**
     * Bit 0x1 marks a new click listener and bit 0x2 a full invalidation. The all-ones start value
     * is replaced by 0x2 as soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final LinearLayout mRootLayout;

    public CursorPagerBinding(DataBindingComponent dataBindingComponent, View root) {
        // The count 6 sizes the array: the root goes at 0, backButton at 1 and the four mapped
        // views at 2 to 5.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CursorPagerBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (com.lanvarix.cursor.library.CursorView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (com.drarorel.client.core.navigator.view.StatusBar) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.viewpager.widget.ViewPager) bindings[5]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 covers both bits, so either a setClickListener call or invalidateAll reapplies
        // the listener to backButton, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(clickListener);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field is registered and
        // there is no change to react to.
        return false;
    }
}
