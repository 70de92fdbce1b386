/*
 * Data-binds a coordinator-layout screen that holds an app bar, a recycler list, a back-to-top
 * panel and its icon. Its only variable is a click listener, which it wires to that icon. The
 * constructor maps the inflated views into a five-slot array, passes them to the parent and marks
 * everything dirty. Setting the listener raises a dirty bit and requests a rebind. executeBindings
 * later takes and clears the bits under the object lock and applies the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

public class AppBarBinding4 extends AppBarRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots of the bindings array; the root and icon slots 0 and 1 have no entry
     * here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.back_top_panel, 4);
    }

    /**
     * Bit 0x1 marks a new click listener and bit 0x2 a full invalidate; starting at -1 sets every
     * bit.
     */
    private long mDirtyFlags = -1L;

    private final CoordinatorLayout rootLayout;

    public AppBarBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // OR keeps any bit already pending from invalidateAll.
            this.mDirtyFlags |= 0x1L;
        }
        // Id 2 is the same variable id that setVariable routes here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            // Returning false reports any other variable id as not handled here.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a listener set during binding raises a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 applies the listener after either a setter call or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backTopIcon.setOnClickListener(clickListener);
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
            // Assignment replaces pending bits with 0x2 alone, which still passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is ever reported.
        return false;
    }

    private AppBarBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (AppCompatImageView) bindings[1]
        );
        this.backTopIcon.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass, so the icon gets the current listener value even if the
        // setter is never called.
        invalidateAll();
    }
}
