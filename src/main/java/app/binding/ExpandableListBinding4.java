/*
 * Binds a layout holding an ExpandableListView, a ViewAnimator and several other views, and passes
 * seven mapped views to ExpandableListBinding3. One shared click listener goes to listContainer
 * and dividerView. setClickListener sets dirty bit 0x1 and requests a rebind, and invalidateAll
 * sets 0x2. executeBindings swaps the flags for zero under the lock and applies the listener when
 * either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ExpandableListBinding4 extends ExpandableListBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 6 of the mapped array are filled from these view ids. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365385, 3);
        sViewsWithIds.put(2131365388, 4);
        sViewsWithIds.put(2131365386, 5);
        sViewsWithIds.put(2131365384, 6);
    }

    private final LinearLayout root;

    /**
     * Starts at -1 but is set to 0x2 by the invalidateAll call at the end of the constructor.
     */
    private long mDirtyFlags = -1;

    public ExpandableListBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ExpandableListBinding4(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (LinearLayout) objects[1], (ExpandableListView) objects[6], (View) objects[3], (LinearLayout) objects[5], (ViewAnimator) objects[2], (TextView) objects[4]);
        this.listContainer.setTag(null);
        this.viewAnimator.setTag(null);
        this.root = (LinearLayout) objects[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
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
            // Copying and zeroing the flags in one synchronized block means a setter that runs
            // during this pass leaves its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.listContainer.setOnClickListener(clickListener);
            // dividerView gets the same listener as listContainer, and a null listener clears the
            // handler on both.
            this.dividerView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This holds true from construction until the first executeBindings, because the
            // constructor leaves 0x2 set.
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
        // No observable fields are tracked, since the local field count passed up is 0. Every
        // change is therefore reported as unhandled.
        return false;
    }
}
