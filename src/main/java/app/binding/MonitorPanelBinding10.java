/*
 * Binds a panel with a ViewAnimator root and a MonitorView by mapping three slots and passing them
 * to the parent. setClickListener records a listener under bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings copies and clears the flags under the lock, then gives the listener to
 * divider when either bit was set. With no includes or observed fields, hasPendingBindings depends
 * on dirtyFlags alone.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MonitorPanelBinding10 extends MonitorStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 and 2 are found by view id. The root in slot 0 is found by its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.monitor_label, 1);
        sViewsWithIds.put(R.id.monitor_view, 2);
    }

    /**
     * All bits start set, so the first pass runs even with no listener given.
     */
    private long dirtyFlags = -1;

    public MonitorPanelBinding10(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener SourceListener) {
        this.clickListener = SourceListener;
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
        View.OnClickListener clickListener = this.clickListener;
        // After only setClickListener the flags are 0x1, and 0x1 & 0x3 is nonzero, so divider
        // receives the new listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.divider.setOnClickListener(clickListener);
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

    private MonitorPanelBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in order 0, 1, 2 with 0 observed fields.
        super(bindingComponent, root, 0
                , (android.widget.ViewAnimator) bindings[0]
                , (android.view.View) bindings[1]
                , (com.lanvarix.monitor.library.view.MonitorView) bindings[2]
        );
        this.stateAnimator.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first pass assigns the listener, null if none was set.
        invalidateAll();
    }

}
