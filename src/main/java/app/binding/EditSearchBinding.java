/*
 * Applies one click listener to the title and icon views of a search input layout. setListener
 * sets dirty bit 1 and invalidateAll sets bit 0x2; each then requests a rebind. executeBindings
 * reads and zeroes the bits inside the instance lock and reapplies the listener when either bit
 * was set. Until that pass runs, hasPendingBindings returns true.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EditSearchBinding extends SearchInputBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids take slots 3 to 6 of the 7-slot array filled by mapBindings. Slot 0 is the root,
     * and slots 1 and 2 are found through binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_layout, 3);
        sViewsWithIds.put(R.id.input_view, 4);
        sViewsWithIds.put(R.id.clear_view, 5);
        sViewsWithIds.put(R.id.connect_view, 6);
    }

    /**
     * -1 keeps every bit set until the constructor narrows it to 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    public EditSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        // Only schedules the pass; the views still hold the old listener until executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset are done together under the lock, so no bit set by a concurrent
            // setListener is dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener listener = this.listener;
        // Example: invalidateAll alone leaves 0x2, and 0x2 & 0x3 is 2, so both views get the
        // current listener even if setListener was never called.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.titleView.setOnClickListener(listener);
            this.iconView.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        return false;
    }

    private EditSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (TextView) bindings[2], (ImageView) bindings[1],
                (FrameLayout) bindings[6], (View) bindings[5], (EditText) bindings[4]);
        // Tags are cleared on the two views located by tag and on the root. Ending with
        // invalidateAll makes the first pass apply the listener.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
