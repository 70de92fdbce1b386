/*
 * Binds a scrolling form layout and attaches one click listener to its six tagged text and icon
 * views. The constructor maps 32 view slots and passes 31 of them to the superclass. It keeps slot
 * 0, the root ScrollView, in its own field because the superclass takes no argument for it. The
 * dirty-flag protocol matches the other bindings here: setClickListener or invalidateAll set bits
 * and request a rebind. executeBindings then consumes the bits and reattaches the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FormScrollBinding extends EditFormBinding2 {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Covers slots 7 to 31 by id. Slots 0 to 6 are absent, so those views are located through
     * their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363704, 7);
        sViewsWithIds.put(2131363693, 8);
        sViewsWithIds.put(2131363697, 9);
        sViewsWithIds.put(2131363707, 10);
        sViewsWithIds.put(2131363694, 11);
        sViewsWithIds.put(2131363706, 12);
        sViewsWithIds.put(2131363698, 13);
        sViewsWithIds.put(2131363695, 14);
        sViewsWithIds.put(2131363699, 15);
        sViewsWithIds.put(2131363685, 16);
        sViewsWithIds.put(2131363691, 17);
        sViewsWithIds.put(2131363700, 18);
        sViewsWithIds.put(2131363719, 19);
        sViewsWithIds.put(2131363696, 20);
        sViewsWithIds.put(2131363701, 21);
        sViewsWithIds.put(2131363718, 22);
        sViewsWithIds.put(2131363702, 23);
        sViewsWithIds.put(2131363689, 24);
        sViewsWithIds.put(2131363692, 25);
        sViewsWithIds.put(2131363712, 26);
        sViewsWithIds.put(2131363703, 27);
        sViewsWithIds.put(2131363713, 28);
        sViewsWithIds.put(2131363711, 29);
        sViewsWithIds.put(2131363709, 30);
        sViewsWithIds.put(2131363684, 31);
    }

    private final ScrollView mboundView0;

    // we initialize each binding variable in the binding class to its dirty flag. This allows us to
    // know if it is invalidated before the constructor finishes.
    private long mDirtyFlags = -1L;

    public FormScrollBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 32 must exceed the largest slot used, which is 31 in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private FormScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor exactly. A mismatched cast
        // fails here with ClassCastException, before any field is set.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[5], (CheckBox) bindings[31], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[2], (AppCompatEditText) bindings[17], (AppCompatEditText) bindings[25], (AppCompatEditText) bindings[8], (AppCompatEditText) bindings[11], (AppCompatEditText) bindings[14], (AppCompatEditText) bindings[20], (View) bindings[9], (View) bindings[13], (View) bindings[15], (View) bindings[18], (View) bindings[21], (View) bindings[23], (View) bindings[27], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[10], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[30], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[29], (ConstraintLayout) bindings[26], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[19]);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        this.actionText.setTag(null);
        this.countText.setTag(null);
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        // Slot 0 is not passed to super, so this class keeps its own reference to it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Together with the setTag calls above, this clears the tags mapBindings used to locate
        // these views. setRootTag then tags only the root, so the binding can be found from it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which attaches the listener even if setClickListener is never
        // called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 0, since bit 1 already makes executeBindings set every
            // listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Stored before the bit is raised, so the pass that the bit triggers reads the new value.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers are notified before the rebind request.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and zeroing them in one locked step means a concurrent
            // setClickListener is not lost. Its bit survives into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // bit 0: listener changed, bit 1: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a call to setClickListener(null) leaves flags 0x1, and 0x1 & 0x3 is
            // nonzero. All six views then get setOnClickListener(null), which removes their
            // listener.
            this.labelText.setOnClickListener(clickListener);
            this.hintText.setOnClickListener(clickListener);
            this.actionText.setOnClickListener(clickListener);
            this.countText.setOnClickListener(clickListener);
            this.iconLeft.setOnClickListener(clickListener);
            this.iconRight.setOnClickListener(clickListener);
        }
    }
}
