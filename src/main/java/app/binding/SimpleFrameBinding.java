/*
 * Binds a single root FrameLayout with no variables, includes or keyed views. u() marks the
 * binding dirty with 2, j() only clears the flags under the lock, s() reports whether that clear
 * is still pending, and y() returns false for every notice.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class SimpleFrameBinding extends FrameBinding5 {

    private static final ViewDataBinding.i_2 includes;
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        // Both tables are null because the layout has only its root slot.
        viewIdMap = null;
    }

    /**
     * Starts at -1. The private constructor's closing u() call replaces it with 2.
     */
    private long dirtyFlags = -1;

    public SimpleFrameBinding(androidx.databinding.e_2 bindingComponent, View view) {
        // 1 slot: index 0, the root frame cast in the private constructor.
        this(bindingComponent, view, ViewDataBinding.x(bindingComponent, view, 1, includes, viewIdMap));
    }

    @Override
    protected void j() {
        synchronized (this) {
            // With nothing to bind, the pass just clears the flags.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean s() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.C();
    }

    @Override
    protected boolean y(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    private SimpleFrameBinding(androidx.databinding.e_2 bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (FrameLayout) objArr[0]);
        this.frameLayout.setTag(null);
        this.F(view);
        // Calling u() last leaves the flags at 2, so s() stays true until the first j().
        this.u();
    }
}
