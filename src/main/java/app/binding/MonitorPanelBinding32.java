/*
 * Binds a monitor panel whose root ViewAnimator holds a MonitorView and a divider view, and makes
 * the divider clickable. The constructor maps three slots, two of them by view id, hands them to
 * the base type and marks everything dirty. setClickListener records the listener with bit 1 and
 * requests a rebind. executeBindings attaches it to the divider when bit 1 or the
 * full-invalidation bit 2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorPanelBinding32 extends MonitorStateBinding6 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 are found by view id; slot 0 is the root animator.
        viewsWithIds.put(2131366413, 1);
        viewsWithIds.put(2131366411, 2);
    }

    /**
     * Bit 1 marks a new listener and bit 2 a full invalidation. -1 keeps the binding pending until
     * the constructor resets it.
     */
    private long dirtyFlags = -1L;

    public MonitorPanelBinding32(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    private MonitorPanelBinding32(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base type takes the monitor view, divider and switcher in that order, which is slot
        // order 2, 1, 0.
        super(bindingComponent, root, 0, (MonitorView) bindings[2], (android.view.View) bindings[1], (ViewAnimator) bindings[0]);
        contentSwitcher.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 1 records the listener change for executeBindings.
            dirtyFlags |= 1;
        }
        // Notifies observers of property id 2 before the rebind request.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag = 0;
        synchronized (this) {
            // Flags are read and cleared under one lock, so later changes set fresh bits for
            // another pass.
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: 2 after invalidateAll or 1 after setClickListener both pass mask 3. A null
        // listener is set as well, clearing the divider's click handler.
        if ((dirtyFlag & 3) != 0) {
            divider.setOnClickListener(clickListener);
        }
    }

}
