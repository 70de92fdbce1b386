/*
 * Binds a layout of radio groups and radio buttons under a CoordinatorLayout root, holding only
 * view references with no variables or listeners. mapBindings fills 13 slots, with 1 to 12 found
 * through the id table. The private constructor casts them into the base class and keeps the root
 * separately. The single dirty bit lets invalidateAll and hasPendingBindings work as usual, and
 * executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

public class RadioTabsBinding extends RadioFilterBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Each entry maps a view id to a slot. The constructor's casts rely on these slot numbers, so
     * changing one here means changing the matching cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131364940, 1);
        sViewsWithIds.put(2131364942, 2);
        sViewsWithIds.put(2131364946, 3);
        sViewsWithIds.put(2131364945, 4);
        sViewsWithIds.put(2131364944, 5);
        sViewsWithIds.put(2131364949, 6);
        sViewsWithIds.put(2131364950, 7);
        sViewsWithIds.put(2131364951, 8);
        sViewsWithIds.put(2131364943, 9);
        sViewsWithIds.put(2131364947, 10);
        sViewsWithIds.put(2131364948, 11);
        sViewsWithIds.put(2131364941, 12);
    }

    private final CoordinatorLayout mRootLayout;

    /**
     * Only 0x1, set by invalidateAll, is used. Starting at -1 keeps the binding pending until its
     * first pass.
     */
    private long mDirtyFlags = -1;

    public RadioTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // No bindings exist, so clearing the flag is the entire pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change can arrive here.
        return false;
    }

    private RadioTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.RadioGroup) bindings[2]
                , (android.widget.RadioGroup) bindings[9]
                , (android.widget.RadioGroup) bindings[5]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioButton) bindings[8]
                );
        // Slot 0, the root, is not a base class field and is kept here.
        this.mRootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
