/*
 * Binds a four-slot layout rooted at a LinearLayout and gives a single click listener to its icon
 * view. mapBindings gathers the views, the private constructor passes slots 1 to 3 to the
 * superclass, and invalidateAll queues the first pass. dirtyFlags, guarded by the object lock,
 * records listener changes in bit 1 and full invalidations in bit 2, and executeBindings consumes
 * them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameImageBinding2 extends FrameImageBinding {

    private static final IncludedLayouts INCLUDES = null;
    /**
     * Slots 2 and 3 are found by view ID; slots 0 and 1 are the root and icon, whose tags the
     * constructor clears.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131363365, 2);
        VIEWS_WITH_IDS.put(2131363364, 3);
    }

    /**
     * Set to 2 by the constructor's invalidateAll call and back to 0 by each executeBindings pass.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    public FrameImageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private FrameImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (FrameLayout) bindings[2], (AppCompatImageView) bindings[1]);
        this.icon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Guarantees a first pass, so the icon receives the listener, or null if none has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setClickListener(OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property-change callbacks with field ID 2, then schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing together under the lock means a concurrent setClickListener
            // either lands in this snapshot or leaves bit 1 set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnClickListener listener = this.mClickListener;
        // A null listener reaching this branch removes any earlier click handler from the icon.
        if ((3 & dirtyFlags) != 0) {
            this.icon.setOnClickListener(listener);
        }
    }
}
