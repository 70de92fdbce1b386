/*
 * Binds a drawer layout that holds two included layouts and passes one click listener into both.
 * Construction maps the root and the two includes into three slots and passes them to the parent.
 * It then registers the includes as contained bindings and schedules a first full pass. Setting
 * the listener or invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings
 * reads and clears those bits, re-applies the listener only when bit 2 or 3 is set, and always
 * runs both includes' pending bindings afterwards.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.drarorel.client.R;

public class DictSearchDrawerBinding extends DrawerBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, holds both includes. Their bindings land in slots 1 and 2, which the
        // constructor casts to AppBarPagerBinding and ConstraintFrameBinding2.
        sIncludes.setIncludes(0, new String[]{"include_dict_search_base_holder", "include_dict_search_base_drawer"}, new int[]{1, 2}, new int[]{R.layout.include_dict_search_base_holder, R.layout.include_dict_search_base_drawer});
        sViewsWithIds = null;
    }

    // bit 0: holder include changed, bit 1: drawer include changed, bit 2: listener set, bit 3: full invalidation
    private long mDirtyFlags = -1L;

    public DictSearchDrawerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DictSearchDrawerBinding(DataBindingComponent bindingComponent,
                                    View root,
                                    Object[] bindings) {
        super(bindingComponent, root, 2,
                (DrawerLayout) bindings[0],
                (ConstraintFrameBinding2) bindings[2],
                (AppBarPagerBinding) bindings[1]);
        // Clears the binding tag that mapBindings used to locate the root drawer view.
        this.drawer.setTag(null);
        // Registers each include as contained in this binding, so that invalidateAll below can
        // reach them through navHeader and sideMenu.
        setContainedBinding(this.sideMenu);
        setContainedBinding(this.navHeader);
        setRootTag(root);
        // Starts from the full-invalidation bit alone, so the first pass applies the current
        // listener to both includes. That listener is null until one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses assignment, not OR, so any earlier bits are replaced. Bit 3 alone already
            // selects every branch in executeBindings.
            mDirtyFlags = 0x8L;
        }
        // The includes keep their own dirty state, so they must be invalidated explicitly as well.
        this.navHeader.invalidateAll();
        this.sideMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own flags under the lock first. The includes are asked
            // afterwards, outside it, so work left in either include still counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.navHeader.hasPendingBindings()) {
            return true;
        }
        if (this.sideMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the holder include and 1 is the drawer include. Any other id is
        // ignored and reported as unchanged.
        switch (localFieldId) {
            case 0:
                return onSearchHolderChanged((AppBarPagerBinding) object, fieldId);
            case 1:
                return onSearchDrawerChanged((ConstraintFrameBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onSearchHolderChanged(AppBarPagerBinding searchHolder, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the include sets bit 0, and returning true asks for a rebind.
            // Other field ids leave the flags alone.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSearchDrawerChanged(ConstraintFrameBinding2 searchDrawer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // The field is written before the bit is set, so the rebind requested below reads the new
        // listener.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of property id 2 are notified before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so flags raised during this pass are
            // kept for the next one instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener mlisteners = this.clickListener;

        // 0xc covers bits 2 and 3. Example: if only the holder include changed, the flags are 0x1,
        // and 0x1 & 0xc is 0, so the listener is not re-applied. After setClickListener the flags
        // hold 0x4, and it is re-applied.
        if ((dirtyFlags & 0xcL) != 0) {
            this.sideMenu.q().setOnClickListener(mlisteners);
            this.navHeader.setClickListener(mlisteners);
        }
        // The children run after the listener has been pushed into them, so their own pass sees
        // the new value.
        ViewDataBinding.executeBindingsOn(this.navHeader);
        ViewDataBinding.executeBindingsOn(this.sideMenu);
    }

}
