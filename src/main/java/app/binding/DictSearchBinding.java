/*
 * Binds a search screen made of a coordinator root, an app bar holding an included reload layout,
 * a pager and several clickable layouts. The static tables tell mapBindings which array slot each
 * view or include lands in, and the private constructor casts those slots into the parent's
 * fields. Setting the click listener or invalidating sets bits in dirtyFlags under a lock and
 * requests a rebind. executeBindings then takes and clears those bits, and pushes the listener to
 * four layouts and the included binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.drarorel.client.R;
import com.google.android.material.appbar.AppBarLayout;

public class DictSearchBinding extends AppBarPagerBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots in all; slot 1, the app bar, holds the include, which is mapped into slot
        // 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"include_dict_search_appbar"}, new int[]{6}, new int[]{R.layout.include_dict_search_appbar});
        // Views found only by id take slots 7 to 12, after tagged views 0 to 5 and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchIcon, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.title2Text, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.pageText, 11);
        sViewsWithIds.put(R.id.dividerSpace, 12);
    }

    private final CoordinatorLayout rootLayout;
    /**
     * Bit 0x1 marks an include change, 0x2 a new click listener and 0x4 a full refresh; it starts
     * with every bit set until the constructor's invalidateAll sets it to 0x4.
     */
    private long dirtyFlags = -1L;

    public DictSearchBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 of the include is handled; returning true tells the framework a rebind is
     * needed.
     */
    private boolean onIncludeChanged(CursorBinding2 reloadBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means bits set while binding runs are kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // Mask 6 is 0x2 plus 0x4, so flags of 0x1 alone skip the listeners while 0x4 or 0x2
        // reapplies them.
        if ((dirtyFlags & 6L) != 0) {
            this.headerLayout.setOnClickListener(clickListener);
            this.leftLayout.setOnClickListener(clickListener);
            this.rightLayout.setOnClickListener(clickListener);
            this.bottomLayout.setOnClickListener(clickListener);
            this.reloadBinding.setClickListener(clickListener);
        }
        // Runs on every pass so pending work inside the include is applied even when only 0x1 was
        // set.
        executeBindingsOn(reloadBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (reloadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any earlier bits in favour of the full-refresh bit.
            dirtyFlags = 0x4L;
        }
        reloadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onIncludeChanged((CursorBinding2) object, fieldId);
        }
        return false;
    }

    private DictSearchBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Local field count 1 covers the single observed include; each cast index matches a slot
        // from the static tables.
        super(component, view, 1, (AppBarLayout) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[9], (View) bindings[12], (ViewPager) bindings[8], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (LinearLayout) bindings[2], (TextView) bindings[11], (LinearLayout) bindings[4], (TextView) bindings[10], (CursorBinding2) bindings[6]);
        this.appBarLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.bottomLayout.setTag(null);
        setContainedBinding(reloadBinding);
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // Called last so the first executeBindings applies the current listener, null at first, to
        // every target.
        invalidateAll();
    }
}
