/*
 * Binds a navigator screen with a status bar, a pager, guidelines, view animators and several
 * linear layouts, routing one click listener to four views. A 19-slot array from mapBindings feeds
 * eighteen views to MainPagerBinding, while slot 0 stays here as the root. Each listener change or
 * full invalidation sets dirtyFlags and asks for a rebind. executeBindings drains the flags under
 * the lock and reapplies the listener when either low bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.drarorel.client.core.navigator.view.StatusBar;

public class MainNavigatorBinding extends MainPagerBinding {

    // Included layouts
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = null;

        // Fills slots 5 to 18; slots 0 to 4 are not in this table.
        sViewsWithIds.put(2131368170, 5);
        sViewsWithIds.put(2131368182, 6);
        sViewsWithIds.put(2131368181, 7);
        sViewsWithIds.put(2131368174, 8);
        sViewsWithIds.put(2131368172, 9);
        sViewsWithIds.put(2131373128, 10);
        sViewsWithIds.put(2131369845, 11);
        sViewsWithIds.put(2131369846, 12);
        sViewsWithIds.put(2131373129, 13);
        sViewsWithIds.put(2131369847, 14);
        sViewsWithIds.put(2131373130, 15);
        sViewsWithIds.put(2131369848, 16);
        sViewsWithIds.put(2131373132, 17);
        sViewsWithIds.put(2131368183, 18);
    }

    // Pending-binding flags: 0x1 click listener changed, 0x2 invalidate all
    private long dirtyFlags = -1;

    // Views
    private final ConstraintLayout rootLayout22;

    public MainNavigatorBinding(DataBindingComponent bindingComponent, View root) {
        // 19 sizes the bindings array, covering slots 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long localFieldDirtyFlags;

        synchronized (this) {
            localFieldDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        View.OnClickListener clickListener = mClickListener;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 0x2, so all four views get the
        // listener even when it is null, which clears their handlers.
        if ((localFieldDirtyFlags & 0x3) != 0) {
            backIcon.setOnClickListener(clickListener);
            searchIcon.setOnClickListener(clickListener);
            navItemTwo.setOnClickListener(clickListener);
            navItemFour.setOnClickListener(clickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports only this binding's own flags, since it contains no other binding.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A pending 0x1 bit is dropped here, but 0x2 triggers the same listener step.
            dirtyFlags = (0x1 << 1);
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private MainNavigatorBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The cast order must match the parameters of the MainPagerBinding constructor; a slot
        // that holds another view type fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (StatusBar) bindings[5]
                , (LinearLayoutCompat) bindings[9]
                , (AppCompatTextView) bindings[8]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[7]
                , (ConstraintLayout) bindings[6]
                , (ViewPager) bindings[18]
                , (Guideline) bindings[11]
                , (Guideline) bindings[12]
                , (Guideline) bindings[14]
                , (Guideline) bindings[16]
                , (ViewAnimator) bindings[10]
                , (ViewAnimator) bindings[13]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[3]
        );
        this.backIcon.setTag(null);
        this.searchIcon.setTag(null);
        // Slot 0 holds the root layout, which only this class keeps.
        this.rootLayout22 = (ConstraintLayout) bindings[0];
        this.rootLayout22.setTag(null);
        this.navItemTwo.setTag(null);
        this.navItemFour.setTag(null);
        setRootTag(root);
        // Runs after all tags are cleared and all fields are set, so the first pass starts from a
        // complete binding.
        invalidateAll();
    }
}
