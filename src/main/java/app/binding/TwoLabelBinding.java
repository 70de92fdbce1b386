/*
 * Binds a view animator holding a monitor view and a divider view, with the divider forwarding
 * clicks to the shared listener. The constructor maps 3 slots and invalidates. setListener and
 * invalidateAll mark the dirty mask, and executeBindings applies the listener again when either
 * bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class TwoLabelBinding extends MonitorPanelBinding19 {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit 1 marks a new listener and bit 2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public TwoLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener listener = this.listener;
        // For example, after setListener alone the flags are 1, and 1 & 3 = 1, so the divider gets
        // the new listener.
        if ((dirtyFlags & 3L) != 0L) {
            this.dividerView.setOnClickListener(listener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 1 and 2 come from ids. Slot 0, the view animator, is located by tag.
        VIEWS_WITH_IDS.put(2131364713, 1);
        VIEWS_WITH_IDS.put(2131364712, 2);
    }

    private TwoLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MonitorView) bindings[2], (View) bindings[1], (ViewAnimator) bindings[0]);
        this.viewAnimator.setTag((Object) null);
        this.setRootTag(root);
        // Sets the flags to 2, so the first pass attaches the listener even if setListener is
        // never called.
        this.invalidateAll();
    }
}
