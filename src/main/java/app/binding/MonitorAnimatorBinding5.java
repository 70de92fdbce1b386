/*
 * Binds a view animator whose inner content holds a left view, a right view and a monitor view.
 * The constructor maps five views, clears the tags on the animator and the inner LinearLayout, and
 * schedules a first rebind. setClickListener stores the listener and sets bit 1, and invalidateAll
 * sets bit 2. executeBindings applies the listener to the left and right views whenever either bit
 * was set, then leaves all flags cleared.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorAnimatorBinding5 extends MonitorPanelBinding25 {

    private static final ViewDataBinding.IncludedLayouts includeLayouts;
    private static final SparseIntArray viewIdIndexes;
    private long dirtyFlags;
    private final LinearLayout contentRoot;

    public MonitorAnimatorBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includeLayouts, viewIdIndexes));
    }

    private MonitorAnimatorBinding5(DataBindingComponent component, View root, Object[] objects) {
        // Slot 0, the animator, is the root. Slots 2 to 4 are matched by the ids in the static
        // block.
        super(component, root, 0, (MonitorView) objects[4], (View) objects[2], (View) objects[3], (ViewAnimator) objects[0]);
        dirtyFlags = -1L;
        viewAnimator.setTag(null);
        contentRoot = (LinearLayout) objects[1];
        contentRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int id) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener view) {
        clickListener = view;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Observers of property id 2 are notified before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        View.OnClickListener listener = clickListener;
        // Example: after only setClickListener, dirty = 1 and 1 & 3 = 1, so both views receive the
        // new listener.
        if ((dirty & 3L) != 0L) {
            leftView.setOnClickListener(listener);
            rightView.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Schedules the pass; with bit 2 set, executeBindings reapplies the current listener even
        // if it was never changed.
        requestRebind();
    }

    static {
        includeLayouts = null;
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131366346, 2);
        viewIdIndexes.put(2131366347, 3);
        viewIdIndexes.put(2131366345, 4);
    }
}
