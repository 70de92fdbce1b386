/*
 * Concrete binding for a tip layout that fills BackButtonBinding's back icon and content layout
 * and gives both the same click listener. No id table is used, so mapBindings finds all three
 * views through binding tags: slot 0 is the root, 1 the back icon and 2 the content layout.
 * setClickHandler and invalidateAll record work in dirty bits, and executeBindings consumes them
 * and sets the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReaderTipBinding extends BackButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view in this layout is found by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;

    // runtime
    private long mDirtyFlags = -1L;

    public ReaderTipBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots cover the root and the two tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ReaderTipBinding(DataBindingComponent bindingComponent, View root, Object[] variables) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) variables[1]
                , (LinearLayout) variables[2]);
        // Clearing tags removes the markers that let mapBindings find these views.
        this.backIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (LinearLayout) variables[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The initial 0x2 makes the first pass apply the listener, null if none has been set yet.
        invalidateAll();
    }

    @Override
    public void setClickHandler(android.view.View.OnClickListener clickHandler) {
        // Written before the flag so the pass that consumes 0x1 sees this value.
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Swapping the flags out under the lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        android.view.View.OnClickListener clickHandler = this.clickHandler;

        // Either bit triggers the update. Flags of 0x1 after a new listener or 0x2 after
        // invalidateAll both give a nonzero result.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backIcon.setOnClickListener(clickHandler);
            this.contentLayout.setOnClickListener(clickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first pass, since the field starts at -1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending 0x1, which is harmless because 0x2 applies the same
            // update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never triggers a rebind.
        return false;
    }

}
