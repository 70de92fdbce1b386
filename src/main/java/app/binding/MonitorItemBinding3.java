/*
 * Binds a layout whose root ViewAnimator contains a divider view and a MonitorView to
 * MonitorPanelBinding21's fields, and keeps the click listener on the divider. Construction maps
 * three slots, clears the root's tag and forces a first rebind. setClickListener and invalidateAll
 * set dirty bits, and executeBindings consumes them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorItemBinding3 extends MonitorPanelBinding21 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots 1 and 2 come from view ids; slot 0 is the root, found by its tag.
        viewIdMap.put(2131364960, 1);
        viewIdMap.put(2131372555, 2);
    }

    public MonitorItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // 0x1 marks the new listener, combined with any pending bit.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Runs for flags 0x1, 0x2 or 0x3; at 0 the pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            this.divider.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private MonitorItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root animator from slot 0 is passed last.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (MonitorView) bindings[2]
                , (ViewAnimator) bindings[0]
        );
        this.contentAnimator.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass attaches the listener.
        invalidateAll();
    }

    /**
     * All bits are set until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

}
