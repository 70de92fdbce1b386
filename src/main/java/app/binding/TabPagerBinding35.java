/*
 * Binds a ConstraintLayout tab pager screen and attaches one click listener to its navLeft and
 * navRight views. With no included layouts there are no children to cascade to, and onFieldChange
 * always returns false. Writes to mDirtyFlags in setClickListener and invalidateAll, and the
 * read-and-clear in executeBindings, hold the instance lock, so a change made during a pass stays
 * marked for the next one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
public class TabPagerBinding35 extends TabPagerBinding33 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four id lookups fill slots 3 to 6 of the eight-slot array.
        sViewsWithIds.put(2131366258, 3);
        sViewsWithIds.put(2131366272, 4);
        sViewsWithIds.put(2131366260, 5);
        sViewsWithIds.put(2131366273, 6);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    // 0x1: click listener changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public TabPagerBinding35(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TabPagerBinding35(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.view.View) bindings[5], (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[2], (com.google.android.material.tabs.TabLayout) bindings[4], (androidx.viewpager.widget.ViewPager) bindings[6], (TabLayout) bindings[7]);
        this.navLeft.setTag(null);
        this.navRight.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // The full-rebind bit 0x2 replaces whatever was set, including the -1 initial value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // A rebind is only requested here; the views get the listener when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // Either bit passes 0x3; a null listener set this way removes click handling from both
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.navLeft.setOnClickListener(clickListener);
            this.navRight.setOnClickListener(clickListener);
        }
    }
}
