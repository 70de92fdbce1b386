/*
 * Maps a six-slot view array and passes its views to the superclass, with the swipe-to-load layout
 * in slot 0 as the root. No variables or setter are declared here. Its private dirty flags
 * therefore go from -1 to 0x2 in the constructor and back to 0 when executeBindings runs, with no
 * view work in between.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
public class SwipeScrollBinding2 extends SwipeContainerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Four views are found by id and fill slots 1 to 4.
        viewsWithIds.put(2131373109, 1);
        viewsWithIds.put(2131373110, 2);
        viewsWithIds.put(2131367470, 3);
        viewsWithIds.put(2131369868, 4);
    }

    /**
     * Stays -1 until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public SwipeScrollBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private SwipeScrollBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (com.lanvarix.monitor.library.view.MonitorView) bindings[4]
                , (com.lanvarix.swipe.library.SwipeToLoadLayout) bindings[0]
                , (android.view.View) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[2]
        , (RecyclerView) bindings[5]);
        // The swipe layout in slot 0 has its tag cleared before the root is registered.
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Schedules a first pass, which only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only bit this class ever sets.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only clears the flags, which makes
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
