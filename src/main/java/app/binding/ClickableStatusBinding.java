/*
 * Binds a ViewAnimator-rooted status panel with empty, progress, reload and text views, and
 * applies one click listener to its frame and divider. The constructor maps the tree into 7 slots,
 * passes them to the parent and invalidates. setClickListener marks bit 0x1 and requests a rebind,
 * and executeBindings applies the listener when bit 0x1 or 0x2 is set. No fields are observed, so
 * only the setter and invalidateAll cause work.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ClickableStatusBinding extends EmptyStateBinding2 {

    /**
     * This layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includeBinding = null;

    private static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.tvCourseRefresh, 2);
        viewIndexes.put(R.id.empty_state_empty, 3);
        viewIndexes.put(R.id.empty_state_progress, 4);
        viewIndexes.put(R.id.empty_state_reload, 5);
        viewIndexes.put(R.id.empty_state_text, 6);
    }

    /**
     * Bit 0x1 means a new listener and 0x2 a full invalidation. The value stays -1 until the
     * constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1;

    public ClickableStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includeBinding, viewIndexes));
    }

    private ClickableStatusBinding(DataBindingComponent bindingComponent, View root, Object[] viewList) {
        // Zero observed local fields; slot 0 is the root ViewAnimator and slot 1 the frame, both
        // located by tag.
        super(bindingComponent, root, 0, (android.widget.TextView) viewList[6], (android.widget.TextView) viewList[3], (android.view.View) viewList[2], (com.lanvarix.monitor.library.view.MonitorView) viewList[5], (android.widget.FrameLayout) viewList[1], (android.widget.ViewAnimator) viewList[0], (android.widget.TextView) viewList[4]);
        this.mFrame.setTag(null);
        this.mStateAnimator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        View.OnClickListener clickListener = mClickListener;
        // Mask 0x3 covers both bits, so either a new listener or invalidateAll pushes it to both
        // views. A null listener is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mDivider.setOnClickListener(clickListener);
            this.mFrame.setOnClickListener(clickListener);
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
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }
}
