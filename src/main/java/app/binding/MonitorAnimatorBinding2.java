/*
 * Binds a layout whose root is a ViewAnimator (slot 0) and applies one click listener to its title
 * text, divider and message text. Two dirty bits drive it: 0x1 marks a listener set through
 * setClickListener, and 0x2 marks a full invalidation from invalidateAll. executeBindings copies
 * and clears both bits under the lock, then reapplies the listener if either was set. Slots 3 and
 * 4 come from view ids; the others come from the tagged views that mapBindings finds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MonitorAnimatorBinding2 extends MonitorPageBinding2 {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131365547, 3);
        VIEWS_WITH_IDS.put(2131365545, 4);
    }

    /**
     * -1 sets every bit, so the binding counts as pending until it first executes.
     */
    private long dirtyFlags = -1;

    public MonitorAnimatorBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // ORs rather than assigns, so a pending full invalidation (0x2) is kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a listener set while this runs raises a
            // fresh flag for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Read once, so all three views get the same listener even if another one is set midway.
        android.view.View.OnClickListener clickListener = this.mClickListener;

        // Example: after setClickListener alone the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // listener is applied. A null listener is applied the same way.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setOnClickListener(clickListener);
            this.divider.setOnClickListener(clickListener);
            this.messageText.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs and so drops a pending 0x1; 0x2 still passes the 0x3 mask,
            // so the listener is reapplied anyway.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private MonitorAnimatorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.lanvarix.monitor.library.view.MonitorView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ViewAnimator) bindings[0]
        );
        // Tags are cleared on each mapped view once mapBindings has read them.
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.animator.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which installs whatever listener is stored (null at this
        // point).
        invalidateAll();
    }
}
