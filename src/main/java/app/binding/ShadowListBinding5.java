/*
 * Data-binding class that maps the inflated view tree into nine slots, hands the typed views to
 * the superclass constructor and applies one click listener to both the header and footer layouts.
 * Setters and invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then takes and clears those bits, and reapplies the listener if either bit was
 * set.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.shadow.ShadowLayer;

public class ShadowListBinding5 extends ShadowListBinding4 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 3 to 8 of the bindings array that mapBindings fills; slots 0 to
     * 2 are located without this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: click listener changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(2131370169, 3);
        sViewsWithIds.put(R.id.list_container, 4);
        sViewsWithIds.put(2131370164, 5);
        sViewsWithIds.put(2131370165, 6);
        sViewsWithIds.put(2131370170, 7);
        sViewsWithIds.put(R.id.bottom_shadow, 8);
    }

    public ShadowListBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ShadowListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor. bindings[7] must be a
        // ShadowLayer and bindings[4] a ListView, or the cast throws.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[5], (FrameLayout) bindings[6], (ListView) bindings[4], (ImageView) bindings[8], (LinearLayout) bindings[2], (TextView) bindings[3], (ShadowLayer) bindings[7]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long j;
        // Reading and clearing under the lock means a setter that runs during the apply sets fresh
        // bits for the next pass instead of losing them.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;
        // Bit 0 alone (value 1 from setClickListener) or bit 1 alone (value 2 from invalidateAll)
        // both give a nonzero result with 3.
        if ((j & 3) != 0) {
            this.headerLayout.setOnClickListener(listener);
            this.footerLayout.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 0 is dropped, but the mask of 3 in
            // executeBindings still catches bit 1.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
