/*
 * Binds the card pager layout and applies one click listener to the two views layoutFour and
 * layoutTwo. The constructor maps the hierarchy into an 18-slot array, passes the typed views up
 * to CardPagerBinding, keeps the root ConstraintLayout from slot 0, clears the binding tags and
 * schedules a first pass. setClickListener and invalidateAll mark bits in dirtyFlags and request a
 * rebind; executeBindings consumes those bits under the object's lock and reapplies the listener
 * when either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.card.view.AutoHeightViewPager;

import android.widget.ImageView;
public class CardPagerBinding2 extends CardPagerBinding {
    /**
     * No included sub-layouts, so the include argument to mapBindings is null.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    // view ids of the children without bindings, mapped to their index in the bindings array
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131373383, 3);
        viewIdMap.put(2131365988, 4);
        viewIdMap.put(2131373128, 5);
        viewIdMap.put(2131369845, 6);
        viewIdMap.put(2131369846, 7);
        viewIdMap.put(2131373129, 8);
        viewIdMap.put(2131369847, 9);
        viewIdMap.put(2131373130, 10);
        viewIdMap.put(2131369848, 11);
        viewIdMap.put(2131373132, 12);
        viewIdMap.put(2131374073, 13);
        viewIdMap.put(2131368205, 14);
    }

    /**
     * Kept here because the root is not among the views passed to the superclass; it is only read
     * once, to clear its tag.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Bit 0 (value 1) marks a new click listener and bit 1 (value 2) a full invalidation;
     * invalidateAll replaces the -1 start value with 2 before the constructor returns.
     */
    private long dirtyFlags = -1L;

    public CardPagerBinding2(DataBindingComponent bindingComponent, View root) {
        // 18 is the length of the bindings array; slots 3 to 14 are filled from viewIdMap by view
        // id and slot 0 holds the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewIdMap));
    }

    private CardPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the superclass constructor's parameter order; swapping two
        // slots either throws ClassCastException or binds the wrong view to a field.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[14], (Guideline) bindings[6], (Guideline) bindings[7], (Guideline) bindings[9], (Guideline) bindings[11], (ViewAnimator) bindings[5], (ViewAnimator) bindings[8], (LinearLayout) bindings[10], (LinearLayout) bindings[2], (LinearLayout) bindings[12], (LinearLayout) bindings[1], (LinearLayout) bindings[3], (AutoHeightViewPager) bindings[13], (ImageView) bindings[15], (ViewAnimator) bindings[16], (ViewAnimator) bindings[17]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, so app code later sees them
        // untagged.
        this.rootLayout.setTag(null);
        this.layoutFour.setTag(null);
        this.layoutTwo.setTag(null);
        // Registers this binding on the root view so DataBindingUtil.getBinding(root) can return
        // it.
        setRootTag(root);
        // Leaves dirtyFlags at 2 with a rebind requested, so the first pass sets the listener even
        // if it is still null.
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Setting the bit under the lock keeps it from racing with the snapshot-and-clear in
            // executeBindings; a change made after the snapshot stays for the next pass.
            this.dirtyFlags |= 1L;
        }
        // Notifies observers of this binding that property id 2 changed.
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it here, so repeated setter calls before
        // the next pass lead to one update.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and zeroing together means a bit set while views are being updated is not
            // wiped by this pass.
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Example: after invalidateAll the flags are 2, 2 & 0x3 = 2, so both views get the current
        // listener; if only setClickListener ran the flags are 1, which also passes.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.layoutFour.setOnClickListener(clickListener);
            this.layoutTwo.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag counts as pending; there are no child bindings to ask as well.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 1 alone, which is enough for the 0x3 check to rebind
            // the listener.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
