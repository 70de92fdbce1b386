/*
 * Binds a tab pager layout in which a tab container, a TabLayout and a ViewPager sit under a
 * LinearLayout root. Its only bound value is a click listener set on the tab container.
 * setClickListener sets bit 1, u() sets bit 2, and j() applies the listener when either bit is
 * present.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class TabPagerBinding13 extends TabPagerBinding12 {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // The ids fill slot 2, the TabLayout, and slot 3, the ViewPager. Slot 0 is the root and
        // slot 1 the tab container.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131364920, 2);
        viewsWithIds.put(2131364919, 3);
    }

    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public TabPagerBinding13(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        c(2);
        super.C();
    }

    @Override
    protected void j() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // After construction the flags are 2, and 2 & 3 = 2, so the container gets the listener
        // even while it is null.
        if ((dirtyFlags & 3L) != 0L) {
            tabContainer.setOnClickListener(clickListener);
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
    public void u() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        C();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, because localFieldCount is 0 and no observables are
        // registered.
        return false;
    }

    private TabPagerBinding13(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent takes the container, the pager and then the tab layout, so the slots are
        // passed as 1, 3, 2.
        super(bindingComponent, view, 0, ((LinearLayout) bindings[1]), ((ViewPager) bindings[3]), ((TabLayout) bindings[2]));
        tabContainer.setTag(null);
        rootLayout = ((LinearLayout) bindings[0]);
        rootLayout.setTag(null);
        F(view);
        u();
    }
}
