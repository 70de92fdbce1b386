package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MonitorFlipperBinding extends MonitorDividerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that `mapBindings` fills; slot 0 is not listed here, and
     * the constructor reads it as the `ViewAnimator`.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.monitor_action_bar_divider, 1);
        sViewsWithIds.put(R.id.monitor_action_bar_divider_view, 2);
    }

    // 0x1: click listener changed, 0x2: full rebind requested
    private long mDirtyFlags = -1;

    public MonitorFlipperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 3 matches the highest slot index (2) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MonitorFlipperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order 2 (`MonitorView`), 1 (divider view), 0 (animator).
        super(bindingComponent, root, 0
                , (com.lanvarix.monitor.library.view.MonitorView) bindings[2]
                , (android.view.View) bindings[1]
                , (android.widget.ViewAnimator) bindings[0]
        );
        this.animator.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first binding pass applies the listener, even a null
        // one.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this layout observes no fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 is the click-listener variable, the same id that `setClickListener` reports through
        // `notifyPropertyChanged`.
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Flags are only touched under this lock, which makes the update atomic with the snapshot
        // in `executeBindings`.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset happen together, so a change arriving during binding sets
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // The mask 0x3 matches either bit. For example, after `invalidateAll` the flags are 0x2,
        // and 0x2 & 0x3 = 0x2 is nonzero, so the listener is set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.divider.setOnClickListener(clickListener);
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
            // Assigns rather than ORs; any pending 0x1 is dropped, but 0x2 still passes the 0x3
            // mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
