/*
 * Binds a drawer layout made of two included layouts and forwards one click listener to one of
 * them. The constructor maps three slots, the root drawer plus the two includes, registers both
 * includes as contained bindings and calls invalidateAll. Under the instance lock, dirtyFlags uses
 * 0x1 and 0x2 for changes reported by the term and main includes, 0x4 for a new listener and 0x8
 * for full invalidation. executeBindings forwards the listener on 0x4 or 0x8 and then runs both
 * includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;
import androidx.drawerlayout.widget.DrawerLayout;

public class CustomDrawerBinding extends DrawerBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the drawer root, includes the main layout at slot 1 and the term layout at slot
        // 2.
        includes.setIncludes(0, new String[]{"layout_custom_main", "layout_custom_term"}, new int[]{1, 2}, new int[]{R.layout.layout_custom_main, R.layout.layout_custom_term});
        // With no id map, mapBindings fills slots only from tags and includes, so the array of 3
        // holds nothing else.
        viewsWithIds = null;
    }

    // dirty flags
    private long dirtyFlags = 0xffffffffffffffffL;

    public CustomDrawerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private CustomDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (DrawerLayout) bindings[0]
            , (TextFrameBinding) bindings[2]
            , (RelativeBinding) bindings[1]
            );
        this.drawerLayout.setTag(null);
        setContainedBinding(this.footerView);
        setContainedBinding(this.menuView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which falls inside the 0xc test in executeBindings. It also
                // invalidates both includes so the whole tree rebinds.
                dirtyFlags = 0x8L;
        }
        menuView.invalidateAll();
        footerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // menuView is checked before footerView. Either one with pending work makes the drawer
        // report pending too.
        if (menuView.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
            return true;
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
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the term include and 1 is the main include, matching the local field
        // count of 2 passed to the superclass.
        switch (localFieldId) {
            case 0 :
                return onTermChanged((TextFrameBinding) object, fieldId);
            case 1 :
                return onMainChanged((RelativeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTermChanged(TextFrameBinding TermBinding, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the term bit 0x1; other ids return false.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onMainChanged(RelativeBinding MainBinding, int fieldId) {
        switch (fieldId) {
            // The same rule applies to the main include, using bit 0x2.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a listener set during the pass leaves
        // 0x4 for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Only footerView receives the listener, and menuView keeps whatever it has. Include-only
        // changes (0x1, 0x2) don't reapply it.
        if ((dirtyFlags & 0xcL) != 0) {
                this.footerView.setClickHandler(clickListener);
        }
        // The includes run after the listener is forwarded, so footerView applies it in this same
        // pass.
        executeBindingsOn(menuView);
        executeBindingsOn(footerView);
    }
}
