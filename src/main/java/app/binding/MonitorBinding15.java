/*
 * Binds a five-slot monitor view tree and applies one click listener to two of its views. The
 * constructor resolves the slots, clears binding tags and schedules a first bind. setClickListener
 * sets dirty bit 1, and executeBindings applies the listener when bit 1 or the full-rebind bit 2
 * is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorBinding15 extends MonitorAnimBinding3 {

    private static final IncludedLayouts sIncludes = null;
    /**
     * View ids fill slots 3 and 4; slots 1 and 2 are tagged views, and slot 0 is the root.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(2131365478, 3);
        sViewIds.put(2131365477, 4);
    }

    private final LinearLayoutCompat rootLayout;
    /**
     * All ones until the constructor's invalidateAll assigns 2.
     */
    private long dirtyFlags = -1L;

    public MonitorBinding15(DataBindingComponent bindingComponent, View bindingRoot) {
        this(bindingComponent, bindingRoot, ViewDataBinding.mapBindings(bindingComponent, bindingRoot, 5, sIncludes, sViewIds));
    }

    private MonitorBinding15(DataBindingComponent bindingComponent, View bindingRoot, Object[] bindingObjects) {
        super(bindingComponent, bindingRoot, 0, (LinearLayoutCompat) bindingObjects[1], (MonitorView) bindingObjects[4], (View) bindingObjects[3], (ViewAnimator) bindingObjects[2]);
        this.layoutCompat.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindingObjects[0];
        this.rootLayout.setTag(null);
        this.viewSwitcher.setTag(null);
        setRootTag(bindingRoot);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int index2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyMask = 0L;
        // Flags are swapped out under the lock, so a setClickListener call from another thread is
        // kept for the next pass.
        synchronized (this) {
            dirtyMask = dirtyFlags;
            dirtyFlags = 0L;
        }
        final View.OnClickListener jmClickListener = mClickListener;
        // Mask 3 is bits 1 and 2, so either a new listener or a full rebind reapplies it. For
        // example, after invalidateAll the mask is 2, and 2 & 3 = 2. A null listener is applied as
        // is.
        if ((dirtyMask & 3L) != 0L) {
            this.layoutCompat.setOnClickListener(jmClickListener);
            this.divider.setOnClickListener(jmClickListener);
        }
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

}
