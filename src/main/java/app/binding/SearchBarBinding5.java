/*
 * Maps a 13-slot view array, passes twelve of the views to its superclass and keeps the root
 * linear layout itself, then binds one click listener to two views. invalidateAll sets dirty bit
 * 0x2 and setListener adds 0x1. executeBindings reads and clears the bits under the lock and
 * reapplies the listener when either is set. The constructor ends with invalidateAll, so a first
 * bind is always scheduled.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class SearchBarBinding5 extends EditFormBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Ten views are found by id and placed in slots 3 to 12; mapBindings fills slots 0 to 2
        // from binding tags.
        viewsWithIds.put(2131366651, 3);
        viewsWithIds.put(2131366650, 4);
        viewsWithIds.put(2131366643, 5);
        viewsWithIds.put(2131366644, 6);
        viewsWithIds.put(2131366642, 7);
        viewsWithIds.put(2131366646, 8);
        viewsWithIds.put(2131366648, 9);
        viewsWithIds.put(2131366647, 10);
        viewsWithIds.put(2131366652, 11);
        viewsWithIds.put(2131366653, 12);
    }

    // views
    private final LinearLayout rootLayout;

    /**
     * A value of -1 marks every bit pending until invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1;

    public SearchBarBinding5(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots, indices 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private SearchBarBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.ViewAnimator) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
        this.iconView.setTag(null);
        this.labelFive.setTag(null);
        // Slot 0 is not among the views passed to the superclass, so this class keeps its own
        // reference; it can only be assigned after the super call.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This is the last step, so the requested rebind sees all views assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, because a full rebind covers any earlier listener bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            // For example, flags of 0x2 after construction become 0x3 here; either bit alone also
            // triggers the rebind.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setListener call during binding leaves
            // its bit for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = this.listener;
        // Masks both bits; flags of 0 leave the two listeners untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setOnClickListener(listener);
            // A null listener removes the handler from both views.
            this.labelFive.setOnClickListener(listener);
        }
    }
}
