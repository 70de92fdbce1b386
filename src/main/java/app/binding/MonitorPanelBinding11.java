/*
 * Binds a panel layout with a monitor view, a view animator, a content layout and plain views, and
 * assigns one click listener to two of them. mapBindings finds the views once. setClickListener
 * and invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings reads and clears the bits and assigns the listener when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MonitorPanelBinding11 extends MonitorListBinding4 {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mRoot;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 3 to 6. Slots 1 and 2 are found by layout tag.
        sViewsWithIds.put(2131370129, 3);
        sViewsWithIds.put(2131370127, 4);
        sViewsWithIds.put(2131370124, 5);
        sViewsWithIds.put(2131370125, 6);
    }

    public MonitorPanelBinding11(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root, two tagged views and four views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MonitorPanelBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (com.lanvarix.monitor.library.view.MonitorView) bindings[6]
                , (android.view.View) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.view.View) bindings[3]
                , (android.widget.ViewAnimator) bindings[2]
        );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Clears the tags on the two views that mapBindings found by tag.
        this.contentLayout.setTag(null);
        this.animator.setTag(null);
        // Attaches this binding to its root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 marks a listener change; OR preserves a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Actual view updates wait for executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // A single locked read-and-clear keeps any flag raised during the pass for the next
            // one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Passes for 0x1 after setClickListener or 0x2 after invalidateAll, since both fall inside
        // 0x3. A null listener clears the previous one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.dividerView.setOnClickListener(clickListener);
            this.contentLayout.setOnClickListener(clickListener);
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
            // 0x2 replaces all other bits; executeBindings treats it like a listener change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched here.
        return false;
    }

}
