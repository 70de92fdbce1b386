/*
 * Attaches a click listener to the container of a LinearLayoutCompat screen holding a tab layout
 * and a view pager. A five-slot array is mapped, with slots 2 to 4 matched by id. setClickListener
 * sets bit 0x1 and u() sets bit 0x2, and j() applies mClickListener to container whenever either
 * bit was pending.
 */
package app.binding;

import android.view.View;

public class TabPagerBinding19 extends TabPagerBinding18  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365086, 2);
        sViewsWithIds.put(2131365085, 3);
        sViewsWithIds.put(2131365087, 4);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mRoot;
    // variables
    private long mDirtyFlags = -1L;

    public TabPagerBinding19(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots cover indices 0 to 4, and 4 is the highest index read below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TabPagerBinding19(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Only container, the single listener target, and the root have their tags cleared.
        this.container.setTag(null);
        this.mRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mRoot.setTag(null);
        this.setRootTag(root);
        this.u();
    }
    public boolean s() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void u() {
        synchronized (this) {
            // This replaces any pending bits, which is harmless since 0x2 alone passes the 0x3
            // mask.
            this.mDirtyFlags = 0x2L;
        }
        C();
    }
    @Override
    protected boolean y(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // The listener is stored before the locked bit update, so the j() consuming bit 0x1 sees
        // it.
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        c(2);
        super.C();
    }
    @Override
    protected void j() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags in the same locked step means a setter call that lands afterwards
            // starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // For example, setClickListener on a clean binding leaves 0x1, and 0x1 & 0x3 = 1, so
        // container gets the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
    }
}
