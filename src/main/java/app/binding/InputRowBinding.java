/*
 * Binding for a row with an edit text, an icon and a label, whose only variable is a click
 * listener. setClickListener stores the listener and sets dirty bit 0x1, and u() sets the
 * full-pass bit 0x2. j() swaps the flags to zero under the lock and, if either bit was set, puts
 * the stored listener on the icon and the label, never on the edit text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InputRowBinding extends InputFieldBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The edit text gets slot 3 here; slots 1 and 2, the icon and the label, are located by
        // tag instead, and their tags are reset to null in the constructor.
        sViewsWithIds.put(2131372269, 3);
    }
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public InputRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InputRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        F(root);
        u();
    }

    private long mDirtyFlags = -1L;
    @Override
    public void u() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        C();
    }

    @Override
    public boolean s() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean y(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        c(2);
        super.C();
    }

    @Override
    protected void j() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing in one synchronized block means a bit set by a concurrent
            // setter either lands in this pass or is left for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.view.View.OnClickListener clickListener = this.mClickListener;

        // Example: after only setClickListener the flags are 0x1, and 0x1 & 0x3 = 0x1, so both
        // views are updated; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setOnClickListener(clickListener);
            this.label.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
