/*
 * Binds a container layout that has no variables and no observed fields. The constructor maps
 * three slots: the two views from the id table go to the parent and the root in slot 0 is kept
 * here. executeBindings only clears the dirty bits, so a rebind never changes the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public class ContainerBinding2 extends FrameContainerBinding6 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364029, 1);
        sViewsWithIds.put(2131364027, 2);
    }

    private final LinearLayoutCompat layoutContainer;
    /**
     * Bit 2, set by invalidateAll, is the only bit ever raised here; hasPendingBindings reports it
     * until the next executeBindings.
     */
    private long dirtyFlags = -1L;

    public ContainerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ContainerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[2], (FrameLayout) bindings[1]);
        layoutContainer = (LinearLayoutCompat) bindings[0];
        layoutContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int fieldId) {
        // The local field count is 0, so there is nothing to observe and every field change is
        // ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
