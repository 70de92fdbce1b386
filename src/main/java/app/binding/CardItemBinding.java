/*
 * Binds a layout whose ConstraintLayout root holds two tagged panels, leftLayout and rightLayout,
 * which share one click listener. The public constructor resolves all seven view slots with
 * mapBindings, clears the tags on the bound views and calls invalidateAll, which marks the binding
 * dirty and requests a rebind. setClickHandler stores the listener, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later copies and clears mDirtyFlags under the lock, and
 * attaches the stored listener to both panels whenever bit 0x1 or 0x2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CardItemBinding extends DualPanelBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 3 to 6 are found by id, slots
        // 1 and 2 are the tagged panels, and slot 0 is the root, which gives the count of 7 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366410, 3);
        sViewsWithIds.put(2131366418, 4);
        sViewsWithIds.put(2131366412, 5);
        sViewsWithIds.put(2131366415, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout17;
    public CardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.rootLayout17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout17.setTag(null);
        // setRootTag stores this binding as the root view's tag, so the root can be mapped back to
        // its binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        // The 0x3 mask covers bit 0x1 from setClickHandler and bit 0x2 from invalidateAll. Right
        // after construction the flags are 0x2, so the first pass attaches whatever listener is
        // stored.
        if ((dirtyFlags & 0x3L) != 0) {
            this.leftLayout.setOnClickListener(clickHandler);
            this.rightLayout.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
