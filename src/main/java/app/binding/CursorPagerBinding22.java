/*
 * Binds a layout whose root is a CoordinatorLayout holding an app bar, a header view and a
 * ViewPager, handing those three views to the parent binding class. It has no variables or
 * listener to bind, so its binding pass only clears the dirty flag. The flag exists so
 * hasPendingBindings reports true until that pass runs.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CursorPagerBinding22 extends CursorPagerBinding21 {
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; for example R.id.tiger_pager goes to slot 3,
     * which the private constructor casts to ViewPager.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final CoordinatorLayout rootLayout;
    /**
     * All bits set at start, so the binding counts as pending before its first pass.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.tiger_bar, 1);
        viewIdMap.put(R.id.tiger_header, 2);
        viewIdMap.put(R.id.tiger_pager, 3);
    }

    public CursorPagerBinding22(DataBindingComponent bindingComponent, View view) {
        // mapBindings scans the view tree into a four-slot array: slot 0 is the root and slots 1
        // to 3 come from viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, bindingIncludes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private CursorPagerBinding22(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.lanvarix.cursor.library.CursorView) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[3]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
