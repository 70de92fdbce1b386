/*
 * Binds a title row inside a ConstraintLayout, holding a title text, a second text view and a
 * monitor view. The constructor maps four views, clears the tags on the title and the container,
 * and schedules a first rebind. setClickListener stores the listener and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings then puts the listener on the title text alone when
 * either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorTitleBinding2 extends MonitorItemBinding4 {

    private static final ViewDataBinding.IncludedLayouts includeLayouts;
    private static final SparseIntArray viewIdIndexes;
    private long dirtyFlags;

    public MonitorTitleBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includeLayouts, viewIdIndexes));
    }

    private MonitorTitleBinding2(DataBindingComponent component, View root, Object[] objects) {
        // Slot 0 is the root ConstraintLayout. Slots 2 and 3 are found by the ids in the static
        // block.
        super(component, root, 0, (AppCompatTextView) objects[1], (MonitorView) objects[3], (ConstraintLayout) objects[0], (AppCompatTextView) objects[2]);
        dirtyFlags = -1L;
        titleText.setTag(null);
        container2.setTag(null);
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
        // Announces property id 2 before the rebind, so observers learn of the new listener right
        // away.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            // Reading and clearing under one lock means a setClickListener call made during the
            // pass sets bit 1 again and leads to another pass.
            dirtyFlags = 0L;
        }
        View.OnClickListener listener = clickListener;
        // The second text view and the monitor view never receive this listener.
        if ((dirty & 3L) != 0L) {
            titleText.setOnClickListener(listener);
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
        viewIdIndexes.put(2131367022, 2);
        viewIdIndexes.put(2131367020, 3);
    }
}
