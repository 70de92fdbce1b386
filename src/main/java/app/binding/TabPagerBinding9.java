/*
 * Connects a layout rooted in a LinearLayout to the fields of TabPagerBinding7, and gives one
 * click listener to thirdLayout and footerLayout. A nine-slot array from mapBindings feeds the
 * superclass constructor. The two listener targets and the root then lose their tags, and
 * invalidateAll forces a first binding pass. After that, setClickListener sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings swaps the flags to 0 under lock and applies the listener
 * when either bit is present.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class TabPagerBinding9 extends TabPagerBinding7 {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 8 come from this id table; slots 1 and 2 are cast to LinearLayout by the
        // private constructor without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131369457, 3);
        sViewsWithIds.put(2131369456, 4);
        sViewsWithIds.put(2131369453, 5);
        sViewsWithIds.put(2131369454, 6);
        sViewsWithIds.put(2131365521, 7);
        sViewsWithIds.put(2131365520, 8);
    }

    private long dirtyFlags = -1L;

    private final LinearLayout mboundView0;

    public TabPagerBinding9(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Only two views get the listener here; after invalidateAll the flags are 0x2, and 0x2 &
        // 0x3 = 2, so a refresh reapplies the listener even when it has not changed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.thirdLayout.setOnClickListener(clickListener);
            this.footerLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since 0 is passed as the count, so every id falls
        // through to false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    private TabPagerBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ViewPager) bindings[8],
                (TabLayout) bindings[7],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[2],
                (ViewAnimator) bindings[4],
                (TextView) bindings[3],
                (LinearLayout) bindings[1]);
        this.thirdLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
