/*
 * Binds a ConstraintLayout screen with a nested scroll layout, several image buttons and an
 * included reload layout, all sharing one click listener. The reloadLayout child is contained, so
 * pending state, invalidation and execution cascade into it, and its field changes arrive as local
 * field 0. setClickListener sets bit 0x2 and schedules a rebind; executeBindings snapshots and
 * clears mDirtyFlags under the lock, sets the listener on six views, hands it to the reload layout
 * through setClickHandler, then runs the child's bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReloadNestedBinding2 extends NestedScrollBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The reload layout is included under slot 7, the ViewAnimator, and its binding fills slot
        // 9; id lookups fill slots 8, 10 and 11 of the twelve-slot array.
        sIncludes.setIncludes(7, new String[]{"common_reload_layout"}, new int[]{9}, new int[]{2131558878});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131369132, 8);
        sViewsWithIds.put(2131369102, 10);
        sViewsWithIds.put(2131369115, 11);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    // 0x1: included binding changed, 0x2: click listener changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ReloadNestedBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ReloadNestedBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots must follow the superclass constructor's parameter order; a wrong order fails
        // a cast or puts views in the wrong fields.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatImageView) bindings[6], (android.widget.ViewAnimator) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (com.lanvarix.nest.library.nested.QMUIContinuousNestedScrollLayout) bindings[11], (ReloadLayoutBinding4) bindings[9], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (android.view.View) bindings[8], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[4]);
        this.collect.setTag(null);
        this.viewAnimator.setTag(null);
        this.repositoryTop.setTag(null);
        // Makes this binding the containing parent of reloadLayout.
        setContainedBinding(this.reloadLayout);
        this.shelveRetract.setTag(null);
        this.shelveUnfold.setTag(null);
        this.shelveClose.setTag(null);
        this.back.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 overwrites earlier bits; it still falls within the 0x6 mask, so the
            // listener is reapplied even if it is null.
            mDirtyFlags = 0x4L;
        }
        reloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeReload((ReloadLayoutBinding4) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReload(ReloadLayoutBinding4 Reload, int fieldId) {
        // Only field id 0 marks bit 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // Bit 0x1 alone skips this block, so a reload-layout change does not reattach listeners;
        // 0x2 or 0x4 does.
        if ((dirtyFlags & 0x6L) != 0) {
            this.collect.setOnClickListener(clickListener);
            this.repositoryTop.setOnClickListener(clickListener);
            this.reloadLayout.setClickHandler(clickListener);
            this.shelveRetract.setOnClickListener(clickListener);
            this.shelveUnfold.setOnClickListener(clickListener);
            this.shelveClose.setOnClickListener(clickListener);
            this.back.setOnClickListener(clickListener);
        }
        executeBindingsOn(reloadLayout);
    }
}
