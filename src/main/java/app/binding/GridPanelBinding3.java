/*
 * Binds a grid page whose header view forwards clicks to a shared listener. The constructor maps 5
 * slots, clears the container and view animator tags, and invalidates. The listener is then
 * applied in executeBindings whenever setListener or invalidateAll has marked the dirty mask.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GridPanelBinding3 extends GridPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Bit 1 marks a new listener and bit 2 a full invalidation. Both fall inside the mask of 3
     * used in executeBindings.
     */
    private long mDirtyFlags = -1;

    public GridPanelBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setListener call racing with this pass sets
        // bit 1 again and schedules another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = this.listener;
        // For example, flags of 1 after setListener give 1 & 3 = 1, so the header receives the new
        // listener.
        if ((dirtyFlags & 3) != 0) {
            this.headerView.setOnClickListener(listener);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        INCLUDES = null;
        // Slots 2 to 4 come from view ids. Slots 0 and 1 are the container and the view animator,
        // which the constructor casts directly.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131367240, 2);
        VIEWS_WITH_IDS.put(2131367238, 3);
        VIEWS_WITH_IDS.put(2131367239, 4);
    }

    private final LinearLayout containerLayout;

    private GridPanelBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[3], (GridView) bindings[4], (View) bindings[2], (ViewAnimator) bindings[1]);
        this.viewAnimator.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.setRootTag(root);
        // Sets the flags to 2, so the first pass attaches the listener to the header.
        this.invalidateAll();
    }
}
