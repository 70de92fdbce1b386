/*
 * Binds a card-based header layout with 20 child views and routes one click listener to seven of
 * them: a divider, three image views, a card and two text views. The constructor maps 21 slots
 * once and clears the tags of the views found by tag. setClickListener and invalidateAll set bits
 * in mDirtyFlags under the object's lock and request a rebind. executeBindings reads and clears
 * the bits and assigns the shared listener to every one of the seven targets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ViewAnimator;
public class ProfileHeaderBinding3 extends CardGridBinding2 {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    /**
     * Starts with every bit set, so a pass is pending until the constructor's invalidateAll sets
     * 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each key is a view id and each value a slot from 8 to 20. Slots 1 to 7 are not listed,
        // so mapBindings finds them by layout tag.
        sViewsWithIds.put(2131364961, 8);
        sViewsWithIds.put(2131368087, 9);
        sViewsWithIds.put(2131368078, 10);
        sViewsWithIds.put(2131368071, 11);
        sViewsWithIds.put(2131368080, 12);
        sViewsWithIds.put(2131368084, 13);
        sViewsWithIds.put(2131368085, 14);
        sViewsWithIds.put(2131368072, 15);
        sViewsWithIds.put(2131368088, 16);
        sViewsWithIds.put(2131368075, 17);
        sViewsWithIds.put(2131368074, 18);
        sViewsWithIds.put(2131368081, 19);
        sViewsWithIds.put(2131368069, 20);
    }

    public ProfileHeaderBinding3(DataBindingComponent bindingComponent, View root) {
        // Twenty-one slots: the root at 0, tagged views at 1 to 7, and id-mapped views at 8 to 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ProfileHeaderBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order. For
        // example, slot 8 comes first and slot 20 second.
        super(bindingComponent, root, 0
                , (View) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (View) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (android.widget.ViewAnimator) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (ViewAnimator) bindings[4]);
        // These seven views were found by tag in mapBindings, and their tags are cleared here.
        this.iconView.setTag(null);
        this.firstSubView.setTag(null);
        this.thirdCard.setTag(null);
        this.thirdIconView.setTag(null);
        this.fourthIconView.setTag(null);
        this.fourthTitleView.setTag(null);
        this.fourthSubView.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Attaches this binding to the root so it can be retrieved from that view.
        setRootTag(root);
        // Guarantees the first pass assigns the listener, even a null one, to all targets.
        invalidateAll();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 marks the listener as changed; OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Views are updated later in executeBindings, not here.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under one lock, so a flag raised while the views are
            // updated survives for the next pass.
            mDirtyFlags = 0;
        }
        // Read once into a local so all seven views get the same listener in this pass.
        android.view.View.OnClickListener clickListener = this.clickListener;
        // True for 0x1 or 0x2, so either a new listener or a full invalidate reaches all seven
        // views. For example, flags 0x2 & 0x3 = 0x2 sets them all. A null listener clears any
        // previous one on each view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.divider.setOnClickListener(clickListener);
            this.iconView.setOnClickListener(clickListener);
            this.firstSubView.setOnClickListener(clickListener);
            this.thirdCard.setOnClickListener(clickListener);
            this.thirdIconView.setOnClickListener(clickListener);
            this.fourthIconView.setOnClickListener(clickListener);
            this.fourthTitleView.setOnClickListener(clickListener);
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
            // 0x2 replaces the other bits; executeBindings treats it the same as 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields, so field changes never cause a rebind.
        return false;
    }

}
