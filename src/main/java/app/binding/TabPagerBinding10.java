/*
 * Gives the tab pager's menu bar the shared click listener. The constructor unpacks seven mapped
 * slots, five of them found by id, clears the menu bar's and the root's tags and requests a full
 * refresh. The setter and invalidateAll mark bits in dirtyFlags, and executeBindings sets the
 * listener when either is marked.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.drarorel.client.R;
import com.google.android.material.tabs.TabLayout;

public class TabPagerBinding10 extends TabbedPagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_wrapper, 2);
        sViewsWithIds.put(R.id.menu_bar, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.shadow_line, 5);
        sViewsWithIds.put(R.id.tab_pager, 6);
    }

    private final ConstraintLayout rootLayout;

    // field lifecycle
    private long dirtyFlags = -1;

    public TabPagerBinding10(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 is not in the id table, and 2 to 6 come from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TabPagerBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields (the 0), and each cast must match the parent's parameter in order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (View) bindings[5], (LinearLayout) bindings[1], (TextView) bindings[3], (TabLayout) bindings[4], (ViewPager) bindings[6]);
        this.menuBar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With no child bindings, only this object's flags decide the answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Writes the field first, then bit 0x1, so the next pass reads the new value.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and zeroes dirtyFlags under the lock before using the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 0x1 is the listener bit and 0x2 the refresh bit set by invalidateAll, and either passes
        // mask 0x3. After setClickListener(null), for example, the flags are 0x1 and the menu
        // bar's listener is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.menuBar.setOnClickListener(clickListener);
        }
    }
}
