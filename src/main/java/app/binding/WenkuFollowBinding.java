/*
 * Binds a follow screen whose root ConstraintLayout holds a view animator with four included
 * layouts, one of them a reload layout. Three included bindings are observed local fields whose
 * changes set bits 0x1, 0x2 and 0x4; a new click listener sets 0x8 and invalidateAll sets 0x10.
 * executeBindings snapshots and clears the mask, and it forwards the listener to all four included
 * bindings only when 0x8 or 0x10 is set. It then runs each included binding's pending bindings.
 * hasPendingBindings checks each included binding, and invalidateAll invalidates each one.
 */
package app.binding;

import com.drarorel.client.R;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WenkuFollowBinding extends TripleViewBinding {

    private final ReloadLayoutBinding4 reloadLayout;
    private final ConstraintLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No ids are mapped, so every slot comes from a binding tag or an include.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 1 is the view animator, and its includes fill slots 2 to 5 in the listed order.
        sIncludes.setIncludes(1, new String[]{"layout_wenku_follow_content", "common_reload_layout", "layout_wenku_follow_noting", "layout_wenku_follow_login"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.layout_wenku_follow_content, R.layout.common_reload_layout, R.layout.layout_wenku_follow_noting, R.layout.layout_wenku_follow_login});
    }

    /**
     * Starts fully set until the constructor's invalidateAll assigns 0x10.
     */
    private long mDirtyFlags = -1L;

    public WenkuFollowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // 24 is 0x8 | 0x10. If only the slot 4 child reports a change, the mask is 0x2, and 0x2 &
        // 24 is 0, so no listener is reassigned but the four children below still run their
        // bindings.
        boolean innerCall = (dirtyFlags & 24L) != 0;
        if (innerCall) {
            this.firstView.setClickListener(clickListener);
            this.secondView.setClickListener(clickListener);
            this.reloadLayout.setClickHandler(clickListener);
            this.thirdView.setClickListener(clickListener);
        }
        // Runs for each child on every pass, because a child's own pending work does not depend on
        // this binding's bits.
        ViewDataBinding.executeBindingsOn(this.firstView);
        ViewDataBinding.executeBindingsOn(this.reloadLayout);
        ViewDataBinding.executeBindingsOn(this.thirdView);
        ViewDataBinding.executeBindingsOn(this.secondView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The first pending child found ends the check.
        if (firstView.hasPendingBindings()) {
            return true;
        }
        if (reloadLayout.hasPendingBindings()) {
            return true;
        }
        if (thirdView.hasPendingBindings()) {
            return true;
        }
        if (secondView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 drops any pending child bits. Each child is invalidated directly
            // below, so its work is redone anyway.
            mDirtyFlags = 16L;
        }
        firstView.invalidateAll();
        reloadLayout.invalidateAll();
        thirdView.invalidateAll();
        secondView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot 2 AppBarRecyclerBinding, 1 is the slot 4 ListPageBinding15
        // and 2 is the slot 5 TextPairBinding2. Any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onFollowContentChanged((AppBarRecyclerBinding) object, fieldId);
            }
            case 1: {
                return onFollowLoginChanged((ListPageBinding15) object, fieldId);
            }
            case 2: {
                return onFollowNotingChanged((TextPairBinding2) object, fieldId);
            }
        }
        return false;
    }

    private boolean onFollowContentChanged(AppBarRecyclerBinding FollowContent, int fieldId) {
        // Only fieldId 0 sets the bit and reports the change as handled. Other ids leave the mask
        // as it is.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFollowLoginChanged(ListPageBinding15 FollowLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFollowNotingChanged(TextPairBinding2 FollowNoting, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private WenkuFollowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields. Slots are cast in the parent's argument
        // order, which is 2, 5, 4 and then 1. Slot 3, the reload layout, and slot 0, the root, are
        // kept here.
        super(bindingComponent, root, 3, (AppBarRecyclerBinding) bindings[2], (TextPairBinding2) bindings[5], (ListPageBinding15) bindings[4], (ViewAnimator) bindings[1]);
        // setContainedBinding makes each included binding rebind through this parent rather than
        // on its own schedule.
        setContainedBinding(this.firstView);
        setContainedBinding(this.secondView);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reloadLayout = (ReloadLayoutBinding4) bindings[3];
        setContainedBinding(this.reloadLayout);
        setContainedBinding(this.thirdView);
        this.animator.setTag(null);
        setRootTag(root);
        // Seeds the mask with 0x10 and invalidates all four children, so the first pass forwards
        // the listener, which is null if none has been set yet.
        invalidateAll();
    }

}
