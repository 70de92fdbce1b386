/*
 * Binds a ConstraintLayout result screen with an included empty-state layout inside a
 * ViewAnimator, sharing one click listener among that child, an image view and an overlay view.
 * emptyState is the contained child, so pending state, invalidation and execution cascade into it,
 * and its field changes arrive as local field 0. setClickListener and invalidateAll set bits that
 * executeBindings snapshots and clears under the lock before applying the listener and running the
 * child's bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SisResultBinding extends EmptyStateBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under slot 2, the ViewAnimator, and its binding fills slot 4; id
        // lookups fill slots 3, 5 and 6.
        sIncludes.setIncludes(2, new String[]{"include_activity_open_sis_result"}, new int[]{4}, new int[]{2131559566});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131370792, 3);
        sViewsWithIds.put(2131370794, 5);
        sViewsWithIds.put(2131366433, 6);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    // 0x1: included binding changed, 0x2: click listener changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public SisResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SisResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.view.View) bindings[6], (ListItemBinding8) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (android.view.View) bindings[3], (android.widget.ViewAnimator) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]);
        setContainedBinding(this.emptyState);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.imageView.setTag(null);
        this.loadingFail.setTag(null);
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
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting with 0x4 discards bit 0x1; 0x4 alone is enough to reapply the listener.
            mDirtyFlags = 0x4L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOpenSisResult((ListItemBinding8) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOpenSisResult(ListItemBinding8 OpenSisResult, int fieldId) {
        // Field id 0 sets bit 0x1; other ids are ignored and return false.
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
        // Mask 0x6: bits 0x2 and 0x4 reapply the listener, while 0x1 from a child change alone
        // leaves it as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            this.emptyState.setClickHandler(clickListener);
            this.imageView.setOnClickListener(clickListener);
            this.overlay.setOnClickListener(clickListener);
        }
        // The child runs its pending bindings after receiving the handler, so its own pass uses
        // the new listener.
        executeBindingsOn(emptyState);
    }
}
