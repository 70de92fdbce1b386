/*
 * Concrete binding that fills CardBinding4's view fields from a footer layout and wires one click
 * listener onto its top panel. The public constructor runs mapBindings over the root to fill a
 * five-slot array: slot 0 is the root layout, slots 2 to 4 come from the id table, and the rest
 * come from binding tags. The private constructor then hands the views to the superclass.
 * setClickHandler, invalidateAll and executeBindings coordinate through dirty bits: 0x1 marks a
 * new listener and 0x2 a full refresh. executeBindings clears the bits and reapplies the listener
 * when either is set.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReaderFooterBinding extends CardBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the indices the private constructor reads from the array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.jump_text_view, 2);
        sViewsWithIds.put(R.id.keyword_text_view, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
    }

    private final LinearLayout rootLayout;

    // runtime
    private long mDirtyFlags = -1L;

    public ReaderFooterBinding(DataBindingComponent bindingComponent, View root) {
        // Five is the array size and must exceed the highest slot used, 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReaderFooterBinding(DataBindingComponent bindingComponent, View root, Object[] variables) {
        super(bindingComponent, root, 0
                , (FrameLayout) variables[4]
                , (LinearLayout) variables[1]
                , (LinearLayout) variables[2]
                , (ImageView) variables[3]);
        this.rootLayout = (LinearLayout) variables[0];
        // Clearing tags after mapping stops the lookup tags from staying on the views.
        this.rootLayout.setTag(null);
        this.topPanel.setTag(null);
        // Registers this binding on the root so it can be found from that view later.
        setRootTag(root);
        // Sets 0x2 so the first executeBindings applies the current listener, which is null until
        // setClickHandler is called.
        invalidateAll();
    }

    @Override
    public void setClickHandler(android.view.View.OnClickListener clickHandler) {
        // The field is written before the bit is raised, so executeBindings, which reads the field
        // after taking the bits, sees the new listener.
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // The listener is applied later, in executeBindings, not in this call.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and resetting under the lock means a concurrent setClickHandler either lands in
        // this pass or leaves a bit for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        android.view.View.OnClickListener clickHandler = this.clickHandler;

        // 0x3 tests both bits. After setClickHandler alone the flags are 0x1, and after
        // invalidateAll they are 0x2; either gives a nonzero result and reapplies the listener,
        // even a null one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.topPanel.setOnClickListener(clickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the flags start at
            // -1, which has all bits set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still reapplies the
            // listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change causes a rebind.
        return false;
    }

}
