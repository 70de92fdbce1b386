/*
 * Concrete binding for a LinearLayout root that holds a ListView found by id. It binds no
 * variables, so its only state is the dirty flag that records whether a pass is pending.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListBinding7 extends ReaderListViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ListView has no layout tag and is found by id into slot 1. Slot 0 is the root, which
        // gives the count of 2 passed to mapBindings.
        sViewsWithIds.put(R.id.listView, 1);
    }

    public ListBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only clears the flags, so hasPendingBindings returns false
        // afterwards.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending pass, and 1 is the only bit this class uses.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, Object field, int bindIndex) {
        return false;
    }

    private ListBinding7(DataBindingComponent bindingComponent, View root, Object[] bindView) {
        super(bindingComponent, root, 0, (ListView) bindView[1]);
        this.mboundView0 = (LinearLayout) bindView[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
}
