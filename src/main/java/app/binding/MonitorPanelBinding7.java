/*
 * Binds a six-slot layout with text, divider, monitor, frame and animator views, and routes one
 * click listener to the divider and the frame. Slots 2 through 5 are found by view id, while slot
 * 1 and the root are found by their tags. setClickListener and invalidateAll set dirty bits and
 * request a rebind, and executeBindings clears the bits under the lock before it applies the
 * listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;

import com.lanvarix.monitor.library.view.MonitorView;

/**
 * Binds the click listener to the divider and frame views. The layout root in slot 0 is the
 * ViewAnimator handed to the superclass, so no separate root field is kept.
 */
public class MonitorPanelBinding7 extends MonitoredTextBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131369164, 2);
        sViewsWithIds.put(2131369163, 3);
        sViewsWithIds.put(2131369165, 4);
        sViewsWithIds.put(2131366702, 5);
    }

    /**
     * Bit 0x1 means a new listener and 0x2 a full invalidation. The initializer runs before the
     * constructor body, whose invalidateAll call sets this field to 0x2.
     */
    private long mDirtyFlags = -1L;

    public MonitorPanelBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MonitorPanelBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is given as a MonitorView and slot 1 as a FrameLayout. The casts must match the
        // layout's views, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[3], (View) bindings[2], (MonitorView) bindings[4], (FrameLayout) bindings[1], (ViewAnimator) bindings[0]);
        this.monitorView.setTag(null);
        this.flipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        // When either bit is set, for example 0x2 after construction, both views get the listener.
        // No other view receives it.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.dividerView.setOnClickListener(clickListener);
            this.frameLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed here, so this always reports no change.
        return false;
    }

}
