/*
 * Binds a list item layout and applies one click listener to six of its views. The public
 * constructor walks the inflated hierarchy with mapBindings into a 12-slot array. The private
 * constructor passes the slots, cast to their types, to the base class, clears the binding tags
 * and schedules a first bind. setClickListener stores the listener and sets dirty bit 0x1.
 * executeBindings later takes and zeroes the flags under the lock and applies the listener if bit
 * 0x1 or 0x2 was set. invalidateAll and hasPendingBindings work on the same mDirtyFlags.
 */
package app.binding;

import com.drarorel.client.R;
import android.view.View;

import androidx.annotation.Nullable;

public class ListItemBinding5 extends ViewBindingBase {

    /**
     * Null because this layout includes no other bound layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view IDs to slots in the bindings array. Slots 7 to 11 are filled by ID, while slots 0
     * to 6 come from the root and the tagged views.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.list_item_action, 7);
        viewIdMap.put(R.id.list_item_label, 8);
        viewIdMap.put(R.id.list_item_spinner, 9);
        viewIdMap.put(R.id.list_item_value, 10);
        viewIdMap.put(R.id.list_item_icon, 11);
    }

    /**
     * The array has 12 slots, one more than the highest index, 11, used by viewIdMap and the casts
     * below.
     */
    public ListItemBinding5(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    /**
     * Each slot is cast to the type the base constructor expects at that position. A view of
     * another class in that slot throws ClassCastException here.
     */
    private ListItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[7], (android.widget.LinearLayout) bindings[1], (android.widget.ImageView) bindings[3], (android.widget.LinearLayout) bindings[0]);
        // Clearing these tags removes the markers mapBindings used to place the views. footerText
        // is cleared too, although executeBindings gives it no listener.
        this.subtitleText.setTag(null);
        this.contentLayout.setTag(null);
        this.hintText.setTag(null);
        this.detailText.setTag(null);
        this.countText.setTag(null);
        this.iconImage.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Sets the invalidate-all bit and schedules executeBindings, so the listener, even a null
        // one, is applied on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone already satisfies the 0x3 test in
                // executeBindings, so a pending 0x1 bit is not needed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every writer of mDirtyFlags holds, so a flag set on
        // another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The local field count is 0, so no observable field is tracked and no field change ever marks
     * the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // Writes the inherited clickListener field, which executeBindings reads back.
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of bindable property id 2, then requests a rebind. The views get the
        // new listener only when executeBindings runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a flag set after this point survives for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // For example, invalidateAll followed by setClickListener before the pass leaves 0x3.
        // Since 0x3 & 0x3 is nonzero, all six views get the listener, and the flags are already 0.
        if ((dirtyFlags & 0x3L) != 0) {

            this.subtitleText.setOnClickListener(clickListener);
            this.contentLayout.setOnClickListener(clickListener);
            this.hintText.setOnClickListener(clickListener);
            this.detailText.setOnClickListener(clickListener);
            this.countText.setOnClickListener(clickListener);
            this.iconImage.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
