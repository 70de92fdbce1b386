/*
 * Wires the search screen's drawer layout, built from four included layouts, to the shared click
 * listener. The constructor maps six slots, registers the two menu bindings as children and flags
 * a full refresh. Changes from the two observed includes, the listener setter and invalidateAll
 * set bits in dirtyFlags under the lock and request a rebind. executeBindings takes the bits,
 * passes the listener on when it or a refresh is pending, and then always runs the two menu
 * bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.BR;
import com.drarorel.client.R;
import androidx.drawerlayout.widget.DrawerLayout;

public class SearchDrawerBinding2 extends DrawerBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Slot 0, the root, hosts four included layouts whose bindings fill slots 1, 2, 4 and 5.
        // Slot 3 is a second DrawerLayout not named in any table, and there is no id table.
        sIncludes.setIncludes(0, new String[]{"include_search_base_holder", "include_search_base_drawer", "include_activity_search_base_main_layout", "include_activity_search_base_side_layout"}, new int[]{1, 2, 4, 5}, new int[]{R.layout.include_search_base_holder, R.layout.include_search_base_drawer, com.drarorel.client.R.layout.include_activity_search_base_main_layout, com.drarorel.client.R.layout.include_activity_search_base_side_layout});
        sViewsWithIds = null;
    }

    // field lifecycle
    private long dirtyFlags = -1;

    public SearchDrawerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchDrawerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observable fields dispatched in onFieldChange. The root drawer at slot
        // 0 goes to the parent rather than to a field of this class.
        super(bindingComponent, root, 2, (RelativeBaseBinding) bindings[2], (AbstractShadowBinding) bindings[1], (DrawerLayout) bindings[0], (DrawerLayout) bindings[3], (IncludeActivitySearchBaseMainLayoutBinding) bindings[4], (IncludeActivitySearchBaseSideLayoutBinding) bindings[5]);
        setContainedBinding(this.leftMenu);
        setContainedBinding(this.rightMenu);
        this.drawer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true if this object has dirty bits or either menu binding still has work. The main
     * and side layout bindings are not checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (rightMenu.hasPendingBindings()) {
            return true;
        }
        if (leftMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit map: 0x1 holder change, 0x2 drawer change, 0x4 listener, 0x8 full refresh. Assigning 0x8
     * drops the rest, and both menus are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        rightMenu.invalidateAll();
        leftMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Local field 0 is the holder binding (slot 1) and 1 the drawer binding (slot 2). Only a
     * whole-object change sets the matching bit and returns true.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchHolder((AbstractShadowBinding) object, fieldId);
            case 1 :
                return onChangeSearchDrawer((RelativeBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchHolder(AbstractShadowBinding SearchHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchDrawer(RelativeBaseBinding SearchDrawer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking and clearing the flags under the lock keeps a change made during this pass for the
     * next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0xc: after setClickListener the flags hold 0x4 and pass. A pass caused only by a
        // holder change holds 0x1, 0x1 & 0xc is 0, and no listener is set.
        if ((dirtyFlags & 0xcL) != 0) {
            // rightMenu and the main layout receive the listener. leftMenu is rebound but never given one.
            this.rightMenu.setClickListener(clickListener);
            this.mainLayout.setClickListener(clickListener);
        }
        ViewDataBinding.executeBindingsOn(rightMenu);
        ViewDataBinding.executeBindingsOn(leftMenu);
    }
}
