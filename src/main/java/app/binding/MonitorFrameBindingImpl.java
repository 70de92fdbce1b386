package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanvarix.monitor.library.view.MonitorView;

/**
 * Binds view_monitor_frame: the root ViewAnimator shows, by child index, the loading view (0), the
 * MonitorView list (1), the overlay that a click retries from (2) and the empty view (3). The
 * click listener goes to the overlay. Dirty bits: 0x1 means the listener was set, 0x2 means a
 * full invalidation.
 */
public class MonitorFrameBindingImpl extends MonitorFrameBinding {

    private final View loadingView;
    private final View emptyView;
    @Nullable
    private View.OnClickListener clickListener;
    private long dirtyFlags = -1L;

    public MonitorFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private MonitorFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MonitorView) bindings[2], (View) bindings[3], (ViewAnimator) bindings[0]);
        this.loadingView = (View) bindings[1];
        this.loadingView.setTag(null);
        this.emptyView = (View) bindings[4];
        this.emptyView.setTag(null);
        this.monitorView.setTag(null);
        this.overlay.setTag(null);
        this.stateAnimator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.overlay.setOnClickListener(clickListener);
        }
    }
}
