/*
 * Binding whose root linear layout is handed to the superclass as one of six views, so no separate
 * root field is kept. Slots 3 to 5 come from the id map, and slots 1 and 2 are located by tag.
 * setClickListener marks bit 0x1 and u() marks 0x2. j() applies the listener to the header and the
 * divider when either bit is set, while the footer and the animator only have their tags cleared.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListPanelBinding4 extends ListAnimatorBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131369478, 3);
        sViewsWithIds.put(2131373502, 4);
        sViewsWithIds.put(2131369550, 5);
    }

    public ListPanelBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListPanelBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ListView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ViewAnimator) bindings[2]
            );
        this.header.setTag(null);
        this.footer.setTag(null);
        this.animator.setTag(null);
        F(root);
        u();
    }

    /**
     * Replaced by 0x2 in the constructor's u() call, since the initializer runs before the
     * constructor body.
     */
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.view.View.OnClickListener clickListener = this.mClickListener;

        // The divider comes from an id-mapped slot (3) and the header from a tagged slot (1), and
        // both get the same listener. Example: after setClickListener, the next j() sees 0x1 & 0x3
        // = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
            this.header.setOnClickListener(clickListener);
            this.divider.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
