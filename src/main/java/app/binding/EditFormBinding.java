/*
 * Binds a click listener to a view group inside an inflated layout through the data binding
 * library. The public constructor has mapBindings walk the root view and fill a 14-slot array,
 * with viewIds placing id-matched views at slots 2 to 8. The private constructor hands those slots
 * to the superclass and resets their tags. A long bit set, dirtyFlags, records what changed: bit
 * 0x1 for a new listener and bit 0x2 for a full refresh. setClickListener and invalidateAll set
 * bits and request a rebind, and executeBindings later reads and clears them and applies the
 * listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.TextView;
public class EditFormBinding extends EditTextAlignBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps layout view ids to their slots in the bindings array that mapBindings fills.
     */
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(2131366102, 2);
        viewIds.put(2131366083, 3);
        viewIds.put(2131366085, 4);
        viewIds.put(2131373821, 5);
        viewIds.put(2131364872, 6);
        viewIds.put(2131364871, 7);
        viewIds.put(2131368015, 8);
    }

    private final LinearLayout rootLayout3;
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Sets bit 0x1 under the same lock that executeBindings uses to read and clear the
            // flags, so the bit is either seen by a pass in progress or kept for the next one.
            dirtyFlags |= 0x1L;
        }
        // Notifies property-change observers with the id 2, then schedules a binding pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * -1 has every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public EditFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIds));
    }

    private EditFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout)bindings[1], (androidx.appcompat.widget.AppCompatEditText)bindings[7], (androidx.appcompat.widget.AppCompatEditText)bindings[6], (com.drarorel.client.widget.AlignTextView)bindings[3], (com.drarorel.client.widget.AlignTextView)bindings[4], (androidx.appcompat.widget.AppCompatTextView)bindings[2], (android.widget.ImageView)bindings[8], (android.widget.TextView)bindings[5], (EditText) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (EditText) bindings[12], (TextView) bindings[13]);
        this.rootLayout.setTag(null);
        this.rootLayout3 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass pushes the current listener onto rootLayout,
        // or null if none has been set yet.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshots and clears under the lock, so a flag set while this pass runs is kept for
            // the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x3 covers both bits, so a listener change or a full refresh reassigns the
        // listener; after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the branch runs.
        if ((dirtyFlags & 0x3L) != 0) {

                this.rootLayout.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
