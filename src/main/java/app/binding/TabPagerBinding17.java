/*
 * Concrete binding for a tab pager layout: it maps four slots, hands a back image, a ViewPager2
 * and a TabLayout to the base class, and keeps the root itself. Its only variable is a click
 * handler, which executeBindings sets on the back image. Bit 0x1 marks a new handler and 0x2 a
 * full invalidation; both are set under the lock and cleared by executeBindings.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TabPagerBinding17 extends TabPagerBinding15  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // The tab layout and the pager are found by id into slots 2 and 3, and the constructor
        // casts them from those slots.
        viewIds.put(2131364864, 2);
        viewIds.put(2131364863, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public TabPagerBinding17(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a four-slot array with no include table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private TabPagerBinding17(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 0 means nothing is observed. The casts must match the views at
        // slots 1 to 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        // Clears the back image's binding tag now that it is held in a field.
        this.backImage.setTag(null);
        // The root sits in slot 0 and is held here, so it is assigned after the super call.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass sets the back image listener.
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
        // Id 2 is the click handler. Other ids return false, and a non-listener value under id 2
        // throws ClassCastException.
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
        // Copying and clearing under the lock lets changes made during the pass schedule a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        // 0x3 matches a new handler (0x1) or an invalidation (0x2); for example, flags 0x2 from
        // invalidateAll give 0x2 & 0x3 = 0x2, so the listener is reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backImage.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
