/*
 * Binds a layout with a title text, a NestedScrollView and a MonitorView, and attaches its click
 * listener to the title text only. It has no embedded layouts: mapBindings returns four slots, 0
 * and 1 from binding tags and 2 and 3 from view ids. Bit 0x1 records a new listener and 0x2 a full
 * invalidation, and executeBindings applies the listener when either is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

public class NestedMonitorBinding extends ScrollMonitorBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdToIndex;

    static {
        // Null tells mapBindings there are no embedded layouts.
        includedLayouts = null;
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.nested_monitor_view_title, 2);
        viewIdToIndex.put(R.id.nested_monitor_view_subscribe, 3);
    }

    /**
     * Root container from slot 0, kept only so its tag can be cleared.
     */
    private final ConstraintLayout contentLayout;
    private long dirtyFlags = -1L;

    public NestedMonitorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdToIndex));
    }

    private NestedMonitorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes titleText, and the id-mapped slots 3 and 2 become the MonitorView and the
        // NestedScrollView.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[1], (com.lanvarix.monitor.library.view.MonitorView) bindings[3], (androidx.core.widget.NestedScrollView) bindings[2]);
        this.titleText.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough to make the next pass reapply the listener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 covers both bits. The first pass sets a null listener, which stays until
        // setClickListener is called.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setOnClickListener(clickListener);
        }
    }
}
