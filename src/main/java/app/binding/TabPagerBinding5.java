/*
 * Applies one click listener to the logo view above a tab layout and view pager. setListener sets
 * dirty bit 0x1 and invalidateAll sets bit 0x2, and each requests a rebind. executeBindings reads
 * and clears the bits under the instance lock and reapplies the listener when either bit was set.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class TabPagerBinding5 extends TabPagerBinding4 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids take slots 2 and 3 of the 4-slot mapBindings array. Slot 0 is the root, and slot
     * 1, the logo, comes from its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab_container, 2);
        sViewsWithIds.put(R.id.tab_content, 3);
    }

    /**
     * -1 counts as fully dirty until the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRoot;

    public TabPagerBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(2);
        // Schedules the pass; the logo keeps its old listener until executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // One locked step so a concurrent setListener either lands in this pass or stays set
            // for the next.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener listener = this.listener;
        // Example: flags 0x1 give 0x1 & 0x3 = 1, so the logo gets the listener. At 0 the pass does
        // nothing.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.logoView.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read is made under the lock so bits set from other threads are seen.
            if (mDirtyFlags != 0L) {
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

    private TabPagerBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TabLayout) bindings[2], (ViewPager) bindings[3]);
        // Clears the tags mapBindings read. The final invalidateAll makes the first pass bind the
        // logo.
        this.logoView.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
