/*
 * Binds a layout whose ViewAnimator root holds an included reload layout and a MonitorView, and
 * declares no variables of its own. The constructor maps the inflated tree into a three-slot array
 * and hands the typed pieces to MonitorBinding3. It then registers the included binding as
 * contained, so that binding is tied to this one. A single long of dirty bits, guarded by
 * synchronized(this), records pending work: invalidateAll and onFieldChange set bits,
 * hasPendingBindings reads them, and executeBindings clears them and then runs the included
 * binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;
import com.lanvarix.monitor.library.view.MonitorView;

public class AcademicBinding extends MonitorBinding3 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are three slots: 0 is the root, 1 is the included reload binding and 2 is the
        // frame view found by id. Index 0 in setIncludes names the view that contains the include.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"academic_reload_layout"}, new int[]{1}, new int[]{R.layout.academic_reload_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame, 2);
    }

    // bit 0: included reload binding changed, bit 2: full rebind requested
    private long mDirtyFlags = -1;

    public AcademicBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AcademicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (MonitorView) bindings[2]
                , (ClickableBindingBase) bindings[1]
                , (ViewAnimator) bindings[0]
        );
        setContainedBinding(this.includedBinding);
        this.animator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Every flag is cleared without being read, because the only work here is running the
            // included binding, which tracks its own pending state.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeReloadBinding((ClickableBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReloadBinding(ClickableBindingBase ReloadBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
