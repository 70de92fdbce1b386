/*
 * Binds a view-pager tab layout, with five views resolved from the root and passed to the
 * superclass, and the binding starts fully dirty. A click listener is the only bound value:
 * setClickListener stores and flags it, and executeBindings later attaches it to contentLayout,
 * taken from slot 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

public class ViewPagerTabBinding2 extends TabHostBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdToIndex;

    static {
        includedLayouts = null;
        viewIdToIndex = new SparseIntArray();
        // Slots 2 to 4 come from view ids; slots 0 and 1 come from binding tags, which is why both
        // views' tags are set to null in the constructor.
        viewIdToIndex.put(R.id.view_pager_tab_tab_host, 2);
        viewIdToIndex.put(R.id.view_pager_tab_divider, 3);
        viewIdToIndex.put(R.id.view_pager_tab_vp, 4);
    }

    private final LinearLayout container;
    /**
     * Uses the same two bits: 0x1 for the listener and 0x2 for invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ViewPagerTabBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdToIndex));
    }

    private ViewPagerTabBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1], (androidx.viewpager.widget.ViewPager) bindings[4], (com.google.android.material.tabs.TabLayout) bindings[2], (android.widget.TextView) bindings[3]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // This runs last so that the first pass sees flag 0x2 and binds the listener, which is
        // still null at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x2 the constructor leaves until the
            // first pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of property id 2 are notified before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking a copy and clearing the flags lets a setter called mid-pass queue a further
            // pass.
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // For example, calling setClickListener on a fresh binding gives flags 0x2 | 0x1 = 0x3, so
        // this test passes once and the flags are back at 0.
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentLayout.setOnClickListener(clickListener);
        }
    }
}
