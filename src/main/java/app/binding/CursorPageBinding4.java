/*
 * Concrete binding with three slots: slots 1 and 2 are found by id and passed to the
 * CursorPagerBinding25 parent as a CursorView and a ViewPager, while slot 0 is kept here as a
 * ConstraintLayout. Nothing is bound to expressions, so executeBindings only clears the dirty
 * flags, and those flags matter only to hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvarix.cursor.library.CursorView;

public class CursorPageBinding4 extends CursorPagerBinding25 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are filled by id; slot 0 is not listed and is found by its tag.
        sViewsWithIds.put(2131365925, 1);
        sViewsWithIds.put(2131374086, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    // bit 1: rebind everything
    private long mDirtyFlags = -1L;

    public CursorPageBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indexes 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CursorPageBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Local field count 0: no observed fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (CursorView) bindings[1], (ViewPager) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Sets bit 1 and schedules a pass that, with nothing to apply, just resets the flags.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    protected void executeBindings() {
        // Clearing the flags is the entire pass. After it, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
