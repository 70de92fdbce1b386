/*
 * Binding for a linear layout whose inner container takes a click listener, with a text view and a
 * frame found by id. setClickListener keeps the listener in the inherited field and sets bit 0x1,
 * and u() sets the full-pass bit 0x2. j() takes and clears the flags under the lock, then sets the
 * listener on the container only if either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearPanelBinding extends FrameContentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131369224, 2);
        // Slots 2 and 3 come from this map; slot 1, the container, is located by tag, which is
        // reset to null in the constructor.
        sViewsWithIds.put(2131369220, 3);
    }
    private final android.widget.LinearLayout rootLayout;

    public LinearPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LinearPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        F(root);
        u();
    }

    private long mDirtyFlags = -1L;
    @Override
    public void u() {
        synchronized(this) {
            // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2 in j(), so
            // the first pass attaches whatever listener is stored, even before setClickListener is
            // called.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.view.View.OnClickListener clickListener = this.mClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
