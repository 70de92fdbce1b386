/*
 * Binds a monitor panel layout whose root is a ViewAnimator and sets one click listener on the
 * parent's contentView. The constructor maps three views into an array for the parent, clears the
 * root's tag and invalidates the binding. setClickListener and invalidateAll mark a dirty mask
 * under the object lock, and executeBindings reads and clears that mask to apply the listener.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorPanelBinding15 extends MonitorStateBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 1 and 2 come from view ids; slot 0 is the tagged root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.panel_monitor_view, 1);
        sViewsWithIds.put(R.id.hint_text, 2);
    }

    /**
     * Bit 0x1 means a new listener and bit 0x2 means invalidate all. The initial value of -1 makes
     * hasPendingBindings true until the constructor resets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public MonitorPanelBinding15(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MonitorPanelBinding15(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ViewAnimator) bindings[0]
                , (View) bindings[2]
                , (MonitorView) bindings[1]
        );

        // Clears the root's binding tag after mapBindings has used it to fill slot 0.
        this.stateAnimator.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the same lock the setters use, so no bit set during
        // a pass is lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x3) != 0) {
            // Runs when either bit is set; for example, a mask of 0x1 gives 0x1 & 0x3 = 1.
            this.contentView.setOnClickListener(clickListener);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Assigned before the dirty bit so the next executeBindings picks up this listener.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
