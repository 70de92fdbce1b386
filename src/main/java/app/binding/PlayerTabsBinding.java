/*
 * Binds a player screen layout of a coordinator root, an app bar holding an included profile
 * header, a tab strip and a view pager, with no bound variables. Views are collected once into a
 * five-slot array and handed to the parent type. Rebinding only clears a two-bit dirty mask and
 * forwards execution to the included header binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class PlayerTabsBinding extends PagerTabBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 coordinator, 1 app bar, 2 included header, 3 tab strip, 4 pager; the
        // include entry places the layout under slot 1 into binding slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"include_media_player_control_extra"}, new int[]{2}, new int[]{2131559586});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131374069, 3);
        sViewsWithIds.put(2131374068, 4);
    }

    // views
    @NonNull
    private final CoordinatorLayout coordinator;
    @NonNull
    private final AppBarLayout appBar;

    public PlayerTabsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PlayerTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field id, 0, used for the included header
        // so its changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (CircleProfileBinding) bindings[2]
            , (ViewPager) bindings[4]
            , (TabLayout) bindings[3]
            );
        setContainedBinding(this.headerBinding);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; the header is invalidated separately because its
                // own flags live outside this mask.
                mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding, so a change arriving during
            // execution sets fresh bits for another pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(headerBinding);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((CircleProfileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeChanged(CircleProfileBinding Object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Returning true for header field 0 makes the library schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
