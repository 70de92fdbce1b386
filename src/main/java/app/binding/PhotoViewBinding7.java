/*
 * Concrete binding for a constraint layout holding a PhotoView, three plain views, a close icon, a
 * title and another text view. The constructor maps eight slots, passes them to the superclass,
 * clears tags on the root, close icon and title, and schedules the first rebind. setClickListener
 * and invalidateAll set dirty bits under the lock and request a rebind. executeBindings takes and
 * clears the bits and attaches the listener to the close icon and title only. With no observable
 * fields, onFieldChange always returns false.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PhotoViewBinding7 extends PhotoDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 3 to 7; slots 0 to 2 are the root, close icon and title,
        // whose tags the constructor clears.
        sViewsWithIds.put(2131368113, 3);
        sViewsWithIds.put(2131368112, 4);
        sViewsWithIds.put(2131368105, 5);
        sViewsWithIds.put(2131372687, 6);
        sViewsWithIds.put(2131373985, 7);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0: click listener, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public PhotoViewBinding7(DataBindingComponent bindingComponent, View root) {
        // Eight is the bindings array size, one slot each for indices 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PhotoViewBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order rather than index order; each must
        // keep the type it is cast to.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[4]
                , (uk.co.senab.photoview.PhotoView) bindings[3]
                , (android.view.View) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 (full rebind) is set, which passes the 0x3 test and reapplies the
            // listener.
            mDirtyFlags = 2L;
        }
        requestRebind();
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
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // The inherited field is written before the bit is set, so the rebind that follows reads
        // the new value.
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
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
        // Reading and clearing the flags together under the lock keeps a concurrent setter's bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final android.view.View.OnClickListener clickListener = mClickListener;

        // 0x3 covers bit 0 (listener) and bit 1 (full rebind). Example: flags of 1 after
        // setClickListener give 1 & 3 = 1, so both views get the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.closeIcon.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
        }
    }
}
