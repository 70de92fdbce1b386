package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;

import com.drarorel.client.R;
import com.lanvarix.monitor.library.view.MonitorView;

/**
 * Binding of the layout fragment_guide_cnki_account, written from its base class
 * MonitorPanelBinding13 and the mapper: the root is slot 0 and the base's views follow in its
 * order, each found by its "binding_N" tag, an include by its own layout. The listener goes to the
 * image, text and button views and to the includes that take one.
 */
public class FragmentGuideCnkiAccountBindingImpl extends MonitorPanelBinding13 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(3, new String[]{"common_reload_layout"}, new int[]{2}, new int[]{R.layout.common_reload_layout});
    }

    // 0x1: a variable changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public FragmentGuideCnkiAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentGuideCnkiAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MonitorView) bindings[1]
                , (ReloadLayoutBinding4) bindings[2]
                , (ViewAnimator) bindings[3]);
        root.setTag(null);
        this.monitorView.setTag(null);
        this.stateAnimator.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setClickHandler(listener);
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
