/*
 * Maps a 15-slot view array and hands thirteen row layouts, a text view and the root constraint
 * layout to its superclass. It attaches one shared click listener to all thirteen rows, so a
 * listener that must act per row can tell rows apart by the View it receives. invalidateAll sets
 * dirty bit 0x2 and setClickListener adds 0x1. executeBindings takes and clears the flags under
 * the lock and, if either bit was set, reapplies the listener to every row.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SettingsBinding extends ErrorStateBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Only one view is found by id, in slot 14; mapBindings fills slots 0 to 13 from binding
        // tags.
        viewsWithIds.put(2131374046, 14);
    }

    /**
     * Stays -1 until invalidateAll sets 0x2, so a binding is pending from creation.
     */
    private long dirtyFlags = -1;

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots, indices 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order, starting 11, 6, 8; since all the rows share one
        // type, a swapped index would compile and bind the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.thirdRow.setTag(null);
        this.fourthRow.setTag(null);
        this.fifthRow.setTag(null);
        this.sixthRow.setTag(null);
        this.seventhRow.setTag(null);
        this.eighthRow.setTag(null);
        this.ninthRow.setTag(null);
        this.tenthRow.setTag(null);
        this.eleventhRow.setTag(null);
        this.twelfthRow.setTag(null);
        this.thirteenthRow.setTag(null);
        // The root layout's tag is cleared as well, before the root is registered below.
        this.rootLayout.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Runs after every field is set, so the scheduled first bind can reach each row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, because a full rebind covers the listener bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means work remains for executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // After construction the flags are 0x2; this makes them 0x3.
            dirtyFlags |= 0x1L;
        }
        // Lets property observers see the change before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taken and cleared under the lock, so a concurrent setter's bit is kept for the next
            // pass.
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Masks bits 0x1 and 0x2; flags of 0 skip all thirteen calls.
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener object goes to every row; null removes the handlers from all of
            // them.
            this.firstRow.setOnClickListener(clickListener);
            this.secondRow.setOnClickListener(clickListener);
            this.thirdRow.setOnClickListener(clickListener);
            this.fourthRow.setOnClickListener(clickListener);
            this.fifthRow.setOnClickListener(clickListener);
            this.sixthRow.setOnClickListener(clickListener);
            this.seventhRow.setOnClickListener(clickListener);
            this.eighthRow.setOnClickListener(clickListener);
            this.ninthRow.setOnClickListener(clickListener);
            this.tenthRow.setOnClickListener(clickListener);
            this.eleventhRow.setOnClickListener(clickListener);
            this.twelfthRow.setOnClickListener(clickListener);
            this.thirteenthRow.setOnClickListener(clickListener);
        }
    }
}
