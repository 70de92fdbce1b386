/*
 * Binds a status layout with a ViewAnimator root, a FrameLayout, a MonitorView, two TextViews and
 * a divider to TextPanelBinding's fields, and keeps the click listener on the divider and the
 * frame. Construction fills six slots, clears the tags of the two tag-located views and forces a
 * first rebind. Listener changes set 0x1, invalidation sets 0x2, and executeBindings reapplies the
 * listener whenever either bit is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorStatusBinding extends TextPanelBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots 2 to 5 are located by view id; slots 0 and 1 come from tags.
        viewIdMap.put(2131365266, 2);
        viewIdMap.put(2131365265, 3);
        viewIdMap.put(2131365267, 4);
        viewIdMap.put(2131366702, 5);
    }

    public MonitorStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // OR-ed so that a pending invalidate survives.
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
        // Reapplied for 0x1, 0x2 or 0x3, so after construction both views get the current listener
        // even if it was never set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.divider.setOnClickListener(clickListener);
            this.frameLayout.setOnClickListener(clickListener);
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

    private MonitorStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is 3, 2, 4, 1, 0, 5, which follows the parent's constructor, not the
        // slot order.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (View) bindings[2]
                , (MonitorView) bindings[4]
                , (FrameLayout) bindings[1]
                , (ViewAnimator) bindings[0]
                , (TextView) bindings[5]
        );
        // Slot 1 (the frame) and slot 0 (the animator) were found by tag, so their tags are
        // cleared.
        this.frameLayout.setTag(null);
        this.contentAnimator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * All bits are set until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

}
