/*
 * Binds a tab-pager layout by resolving six views from the root, handing them to the superclass,
 * and starting with every binding marked dirty. The only bound value is a click listener.
 * setClickListener stores it and sets a dirty bit, and the next executeBindings pass attaches it
 * to the image view from slot 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

public class Pager2TabBinding extends IconTabPagerBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdToIndex;

    static {
        includedLayouts = null;
        // Only slots 2 to 5 are found by view id here; mapBindings fills slots 0 and 1 from the
        // views' binding tags, and the constructor clears those tags afterwards.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.tab_pager_page_icon, 2);
        viewIdToIndex.put(R.id.tab_pager_page_vp, 3);
        viewIdToIndex.put(R.id.tab_pager_page_divider, 4);
        viewIdToIndex.put(R.id.tab_pager_page_tab_host, 5);
    }

    private final LinearLayoutCompat tabContainer;
    /**
     * Bit 0x1 marks a changed click listener and bit 0x2 a full invalidation; the starting -1 is
     * overwritten with 0x2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public Pager2TabBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdToIndex));
    }

    private Pager2TabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (android.view.View) bindings[4], (androidx.viewpager2.widget.ViewPager2) bindings[3], (com.google.android.material.tabs.TabLayout) bindings[5], (android.widget.RelativeLayout) bindings[2]);
        this.iconImage.setTag(null);
        this.tabContainer = (LinearLayoutCompat) bindings[0];
        this.tabContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still
            // passes the 0x3 test in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // With bit 0x1 set, the listener is reapplied even when nothing else changed: flags 0
            // become 0x1, and 0x1 & 0x3 is nonzero.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter called during the pass sets fresh
        // bits and gets another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Either bit triggers the update; a null listener is passed on as is, which removes any
        // earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconImage.setOnClickListener(clickListener);
        }
    }
}
