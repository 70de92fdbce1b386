/*
 * Maps eighteen views of a panel layout into the AbstractShadowBinding base and installs one click
 * listener on seven of its layouts. setClickListener stores the listener, sets a dirty bit and
 * requests a rebind; executeBindings takes and clears the flags under the lock and applies the
 * listener when either the listener bit or the invalidate bit is set. No observable fields are
 * tracked, so onFieldChange always returns false and only a new listener or invalidateAll causes
 * work.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListPanelBinding16 extends AbstractShadowBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the id-matched views slots 8 to 17; for example the view with id titleText is stored
     * at index 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleLayout, 8);
        sViewsWithIds.put(R.id.tipsText, 9);
        sViewsWithIds.put(R.id.titleText, 10);
        sViewsWithIds.put(R.id.firstRecycler, 11);
        sViewsWithIds.put(R.id.secondRecycler, 12);
        sViewsWithIds.put(R.id.thirdRecycler, 13);
        sViewsWithIds.put(R.id.fourthRecycler, 14);
        sViewsWithIds.put(R.id.fifthLayout, 15);
        sViewsWithIds.put(R.id.sixthRecycler, 16);
        sViewsWithIds.put(R.id.seventhShadow, 17);
    }
    // 0x1: click listener, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public ListPanelBinding16(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for an 18-slot array, indices 0 to 17, which the private constructor
        // unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ListPanelBinding16(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed; each cast must match the view found at that
        // slot.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (com.drarorel.client.widget.muxview.MuxListView) bindings[17]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[4]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.drarorel.client.widget.shadow.ShadowLayer) bindings[16]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]);
        // Clears the plain tag on the eight layouts bound here before setRootTag marks the root
        // with this binding.
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        this.fifthLayout.setTag(null);
        this.sixthLayout.setTag(null);
        this.seventhLayout.setTag(null);
        this.eighthLayout.setTag(null);
        // Replaces the initial -1 flags with just 0x2 and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener Listener) {
        this.clickListener = Listener;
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
        // Read after the flags are taken, so the most recently stored listener is the one applied.
        android.view.View.OnClickListener Listener = this.clickListener;

        // 0x3 combines the listener bit 0x1 and the invalidate bit 0x2, so both a new listener and
        // the first bind reach the views.
        if ((dirtyFlags & 0x3L) != 0) {
            // All seven layouts share one listener instance, which receives the clicked view and
            // can tell them apart by its id.
            secondLayout.setOnClickListener(Listener);
            thirdLayout.setOnClickListener(Listener);
            fourthLayout.setOnClickListener(Listener);
            fifthLayout.setOnClickListener(Listener);
            sixthLayout.setOnClickListener(Listener);
            seventhLayout.setOnClickListener(Listener);
            eighthLayout.setOnClickListener(Listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flags, and again after each
        // setClickListener or invalidateAll.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

}
