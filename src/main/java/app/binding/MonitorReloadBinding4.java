/*
 * Binds a layout whose root ViewAnimator holds a MonitorView and an embedded common_reload_layout,
 * and forwards its click listener to that embedded binding's click handler. Bit 0x1 marks a new
 * listener and 0x2 a full invalidation. executeBindings takes both bits under the lock, passes the
 * listener on when either is set, and then runs the embedded binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;
import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorReloadBinding4 extends MonitorSwitcherBinding5 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdToIndex;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // The layout embedded under slot 0 is bound into slot 1, and the MonitorView comes from
        // its id into slot 2.
        includedLayouts.setIncludes(0, new String[]{"common_reload_layout"}, new int[]{1}, new int[]{R.layout.common_reload_layout});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.switcher_monitor_view_subscribe, 2);
    }

    /**
     * This embedded binding receives the listener. It is not an observed field, so its own changes
     * never set bits here.
     */
    private final ReloadLayoutBinding4 reloadLayout;
    private long dirtyFlags = -1L;

    public MonitorReloadBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdToIndex));
    }

    private MonitorReloadBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (MonitorView) bindings[2], (ViewAnimator) bindings[0]);
        this.switcher.setTag(null);
        this.reloadLayout = (ReloadLayoutBinding4) bindings[1];
        setContainedBinding(this.reloadLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        reloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the embedded binding also counts as pending here.
        if (reloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // After construction the flags are 0x2, so the embedded handler is first set to null and
        // only gets a real listener once setClickListener runs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.reloadLayout.setClickHandler(clickListener);
        }
        // The embedded binding is executed on every pass, regardless of the bits.
        ViewDataBinding.executeBindingsOn(reloadLayout);
    }
}
