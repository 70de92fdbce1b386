/*
 * Binds a layout whose root view is a view animator and gives one click listener to two of its
 * views. The constructor collects the views through mapBindings, hands them to the parent class's
 * fields, and calls invalidateAll to schedule the first pass. setClickListener and invalidateAll
 * each set a bit in dirtyFlags under the object lock. executeBindings takes and clears those bits,
 * and reapplies the listener when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;
import com.lanvarix.monitor.library.view.MonitorView;

public class AdvertPanelBinding extends MonitorPanelBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array. The root and
     * the tagged title view fill slots 0 and 1.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.al_, 2);
        viewIdsMap.put(R.id.advertMonitor, 3);
    }

    /**
     * The -1 start value is overwritten by invalidateAll in the constructor. Bit 1 means a new
     * click listener and bit 2 means a full invalidation.
     */
    private long dirtyFlags = -1;

    public AdvertPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdsMap));
    }

    private AdvertPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (MonitorView) bindings[3], (View) bindings[2], (ViewAnimator) bindings[0]);
        // Clears the binding tags that mapBindings used to find these views, so they are not read
        // as binding tags again.
        this.titleView.setTag(null);
        this.switcher.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first executeBindings applies the current listener, which may still be
        // null.
        invalidateAll();
    }

    @Override
    public void setClickListener(OnClickListener clickListener) {
        // The listener is stored before the bit is set, so a rebind that sees the bit also sees
        // the new listener.
        this.clickListener = clickListener;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change made
            // during this pass schedules its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnClickListener clickListener = this.clickListener;
        // Mask 3 covers both bits. After construction the flags are 2, and after setClickListener
        // they include 1, so either case reapplies the listener.
        if ((dirtyFlags & 3L) != 0L) {
            this.titleView.setOnClickListener(clickListener);
            this.dividerView.setOnClickListener(clickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
