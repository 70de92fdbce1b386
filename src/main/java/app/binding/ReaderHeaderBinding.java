/*
 * Concrete binding for a header layout that fills StatusIconBinding's seven view fields and sends
 * one click listener to three of them. mapBindings fills an eight-slot array from the root: slots
 * 4 to 7 are found through the id table, slot 0 is the root, and slots 1 to 3 come from binding
 * tags. The private constructor passes those slots in its own order to the superclass. A
 * dirty-flag field links setClickHandler and invalidateAll, which only mark and schedule work, to
 * executeBindings, which applies the listener to rightLabel, leftLabel and dividerView.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class ReaderHeaderBinding extends StatusIconBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to array slots 4 to 7; the constructor's casts depend on these numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.retry_button, 4);
        sViewsWithIds.put(R.id.iv_toolbar_shadow, 5);
        sViewsWithIds.put(R.id.banner_monitor_view, 6);
        sViewsWithIds.put(R.id.btn_more, 7);
    }

    private final LinearLayout rootLayout;

    // runtime
    private long mDirtyFlags = -1L;

    public ReaderHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The array has eight slots, covering indices 0 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ReaderHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] variables) {
        // Slot order differs from parameter order. For example, slot 2 is the first argument and
        // slot 1 is the third, so changing the id table means updating these indices too.
        super(bindingComponent, root, 0
                , (ImageView) variables[2]
                , (TextView) variables[5]
                , (ImageView) variables[1]
                , (TextView) variables[7]
                , (View) variables[4]
                , (MonitorView) variables[6]
                , (ViewAnimator) variables[3]);
        // Only the tag-located views and the root have their tags cleared; views found by id have
        // none to remove.
        this.rightLabel.setTag(null);
        this.leftLabel.setTag(null);
        this.rootLayout = (LinearLayout) variables[0];
        this.rootLayout.setTag(null);
        this.flipper.setTag(null);
        setRootTag(root);
        // Starts with 0x2 pending so the first pass sets the listener, initially null.
        invalidateAll();
    }

    @Override
    public void setClickHandler(android.view.View.OnClickListener clickHandler) {
        // The field is written before the flag is raised, so the pass that sees 0x1 also sees the
        // new listener.
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags together under the lock keeps a concurrent setter's bit
            // from being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        android.view.View.OnClickListener clickHandler = this.clickHandler;

        // Runs for a new listener (0x1), a full refresh (0x2) or both (0x3); the three views
        // always receive the same listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rightLabel.setOnClickListener(clickHandler);
            this.leftLabel.setOnClickListener(clickHandler);
            this.dividerView.setOnClickListener(clickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Initially true, since -1 has every bit set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1, which is harmless because 0x2 triggers the same update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing requests a rebind from here.
        return false;
    }

}
