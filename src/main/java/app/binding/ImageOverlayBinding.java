/*
 * Connects one click listener to the left and right icons of an overlay whose root is a
 * ConstraintLayout. The view tree is mapped into five slots, the four non-root views go to
 * ImageActionBinding, and a full rebind is requested. A new listener raises bit 0 of mDirtyFlags.
 * j() swaps the flags to zero under the lock, then applies the listener to both icons if either
 * bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageOverlayBinding extends ImageActionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131371004, 3);
        // Only two ids are mapped, to slots 3 and 4. Slots 1 and 2 are the icons.
        sViewsWithIds.put(2131371003, 4);
    }

    // bit 0: click listener changed, bit 1: full rebind
    private long mDirtyFlags;
    private final ConstraintLayout mRootLayout;

    public ImageOverlayBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, one fewer than the other bindings here, since the highest index is 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ImageOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are both ImageViews; swapping them would still cast fine but would
        // exchange the parent's first two views.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (FrameLayout) bindings[4], (ConstraintLayout) bindings[3]);
        // -1 is replaced by u() with 2, so the first bind always applies the listener.
        mDirtyFlags = -1L;
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        leftIcon.setTag(null);
        rightIcon.setTag(null);
        F(root);
        u();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        c(2);
        // The listener is already stored, so the bind triggered here picks it up.
        super.C();
    }

    @Override
    protected void j() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: with flags 1 (listener only), 1 & 3 = 1 and both icons update. With flags 0,
        // j() changes nothing.
        if ((dirtyFlags & 3L) != 0L) {
            leftIcon.setOnClickListener(clickListener);
            rightIcon.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean s() {
        // Pending means any flag bit set; j() is the only place these are cleared, while u()
        // resets them to bit 1 alone.
        synchronized (this) {
            if (mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public void u() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        C();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never reports a change.
        return false;
    }
}
