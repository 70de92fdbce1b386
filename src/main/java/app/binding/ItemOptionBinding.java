/*
 * Applies one shared click listener to backIcon, arrowImage and footerLayout in a nine-slot layout
 * with no includes. setClickListener sets the listener bit and schedules a rebind, and
 * invalidateAll resets the mask to the full-rebind bit. executeBindings clears the mask under the
 * lock and reapplies the listener if either bit was set. Nothing is observed, so onFieldChange
 * always returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemOptionBinding extends ImagePairBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Sends the views under these keys to slots 4 to 8 of the nine-slot array.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private final RelativeLayout rootLayout;
    // bit 0: click listener, bit 1: full rebind
    private long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(2131364789, 4);
        VIEWS_WITH_IDS.put(2131364787, 5);
        VIEWS_WITH_IDS.put(2131364779, 6);
        VIEWS_WITH_IDS.put(2131364781, 7);
        VIEWS_WITH_IDS.put(2131364783, 8);
    }

    public ItemOptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout kept in rootLayout; the other eight go to the
        // superclass in its parameter order, not in slot order.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[1], (android.widget.FrameLayout) bindings[7], (android.widget.FrameLayout) bindings[8], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.LinearLayout) bindings[2], (android.widget.FrameLayout) bindings[4]);
        this.dirtyFlags = -1L;
        this.backIcon.setTag(null);
        this.arrowImage.setTag(null);
        this.footerLayout.setTag(null);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the mask reads 0x2 and the first pass sets the listener on all three
        // views.
        invalidateAll();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: after setClickListener the mask is 0x1, and 0x1 & 0x3 is nonzero, so all three
        // views get the listener; a pass that finds the mask at 0 leaves them unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backIcon.setOnClickListener(clickListener);
            this.arrowImage.setOnClickListener(clickListener);
            this.footerLayout.setOnClickListener(clickListener);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
