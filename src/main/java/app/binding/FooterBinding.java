/*
 * Binds a footer built around a view animator and a frame container, with four more views found by
 * id, and wires one click listener to two of those views. setClickListener sets bit 0x1 and
 * invalidateAll sets bit 0x2 in dirtyFlags. executeBindings takes a locked snapshot, clears it and
 * applies the listener when either bit is set.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class FooterBinding extends MonitorStatusBinding2 {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Slots 2 to 5 are found by view id; slots 0 and 1, the animator and the container, are not in
     * this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvBookRefresh, 2);
        sViewsWithIds.put(R.id.bar_content, 3);
        sViewsWithIds.put(R.id.bar_more, 4);
        sViewsWithIds.put(R.id.bar_title, 5);
    }

    public FooterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2, then requests the rebind in which the listener
        // reaches the views.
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
        // Mask 0x3 is the listener bit 0x1 plus the invalidation bit 0x2; both views receive the
        // same listener, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.divider.setOnClickListener(clickListener);
            this.container.setOnClickListener(clickListener);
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
            // Overwrites any pending listener bit, but 0x2 alone still satisfies the 0x3 mask, so
            // the listener is reapplied.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private FooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six slots go up in the superclass's parameter order, not index order; the two
        // TextView slots, 3 and 5, share a type, so swapping them would compile but bind the wrong
        // views.
        super(bindingComponent, root, 0, (TextView) bindings[3], (View) bindings[2], (MonitorView) bindings[4], (FrameLayout) bindings[1], (ViewAnimator) bindings[0], (TextView) bindings[5]);
        // Clears the mapping tags on the two views that are not found by id.
        this.container.setTag(null);
        this.animator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
