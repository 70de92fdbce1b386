/*
 * Applies one click listener to the five clickable views of an icon-grid layout and tracks pending
 * work in a bit mask. Setting the listener marks bit 1 and requests a rebind, and executeBindings
 * later takes and clears the mask under the object lock before wiring the listener. The private
 * constructor ends with invalidateAll, so the first binding pass always runs.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

//noinspection all
public class ImageActionsBinding extends IconGridBinding {

    final private static ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the ten-entry array that mapBindings fills for the private
     * constructor.
     */
    final private static SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.circle_layout, 6);
        viewIdsMap.put(R.id.icon_center, 7);
        viewIdsMap.put(R.id.title_label, 8);
        viewIdsMap.put(2131364741, 9);
    }

    /**
     * Bit 1 means the listener changed and bit 2 means a full invalidation, so the mask 0x3 tests
     * for either.
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    public ImageActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdsMap));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and reset under the lock, so a change made during binding sets fresh
        // bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // After invalidateAll the flags are 2, and 2 & 3 = 2, so the listener is applied even when
        // it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconLeft.setOnClickListener(clickListener);
            this.iconRight.setOnClickListener(clickListener);
            this.animator.setOnClickListener(clickListener);
            this.iconTop.setOnClickListener(clickListener);
            this.iconBottom.setOnClickListener(clickListener);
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
            // Assigning 2 drops bit 1, which loses nothing because either bit triggers the same
            // work.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ImageActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[7]
                , (ImageView) bindings[3]
                , (FrameLayout) bindings[9]
                , (ViewAnimator) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[8]);
        // All bits are set, so hasPendingBindings reports true until invalidateAll replaces the
        // mask with 2.
        dirtyFlags = -1L;
        // Clearing these tags removes the markers that the mapping step used to find the views.
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.animator.setTag(null);
        this.iconTop.setTag(null);
        this.iconBottom.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
