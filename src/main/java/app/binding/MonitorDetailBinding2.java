/*
 * Binds a detail screen whose root is a ViewAnimator holding a relative layout, two text views, a
 * MonitorView and a divider. A click listener is applied to the relative layout and the divider.
 * Views are mapped into six slots and passed to the base class, then invalidateAll sets flag 0x2
 * so the first executeBindings installs the listener. Later setClickListener calls set 0x1 and
 * request a rebind.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorDetailBinding2 extends RelativeMonitorBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // IDs place the divider at 2, the two texts at 3 and 4 and the monitor view at 5. Slots 0
        // and 1 are tagged views.
        sViewsWithIds.put(R.id.journal_list_try_again, 2);
        sViewsWithIds.put(R.id.detail_middle_text, 3);
        sViewsWithIds.put(R.id.detail_right_text, 4);
        sViewsWithIds.put(R.id.detail_monitor_view, 5);
    }

    private long mDirtyFlags = -1L;

    public MonitorDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MonitorDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (MonitorView) bindings[5]
                , (View) bindings[2]
                , (ViewAnimator) bindings[0]
        );

        // Both tagged views have their layout tags cleared once mapBindings has found them.
        this.rootLayout.setTag(null);
        this.stateAnimator.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed together under the lock, so a change arriving mid-rebind
            // lands in a fresh flag set.
            mDirtyFlags = 0;
        }

        View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x3) != 0) {
            // Either bit 0x1 or 0x2 reapplies the listener. For example, after invalidateAll the
            // flags are 0x2, 0x2 & 0x3 is nonzero, and both views receive the listener.
            this.rootLayout.setOnClickListener(clickListener);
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
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks for field id 2 hear of the change before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
