/*
 * Binds a paged layout whose ViewAnimator root holds an included reload layout, observed as local
 * field 0. A change reported by the include sets bit 0x1, and invalidateAll sets 0x4 and
 * invalidates the include too. executeBindings clears the flags under the lock and, when 0x2 or
 * 0x4 is set, hands the inherited click listener to the include. It then runs the include's
 * bindings on every pass. hasPendingBindings also counts the include's own pending work.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReloadPageBinding2 extends CursorPagerBinding8 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // The include is declared inside the root view in slot 0, and its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"common_reload_layout"}, new int[]{1}, new int[]{2131558878});
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 4 are found by view id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager_wrapper, 2);
        sViewsWithIds.put(R.id.pager_cursor, 3);
        sViewsWithIds.put(R.id.pager_pager, 4);
    }

    private long dirtyFlags = -1;

    public ReloadPageBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Field id 0 from the include sets 0x1 and returns true. Any other id returns false and marks
     * nothing.
     */
    private boolean onReloadChanged(ReloadLayoutBinding4 ReloadLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // The mask 0x6 leaves out 0x1. A change reported only by the include gives 0x1 & 0x6 = 0,
        // so the include keeps the handler it already has.
        if ((dirtyFlags & 0x6L) != 0) {
            this.reloadInclude.setClickHandler(clickListener);
        }
        // This runs whatever the mask check gave, so the include is bound on every pass.
        ViewDataBinding.executeBindingsOn(reloadInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (reloadInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The full invalidation is passed into the include so that its next pass redoes all of its
        // bindings.
        reloadInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onReloadChanged((ReloadLayoutBinding4) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 5 is passed last. The local field count of 1 matches the single observed include.
     */
    private ReloadPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ViewAnimator) bindings[0]
                , (com.lanvarix.cursor.library.CursorView2) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
                , (ReloadLayoutBinding4) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (View) bindings[5]);
        this.stateAnimator.setTag(null);
        // Registers the include as contained before invalidateAll, which calls into it.
        setContainedBinding(this.reloadInclude);
        setRootTag(root);
        invalidateAll();
    }

}
