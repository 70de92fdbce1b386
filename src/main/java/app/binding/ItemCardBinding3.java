/*
 * Applies the inherited click listener to five views of a card item. The public constructor has
 * mapBindings fill a 15-slot array from the root. The private constructor passes all of slots 0 to
 * 14 to CardBinding5 by position, clears six tags and calls invalidateAll. executeBindings takes
 * and clears dirtyFlags under the lock and, when bit 0x1 or 0x2 is set, sets the same listener on
 * iconTwo, subTitleView, iconThree, iconFour and iconFive.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCardBinding3 extends CardBinding5  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to bindings-array slots 6 to 14; mapBindings fills each of those slots with
     * the view that has the matching id.
     */
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131365099, 6);
        viewIds.put(2131369415, 7);
        viewIds.put(2131369416, 8);
        viewIds.put(2131365077, 9);
        viewIds.put(2131365078, 10);
        viewIds.put(2131365102, 11);
        viewIds.put(2131365103, 12);
        viewIds.put(2131372758, 13);
        viewIds.put(2131372759, 14);

    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the first pass
     * clears it.
     */
    private long dirtyFlags = -1;

    public ItemCardBinding3(DataBindingComponent bindingComponent, View root) {
        // 15 sizes the bindings array; the private constructor reads every slot from 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIds));
    }

    private ItemCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional, and many neighbouring arguments share a type, so swapping
        // two of them compiles but binds the wrong view to a field.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatImageView) bindings[10], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatImageView) bindings[12], (androidx.appcompat.widget.LinearLayoutCompat) bindings[0], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (androidx.appcompat.widget.AppCompatImageView) bindings[14]);
        this.iconTwo.setTag(null);
        this.subTitleView.setTag(null);
        this.iconThree.setTag(null);
        this.iconFour.setTag(null);
        this.iconFive.setTag(null);
        // layoutContainer has its tag cleared like the others, but executeBindings never gives it
        // a listener.
        this.layoutContainer.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x2 and requests the first rebind, so the five views get the current
        // listener at least once.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the same lock means a bit set while the views are being updated is
            // kept for the next pass.
            this.dirtyFlags = 0;
        }
        // Read once, so all five views get the same listener even if the field changes during the
        // pass.
        android.view.View.OnClickListener clickListener = this.clickListener;
        // For example, flags of 0x1 from a listener change give 0x1 & 0x3 = 0x1, which is nonzero,
        // so all five views are updated; flags of 0 skip the block.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconTwo.setOnClickListener(clickListener);
            this.subTitleView.setOnClickListener(clickListener);
            this.iconThree.setOnClickListener(clickListener);
            this.iconFour.setOnClickListener(clickListener);
            this.iconFive.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with 0x2, which the 0x3 mask still accepts.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever calls for a
        // rebind.
        return false;
    }

}
