/*
 * Binds a tabbed pager screen by mapping four slots, keeping slot 0 as the root layout and handing
 * the icon, pager and tab views to the parent. setClickListener stores a listener under bit 0x1,
 * and invalidateAll sets 0x2. executeBindings copies and clears those bits under the lock and
 * gives the listener to the icon when either is set. There are no includes or observed fields, so
 * dirtyFlags alone decides whether work is pending.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TabPagerBinding8 extends PagerTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 2 and 3 are found by view id. Slots 0 and 1 are found by the binding tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pager_tab, 2);
        sViewsWithIds.put(R.id.pager_view, 3);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    /**
     * Starts with every bit set, so the first pass applies the listener.
     */
    private long dirtyFlags = -1;

    public TabPagerBinding8(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener SourceListener) {
        this.clickListener = SourceListener;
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
            // Copying and clearing the flags in one locked step keeps a concurrent
            // setClickListener from being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // After the constructor's invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so
        // the icon receives the listener, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The parent receives slots 1, 3 and 2 in that order. Slot 0 is kept here.
     */
    private TabPagerBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[3]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
        );
        this.icon.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x2 so that the first pass runs even if no listener is ever set.
        invalidateAll();
    }

}
