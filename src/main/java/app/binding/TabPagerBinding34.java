/*
 * Binds a layout with a TabLayout and a ViewPager under a LinearLayout root. It has no variables
 * or listeners, so a binding pass only clears a single invalidation bit. mapBindings fills three
 * slots: the root from its binding tag and the two widgets from their ids.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.drarorel.client.R;
import com.google.android.material.tabs.TabLayout;

public class TabPagerBinding34 extends TabPagerBinding32 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.layout_tab_pager_page_tab_host, 1);
        viewIdToIndex.put(R.id.layout_tab_pager_page_vp, 2);
    }

    /**
     * Only bit 0x1 is used, and only invalidateAll sets it.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout container;

    public TabPagerBinding34(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdToIndex));
    }

    private TabPagerBinding34(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager) bindings[2]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Makes hasPendingBindings report true until the next executeBindings runs.
            dirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to set on the views, so clearing the bits is all a pass does, and
        // hasPendingBindings turns false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
