/*
 * Binds a LinearLayout that holds a view animator and two frames, and attaches one click listener
 * to the second frame. setClickListener records the listener as dirty bit 1 and invalidateAll sets
 * bit 2; both schedule a rebind. executeBindings snapshots and clears the flags under the lock,
 * then applies the listener when either bit is set.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

//noinspection all
public class FrameContainerBinding extends FrameSwitchBinding {

    final private static ViewDataBinding.IncludedLayouts includedLayouts = null;
    final private static SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        // Only one frame is looked up by id; slots 1 and 2 are filled from binding tags, and slot
        // 0 is the root layout.
        viewIdsMap.put(R.id.frame_first, 3);
    }

    private long dirtyFlags;
    private final LinearLayout rootLayout;

    public FrameContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsMap));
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 is bit 1 | bit 2. After invalidateAll the flags are 2, and 2 & 3 = 2, so the
        // listener is reapplied even when it has not changed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.frameSecond.setOnClickListener(clickListener);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private FrameContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (ViewAnimator) bindings[2]
                , (FrameLayout) bindings[1]);
        // Starts with every bit set; invalidateAll at the end narrows this to 2 and schedules the
        // first pass.
        dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags left on these views after mapBindings located them.
        this.animator.setTag(null);
        this.frameSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
