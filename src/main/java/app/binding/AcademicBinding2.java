/*
 * Binds a layout whose root is a ViewAnimator containing an included reload layout and a
 * MonitorView. No observable fields are declared and no expression targets this layout's own
 * views, so mDirtyFlags only records that a first or forced pass is due. Each pass clears the
 * flags and then runs the included binding. The constructor maps the views, stores and contains
 * the included binding, and calls invalidateAll last to schedule the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;
import com.lanvarix.monitor.library.view.MonitorView;

import androidx.databinding.DataBindingComponent;

public class AcademicBinding2 extends MonitorPanelBinding20 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings produces three slots: 0 is the root animator, 1 the included reload layout's
        // binding and 2 the moreIcon view. The include is declared as a child of slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"academic_reload_layout"}, new int[]{1}, new int[]{R.layout.academic_reload_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.moreIcon, 2);
    }

    /**
     * Every bit starts set, so hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1L;

    private final ClickableBindingBase academicReloadBinding;

    public AcademicBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending work inside this pass, so the reload layout is rebound whenever
        // this binding is.
        ViewDataBinding.executeBindingsOn(this.academicReloadBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it.
        if (academicReloadBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the only flag this class sets; any nonzero value means a pass is due.
            mDirtyFlags = 2L;
        }
        this.academicReloadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int id) {
        return false;
    }

    private AcademicBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (MonitorView) objects[2], (ViewAnimator) objects[0]);
        this.academicReloadBinding = (ClickableBindingBase) objects[1];
        setContainedBinding(this.academicReloadBinding);
        // Clears the binding tag that mapBindings used to find the root animator.
        this.contentAnimator.setTag(null);
        setRootTag(view);
        // Kept last, after academicReloadBinding is assigned, because invalidateAll calls into
        // that field.
        invalidateAll();
    }

}
