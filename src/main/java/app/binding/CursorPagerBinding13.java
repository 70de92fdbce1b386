/*
 * Binds a layout whose LinearLayout root holds a CursorView and a ViewPager, with no variables or
 * listeners to apply. The constructor locates the views and sets a single dirty bit. Rebinding
 * only clears that bit, so the binding reports pending work from creation until its first
 * executeBindings pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvarix.cursor.library.CursorView;

public class CursorPagerBinding13 extends CursorPagerBinding11 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each listed layout view id to its slot in the bindings array. Slot 0 is the root and is
     * not listed.
     */
    private static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131365925, 1);
        viewIds.put(2131374086, 2);
    }

    // bit set of bindings that still need to be executed
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    public CursorPagerBinding13(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Three slots: the root in 0, the CursorView in 1 and the ViewPager in 2, matching the
        // casts in the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewIds));
    }

    private CursorPagerBinding13(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CursorView) bindings[1], (ViewPager) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables. Being nonzero, it makes
            // hasPendingBindings return true until executeBindings runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        // The constructor declares zero observed fields, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
