/*
 * Binding over three view slots, two RecyclerViews found by id and a ViewAnimator switcher found
 * by tag, with no listener or data to apply. Its dirtyFlags uses only bit 0: u() sets it in the
 * constructor and j() clears it, so s() reports pending work only until the first pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class PagerBinding2 extends RecyclerPairBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    // bit 0: full rebind requested
    private long dirtyFlags = -1L;

    static {
        viewIdsMap.put(2131369668, 1);
        viewIdsMap.put(2131369667, 2);
    }

    public PagerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdsMap));
    }

    private PagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (RecyclerView) bindings[1], (ViewAnimator) bindings[0]);
        switcher.setTag(null);
        F(root);
        u();
    }

    @Override
    protected void j() {
        // Nothing is bound, so a pass only needs to clear the flags; no snapshot is kept.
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
