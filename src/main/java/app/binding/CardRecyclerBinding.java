/*
 * Applies one click listener to two views of a layout that has CardView and RecyclerView children.
 * The public constructor has mapBindings fill an 11-slot array from the root. The private
 * constructor keeps slot 0 as rootLayout, passes slots 1 to 10 to RecyclerBinding3, clears tags
 * and calls invalidateAll. setClickListener and invalidateAll set bits in dirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and, if either bit was
 * set, gives the listener to layoutContainer and cardView.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardRecyclerBinding extends RecyclerBinding3  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Keys are view ids and values are slots in the bindings array, so mapBindings stores each
     * view it finds with one of these ids at that slot, here slots 3 to 10.
     */
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131366529, 3);
        viewIds.put(2131366528, 4);
        viewIds.put(2131366531, 5);
        viewIds.put(2131366527, 6);
        viewIds.put(2131363666, 7);
        viewIds.put(2131371846, 8);
        viewIds.put(2131371848, 9);
        viewIds.put(2131372218, 10);

    }

    /**
     * Filled from slot 0 of the bindings array; its tag is cleared, but executeBindings never
     * gives it a listener.
     */
    private final ConstraintLayout rootLayout;

    // holder for latest dirty flags
    private long dirtyFlags = -1;

    public CardRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // 11 sizes the bindings array that the private constructor indexes from 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }

    private CardRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.cardview.widget.CardView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.cardview.widget.CardView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[10]);
        this.layoutContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // dirtyFlags starts at -1, with every bit set; this replaces it with 0x2 and schedules the
        // first pass, so both views get the listener once even if setClickListener is never
        // called, in which case that listener is null.
        invalidateAll();
    }

    /**
     * Sets the bound click listener to {@code listener}.
     *
     * @param listener the {@link View.OnClickListener} instance
     */
    @Override public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized(this) {
            // ORs in 0x1 under the same lock that executeBindings uses, so a flag set while a pass
            // is swapping the flags out is kept for the next pass.
            dirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that the listener changed,
        // before the views are updated.
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it now, so several setter calls made before
        // it runs are handled in one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Bit 0x1 comes from setClickListener and bit 0x2 from invalidateAll; for example, flags
        // of 0x2 give 0x2 & 0x3 = 0x2, which is nonzero, so both views are updated, and a null
        // listener clears theirs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutContainer.setOnClickListener(clickListener);
            this.cardView.setOnClickListener(clickListener);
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
            // Assigns instead of ORing, so a pending 0x1 is dropped; 0x2 alone still passes the
            // 0x3 mask, so the listener is still applied.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered with a local field count of 0, so there is nothing to
        // react to, and false asks for no rebind.
        return false;
    }

}
