/*
 * Binds a layout with a ViewAnimator root, a FrameLayout, a MonitorView and text views, and
 * attaches one click listener to two views. setClickListener stores the listener, sets bit 0 and
 * schedules a rebind. executeBindings snapshots and clears the flags under the lock, and sets the
 * listener on divider and frameContainer when bit 0 or bit 1 is set. No observable fields are
 * registered, so onFieldChange always returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;
import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorBinding4 extends FrameItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These ids fill slots 2 to 5. Slots 0 and 1 are the root and the FrameLayout, found by
        // their binding tags rather than by id, which gives the six slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footerButton, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.chart, 4);
        sViewsWithIds.put(R.id.empty, 5);
    }

    // bit 0: click listener changed, bit 1: full rebind requested
    private long mDirtyFlags = -1;

    public MonitorBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MonitorBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (View) bindings[2]
                , (FrameLayout) bindings[1]
                , (MonitorView) bindings[4]
                , (ViewAnimator) bindings[0]
        );
        this.frameContainer.setTag(null);
        this.flipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // The mask 0x3 covers both bits. The first pass after construction has flags 0x2 from
        // invalidateAll and sets the listener even while it is null, and every later
        // setClickListener (0x1) sets it again.
        if ((dirtyFlags & 0x3L) != 0) {
            divider.setOnClickListener(clickListener);
            this.frameContainer.setOnClickListener(clickListener);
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
}
