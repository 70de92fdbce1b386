/*
 * Binds a card screen whose close image and header view share one click listener. Eight views are
 * found by id in slots 3 to 10. The root and the two listener targets come from binding tags in
 * slots 0 to 2. setOnClick sets bit 0, invalidateAll sets bit 1, and executeBindings re-applies
 * the listener to both views when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

public class ProfileCardBinding3 extends PageBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 have no id entry, so mapBindings locates them by binding tag.
        sViewsWithIds.put(R.id.body_protector, 3);
        sViewsWithIds.put(R.id.bottom_protector, 4);
        sViewsWithIds.put(R.id.card, 5);
        sViewsWithIds.put(R.id.page_flipper, 6);
        sViewsWithIds.put(R.id.page_container, 7);
        sViewsWithIds.put(R.id.page_indicator, 8);
        sViewsWithIds.put(R.id.count, 9);
        sViewsWithIds.put(R.id.gens, 10);
    }

    // bit 0: listener set, bit 1: full invalidation
    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public ProfileCardBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ProfileCardBinding3(DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        // A field count of zero means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (View) bindings[4],
                (View) bindings[10],
                (LinearLayout) bindings[8],
                (TextView) bindings[7],
                (ImageView) bindings[6],
                (AppCompatImageView) bindings[1],
                (ViewAnimator) bindings[5],
                (ConstraintLayout) bindings[3],
                (TextView) bindings[9],
                (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags of the two tag-located views once they are mapped.
        this.closeImage.setTag(null);
        this.headerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit. Bit 1 alone forces the listener to be applied on the
            // next pass.
            mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setOnClick(View.OnClickListener clickListener) {
        // The listener is stored before its bit is set, so the requested pass reads the new value.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 2 are notified before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared together under the lock. A listener set during the pass sets bit 0
            // again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener mlisteners = this.clickListener;

        // Example: after construction the flags are 0x2, so both views receive the stored
        // listener, which is null if setOnClick has not been called. After setOnClick the flags
        // are 0x1, which also matches the mask.
        if ((dirtyFlags & 0x3L) != 0) {
            this.closeImage.setOnClickListener(mlisteners);
            this.headerView.setOnClickListener(mlisteners);
        }
    }

}
