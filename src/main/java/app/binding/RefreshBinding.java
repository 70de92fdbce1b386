/*
 * Binding over four view slots with nothing to bind. Slots 2 and 3 are found by id, and slots 0
 * and 1 (rootLayout and swipeLayout) by tag; both of those tags are cleared once read. dirtyFlags
 * holds only bit 0, which u() sets during construction and j() clears, so s() is true only until
 * the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.swipe.SwipeToLoadLayout;
import com.lanvarix.monitor.library.view.MonitorView;

public class RefreshBinding extends SwipeLoadBinding3 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    // bit 0: full rebind requested
    private long dirtyFlags = -1L;

    /**
     * Kept in this class rather than passed to SwipeLoadBinding3, whose constructor receives only
     * slots 1–3.
     */
    private final ConstraintLayout rootLayout;

    static {
        viewIdsMap.put(2131373109, 2);
        viewIdsMap.put(2131373110, 3);
    }

    public RefreshBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsMap));
    }

    private RefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SwipeToLoadLayout) bindings[1], (View) bindings[2], (MonitorView) bindings[3]);
        swipeLayout.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        F(root);
        u();
    }

    @Override
    protected void j() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean s() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void u() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        C();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
