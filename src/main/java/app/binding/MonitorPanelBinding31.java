/*
 * Maps a three-view monitor layout into the MonitorBinding30 base and applies a click listener to
 * the base's contentView. The listener setter marks bit 0x1 and requests a rebind; executeBindings
 * clears the flags under the lock and applies the listener when the listener or invalidate bit is
 * set. Nothing is observed, so field changes never trigger work.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MonitorPanelBinding31 extends MonitorBinding30 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 are found by id; slot 0, the ViewAnimator, is not in this table.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.monitorView, 2);
    }
    // 0x1: click listener, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public MonitorPanelBinding31(DataBindingComponent bindingComponent, View root) {
        // Three slots, indices 0 to 2, unpacked by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MonitorPanelBinding31(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the base as the ViewAnimator, the same view whose tag is cleared below.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (com.lanvarix.monitor.library.view.MonitorView) bindings[2]
                , (android.widget.ViewAnimator) bindings[0]);
        this.animator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener Listener) {
        // Writes the base's mClickListener field, which executeBindings reads back.
        this.mClickListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Listener = this.mClickListener;

        // 0x3 matches either bit, for example a fresh listener (0x1) or the first bind after
        // invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            contentView.setOnClickListener(Listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending until executeBindings zeroes the flags.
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
        // Zero local fields, so there is nothing to handle.
        return false;
    }

}
