/*
 * Binds a monitor-view layout inside a view switcher that includes a common reload layout. The
 * click listener goes to that included binding rather than to this layout's own views. The public
 * constructor maps 3 slots: the switcher at 0, the included binding at 1 and the monitor view at
 * 2. Dirty bits 0x1 (included binding changed), 0x2 (listener set) and 0x4 (full invalidation) are
 * set by the callbacks. executeBindings consumes them and also runs the included binding on every
 * pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorReloadBinding5 extends MonitorListBinding5 {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Slot 0 includes common_reload_layout, and that layout's binding goes to slot 1.
        sIncludes.setIncludes(0, new String[]{"common_reload_layout"}, new int[]{1},
                new int[]{2131558878});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131373377, 2);
    }

    public MonitorReloadBinding5(final DataBindingComponent component, final View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private MonitorReloadBinding5(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 declares one observed field, index 0, which onFieldChange routes to
        // onChangeCommonReload.
        super(bindingComponent, root, 1, (MonitorView) bindings[2], (ReloadLayoutBinding4) bindings[1], (ViewAnimator) bindings[0]);
        mDirtyFlags = -1L;
        setContainedBinding(header);
        switcher.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final View.OnClickListener clickListener = this.clickListener;
        // Mask 0x6 means the listener changed or everything was invalidated; a bare 0x1 from the
        // included layout does not reassign the handler.
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            header.setClickHandler(clickListener);
        }
        // This runs on every pass, so the included layout applies the handler just set along with
        // any changes of its own.
        executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full rebind reaches its views.
        header.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommonReload((ReloadLayoutBinding4) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCommonReload(final ReloadLayoutBinding4 reloadLayoutBinding4, final int n) {
        switch (n) {
            case 0:
                synchronized (this) {
                    // Only property id 0 sets 0x1; other ids return false.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
}
