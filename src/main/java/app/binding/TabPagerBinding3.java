/*
 * Binding for a tab pager with an icon, a text view, a TabLayout and a ViewPager under a linear
 * layout root. setClickListener stores the listener and sets bit 0x1, and u() sets the full-pass
 * bit 0x2. j() swaps the flags to zero under the lock and, when either bit was set, puts the
 * listener on the icon only.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TabPagerBinding3 extends TabViewPagerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131373277, 2);
        sViewsWithIds.put(2131373276, 3);
        // Slots 2 to 4 come from this map; slot 1, the icon, is located by tag, which the
        // constructor resets to null.
        sViewsWithIds.put(2131373278, 4);
    }
    private final android.widget.LinearLayout rootLayout;

    public TabPagerBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TabPagerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.icon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        F(root);
        u();
    }

    /**
     * The initializer runs before the constructor body, so the constructor's u() call replaces -1
     * with 0x2.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void u() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        C();
    }

    @Override
    public boolean s() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean y(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        c(2);
        super.C();
    }

    @Override
    protected void j() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.view.View.OnClickListener clickListener = this.mClickListener;

        // Example: calling setClickListener twice before a pass leaves the flags at 0x1, and the
        // pass applies only the latest listener, because j() reads mClickListener after taking the
        // flags.
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
