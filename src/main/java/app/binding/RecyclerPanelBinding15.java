/*
 * Binds a panel inside a root ViewAnimator holding three RecyclerViews, three text views and a
 * plain view, and routes one click listener to the two untagged titles and the divider. The
 * constructor maps eight slots, five by view id, passes them to the base type in its own order and
 * marks everything dirty. setClickListener sets bit 1 and requests a rebind. executeBindings
 * applies the listener when bit 1 or the full-invalidation bit 2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerPanelBinding15 extends ThreeListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 7 are found by view id; slots 0 to 2 are not in this table.
        viewsWithIds.put(2131372193, 3);
        viewsWithIds.put(2131372189, 4);
        viewsWithIds.put(2131372188, 5);
        viewsWithIds.put(2131372196, 6);
        viewsWithIds.put(2131371385, 7);
    }

    /**
     * Bit 1 marks a new listener and bit 2 a full invalidation. -1 keeps the binding pending until
     * the constructor resets it.
     */
    private long dirtyFlags = -1L;

    public RecyclerPanelBinding15(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }

    private RecyclerPanelBinding15(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base type's order, not slot order: 7, 1, 5, 4, 3, 2, 6, 0. Each
        // cast must match the view in that slot.
        super(bindingComponent, root, 0, (RecyclerView) bindings[7], (AppCompatTextView) bindings[1], (RecyclerView) bindings[5], (AppCompatTextView) bindings[4], (android.view.View) bindings[3], (AppCompatTextView) bindings[2], (RecyclerView) bindings[6], (ViewAnimator) bindings[0]);
        firstTitle.setTag(null);
        thirdTitle.setTag(null);
        contentSwitcher.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidation bit, which mask 3 accepts.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 1 records the listener change.
            dirtyFlags |= 1;
        }
        // Notifies observers of property id 2 before the rebind request.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag = 0;
        synchronized (this) {
            dirtyFlag = dirtyFlags;
            // Flags are read and cleared under one lock, so changes during the pass set fresh
            // bits.
            dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: dirtyFlag 1 after setClickListener or 2 after invalidateAll passes mask 3, and
        // all three views get the listener; a null listener removes their click handlers.
        if ((dirtyFlag & 3) != 0) {
            firstTitle.setOnClickListener(clickListener);
            divider.setOnClickListener(clickListener);
            thirdTitle.setOnClickListener(clickListener);
        }
    }

}
