/*
 * Concrete binding that maps a layout into eight slots, passes seven of them as typed views to the
 * base class, and keeps the LinearLayout root itself. Its only variable is a click handler, which
 * executeBindings sets on one layout. Bit 0x1 in mDirtyFlags marks a new handler and 0x2 a full
 * invalidation; both are set under the lock, followed by a rebind request, and executeBindings
 * copies and clears them.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecyclerListBinding5 extends RecyclerPanelBinding8  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Fixed slots 3 through 7 for views found by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(2131364723, 3);
        viewIds.put(2131364722, 4);
        viewIds.put(2131363363, 5);
        viewIds.put(2131364721, 6);
        viewIds.put(2131372218, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RecyclerListBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an eight-slot array with no include table; the private constructor reads fixed
        // indexes from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private RecyclerListBinding5(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 0 means nothing is observed, matching onFieldChange's constant
        // false. Each cast must match the view at its slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ViewAnimator) bindings[2]
            );
        // Clears binding tags on views found by tag, now that they are held in fields.
        this.leftLayout.setTag(null);
        // The root sits in slot 0 and is held by this class, so it is assigned after the super
        // call.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateFlipper.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass sets the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the invalidate bit alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the click handler, matching the id notified in setClickHandler. Other ids return
        // false, and a non-listener value under id 2 throws ClassCastException.
        if (2 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed; OR-ing keeps a pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change made during the pass sets fresh bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        // 0x3 matches either a new handler (0x1) or an invalidation (0x2); with flags 0x1, 0x1 &
        // 0x3 = 0x1, so the listener is set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.leftLayout.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
