/*
 * Concrete binding for a NestedScrollView layout that embeds one included layout inside the
 * LinearLayout in slot 1. It passes a RecyclerView and the included binding to
 * RecyclerPanelBinding13, then keeps the parent's panel binding in step. It declares one local
 * field, field 0, for change notices from the included binding. Invalidation, pending checks and
 * execution all pass through to panel, and this binding binds no expressions of its own.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollRecommendBinding extends RecyclerPanelBinding13 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots; the view in slot 1 contains one included layout whose binding goes into slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"include_micro_video_recommend"}, new int[]{2}, new int[]{2131559590});
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is found by id; slots 0 and 1 are found by tag.
        sViewsWithIds.put(2131364709, 3);
    }
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    // bit 0: included panel changed, bit 1: rebind everything
    private long mDirtyFlags = -1L;

    public ScrollRecommendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, with slot 2 holding a binding instead of a view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ScrollRecommendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Local field count 1 reserves field 0, the one case onFieldChange handles.
        super(bindingComponent, root, 1, (RecyclerView) bindings[3], (TabPagerBinding30) bindings[2]);
        // Records this binding as the containing binding of panel.
        setContainedBinding(this.panel);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        // Pending work in panel counts as pending here, so callers see the whole tree.
        if (panel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Invalidating panel too makes the next pass rebind the included layout fully.
        panel.invalidateAll();
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the only declared field; any other id falls through to false.
                return onChildChanged((TabPagerBinding30) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true tells the base class to schedule a rebind. Any fieldId other than 0 returns
     * false and triggers nothing.
     */
    private boolean onChildChanged(TabPagerBinding30 childObj, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing of its own to bind, clearing the flags is this binding's whole share of
            // the pass.
            mDirtyFlags = 0;
        }
        // This runs on every pass, so panel is brought up to date together with its container.
        ViewDataBinding.executeBindingsOn(this.panel);
    }
}
