/*
 * Binds a monitor-view layout inside a view switcher and gives one click listener to the divider
 * view only. mapBindings returns 3 slots: the tagged switcher at 0 and two id-mapped views at 1
 * and 2. setClickListener sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and
 * clears both under the lock, then applies the listener if either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorListBinding6 extends MonitorWebBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is later cast to a plain View and slot 2 to MonitorView in the private
        // constructor.
        sViewsWithIds.put(2131370995, 1);
        sViewsWithIds.put(2131370994, 2);
    }

    public MonitorListBinding6(final DataBindingComponent component, final View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private MonitorListBinding6(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 declares no observed fields, so onFieldChange returns false for every index.
        super(bindingComponent, root, 0, (MonitorView) bindings[2], (View) bindings[1], (ViewAnimator) bindings[0]);
        mDirtyFlags = -1L;
        switcher.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final View.OnClickListener clickListener = this.clickListener;
        // Example: a fresh binding holds 0x2 from invalidateAll, and setClickListener makes it
        // 0x3; either bit passes the 0x3 mask.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            divider.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        return false;
    }
}
