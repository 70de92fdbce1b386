/*
 * Binds a list screen whose root is a state animator holding a swipe-to-load layout, a header
 * view, another plain view and a monitor view. The constructor maps five views, clears the tags on
 * the swipe layout and the animator, and schedules a first rebind. setClickListener stores the
 * listener and sets bit 1, and invalidateAll sets bit 2. executeBindings attaches the listener to
 * headerView alone when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.swipe.SwipeToLoadLayout;
import com.lanvarix.monitor.library.view.MonitorView;

public class SwipeMonitorBinding5 extends SwipeListBinding13 {

    private static final ViewDataBinding.IncludedLayouts includeLayouts;
    private static final SparseIntArray viewIdIndexes;
    private long dirtyFlags;

    public SwipeMonitorBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includeLayouts, viewIdIndexes));
    }

    private SwipeMonitorBinding5(DataBindingComponent component, View root, Object[] objects) {
        // Slots 0 and 1 are found by tag. Slots 2 to 4 are found by the ids in the static block.
        super(component, root, 0, (View) objects[3], (SwipeToLoadLayout) objects[1], (ViewAnimator) objects[0], (View) objects[2], (MonitorView) objects[4]);
        dirtyFlags = -1L;
        swipeLayout.setTag(null);
        stateAnimator.setTag(null);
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
        // Property id 2 is announced before the rebind is scheduled.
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
        if ((dirty & 3L) != 0L) {
            // Only headerView is wired; the swipe layout and the other views keep whatever
            // listeners they already have.
            headerView.setOnClickListener(listener);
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
        requestRebind();
    }

    static {
        includeLayouts = null;
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131373109, 2);
        viewIdIndexes.put(2131367798, 3);
        viewIdIndexes.put(2131373110, 4);
    }
}
