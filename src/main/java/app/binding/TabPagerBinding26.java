/*
 * Binds a LinearLayout root that holds a TabLayout and a ViewPager, both matched by id. No values
 * are bound, so executeBindings only clears dirtyFlags. invalidateAll sets bit 2 and schedules
 * that pass, and hasPendingBindings reports true only until the pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class TabPagerBinding26 extends TabPagerBinding25 {

    private static final ViewDataBinding.IncludedLayouts includeLayouts;
    private static final SparseIntArray viewIdIndexes;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    public TabPagerBinding26(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includeLayouts, viewIdIndexes));
    }

    private TabPagerBinding26(DataBindingComponent component, View root, Object[] objects) {
        // Slot 0 is the root. Slots 1 and 2 come from the id table in the static block.
        super(component, root, 0, (TabLayout) objects[1], (ViewPager) objects[2]);
        dirtyFlags = -1L;
        rootLayout = (LinearLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int id) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
    public void invalidateAll() {
        synchronized (this) {
            // No code here tests individual bits; any non-zero value marks work as pending.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    static {
        includeLayouts = null;
        viewIdIndexes = new SparseIntArray();
        // Each id maps to the slot handed to the parent: slot 1 is the TabLayout and slot 2 is the
        // ViewPager.
        viewIdIndexes.put(2131373158, 1);
        viewIdIndexes.put(2131374228, 2);
    }
}
