/*
 * Maps a six-slot view array, passes the views to its superclass, and attaches one click listener
 * to four of them. A dirty-flag word is shared by the setter and executeBindings: invalidateAll
 * sets 0x2 and setClickListener adds 0x1. executeBindings reads and clears the word under the lock
 * and reapplies the listener if either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IconBarBinding extends ImageHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Only one view is found by id, and it goes into slot 5; mapBindings fills the other slots
        // from binding tags.
        viewsWithIds.put(2131364178, 5);
    }

    /**
     * Starts at -1, so every bit reads as pending until invalidateAll resets the word to 0x2.
     */
    private long dirtyFlags = -1;

    public IconBarBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private IconBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        );
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.firstContainer.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Called after all views are in place, so the first rebind can reach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        mClickListener = clickListener;
        synchronized (this) {
            // After construction the word is 0x2; this OR makes it 0x3, and either bit triggers
            // the same rebind.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock keeps a concurrent setter's bit for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Any of 0x1, 0x2 or 0x3 passes this mask; with 0 the listeners stay as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstImage.setOnClickListener(clickListener);
            this.secondImage.setOnClickListener(clickListener);
            this.firstContainer.setOnClickListener(clickListener);
            this.fourthImage.setOnClickListener(clickListener);
        }
    }
}
