/*
 * Binds a twelve-slot tab screen and forwards one click listener to three views. The constructor
 * maps the views, passes eleven to the superclass, clears the tags of the three listener targets
 * and the root, and calls invalidateAll. Under the instance lock, setClickListener sets 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags, rewiring the three listeners
 * when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.drarorel.client.R;
import com.google.android.material.tabs.TabLayout;
import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorTabBinding extends TabPagerBinding11 {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Ids fill slots 4 to 11, slots 1 to 3 come from tags and the root is at slot 0, so
        // mapBindings is asked for 12 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cover_icon, 4);
        viewsWithIds.put(R.id.files_tab, 5);
        viewsWithIds.put(R.id.short_tab, 6);
        viewsWithIds.put(R.id.monitor_icon, 7);
        viewsWithIds.put(R.id.tab_three, 8);
        viewsWithIds.put(R.id.tab_four, 9);
        viewsWithIds.put(R.id.short_view, 10);
        viewsWithIds.put(R.id.view_pager, 11);
    }

    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;

    // dirty flags
    private long dirtyFlags = 0xffffffffffffffffL;

    public MonitorTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private MonitorTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. This binding observes no fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (TabLayout) bindings[10]
            , (View) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (MonitorView) bindings[8]
            , (ViewPager2) bindings[11]
            );
        this.backIcon.setTag(null);
        this.tabThree.setTag(null);
        this.tabFour.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces all bits, including the all-ones start value, and still passes the
                // 0x3 test in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the click listener variable
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of the binding are told that property 2 changed before the rebind is
        // scheduled. The views themselves change only in executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a listener set during
            // the pass leaves 0x1 for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Example: 0x1 & 0x3 = 0x1, so all three views get the current listener, which may be
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backIcon.setOnClickListener(clickListener);
            this.tabThree.setOnClickListener(clickListener);
            this.tabFour.setOnClickListener(clickListener);
        }
    }
}
