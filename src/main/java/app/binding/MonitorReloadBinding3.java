/*
 * Binds a monitor panel whose content switcher in slot 1 holds an included reload child binding in
 * slot 2. Its only bound value is the click listener, which goes to that child through
 * setClickHandler rather than onto a view. setClickListener sets bit 1, and u() sets bit 2 here
 * and resets the child. j() forwards the listener when either bit is set and then passes the child
 * to l() on every pass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MonitorReloadBinding3 extends MonitorPanelBinding17 {
    /**
     * There are seven slots: 0 is the root, 1 the switcher, 2 the reload child, and 3 to 6 the
     * views found by id.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includes.setIncludes(1, new String[]{"common_reload_layout"}, new int[]{2}, new int[]{2131558878});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131373737, 3);
        viewsWithIds.put(2131373736, 4);
        viewsWithIds.put(2131373735, 5);
        viewsWithIds.put(2131373734, 6);
    }

    private long dirtyFlags = -1L;

    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    private final ReloadLayoutBinding4 reloadLayout;

    public MonitorReloadBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        c(2);
        super.C();
    }

    @Override
    protected void j() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // After construction the flags are 2, and 2 & 3 = 2, so the child receives the listener
        // even when it is null.
        if ((dirtyFlags & 3L) != 0L) {
            reloadLayout.setClickHandler(clickListener);
        }
        l(reloadLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The child is asked outside the lock; either the child or a local bit being pending makes
        // the result true.
        if (reloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        reloadLayout.u();
        C();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false because localFieldCount is 0, so changes inside the child set
        // no local bits. hasPendingBindings still asks the child directly.
        return false;
    }

    private MonitorReloadBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, ((androidx.appcompat.widget.AppCompatTextView) bindings[6]), ((com.lanvarix.monitor.library.view.MonitorView) bindings[5]), ((androidx.appcompat.widget.AppCompatTextView) bindings[4]), ((com.lanvarix.monitor.library.view.MonitorView) bindings[3]), ((android.widget.ViewAnimator) bindings[1]));
        rootLayout = ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]);
        rootLayout.setTag(null);
        reloadLayout = ((ReloadLayoutBinding4) bindings[2]);
        D(reloadLayout);
        contentSwitcher.setTag(null);
        F(view);
        u();
    }
}
