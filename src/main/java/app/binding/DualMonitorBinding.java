/*
 * Binds a card layout that holds MonitorView instances to MonitorCardBinding5's fields, and keeps
 * the shared click listener on its divider and title view. Construction fills an 8-slot array
 * through mapBindings, passes the slots to the parent, clears the tags on the three tag-located
 * views and forces a first rebind. Listener updates follow a dirty-bit cycle: setClickListener
 * marks 0x1, invalidateAll marks 0x2, and executeBindings applies the listener when either bit is
 * pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
public class DualMonitorBinding extends MonitorCardBinding5 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Only slots 3 and 4, both MonitorView instances, are located by view id; slots 0 to 2
        // come from tags.
        viewIdMap.put(2131373744, 3);
        viewIdMap.put(2131373743, 4);
    }

    public DualMonitorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // OR-ed so that a pending invalidate bit survives a listener change.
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
        // If setClickListener runs twice before a rebind, the flags stay 0x1, and only the latest
        // listener, read from the field, is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.divider.setOnClickListener(clickListener);
            this.titleView.setOnClickListener(clickListener);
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

    private DualMonitorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matters: slot 4 is passed before slot 3, so the first MonitorView parameter
        // receives the view mapped to slot 4.
        super(bindingComponent, root, 0
                , (MonitorView) bindings[4]
                , (MonitorView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[1]
                , (AppCompatTextView) bindings[2]
        , (LinearLayout) bindings[5], (MonitorView) bindings[6], (MonitorView) bindings[7]);
        // These three views were found through their tags, so their tags are cleared here.
        this.cardLayout.setTag(null);
        this.divider.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x2.
     */
    private long dirtyFlags = -1L;

}
