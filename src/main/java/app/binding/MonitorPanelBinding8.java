/*
 * Applies one click listener to the subtitle, footer and divider views of a monitor panel that
 * holds a MonitorView and a RecyclerView. The class keeps no separate root field; slot 0 of the
 * bindings array is handed to the base constructor. setListener sets dirty bit 1 and invalidateAll
 * sets bit 0x2, and both request a rebind. executeBindings clears the bits under the instance lock
 * and reapplies the listener when either was set.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

import androidx.recyclerview.widget.RecyclerView;
public class MonitorPanelBinding8 extends MonitorLayoutBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids take slots 4 to 6 of the 8-slot mapBindings array. The other slots, apart from the
     * root at 0, are filled from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_monitor_retry, 4);
        sViewsWithIds.put(R.id.subtitle_view, 5);
        sViewsWithIds.put(R.id.content_view, 6);
    }

    /**
     * -1 is fully dirty until the constructor's invalidateAll leaves 0x2.
     */
    private long mDirtyFlags = -1L;

    public MonitorPanelBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and reset share one lock, so a bit set during the pass survives for the
            // next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener listener = this.listener;
        // Example: after setListener alone the flags are 1, and 1 & 0x3 is 1, so all three views
        // get the listener.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.subtitleView.setOnClickListener(listener);
            this.footerLayout.setOnClickListener(listener);
            this.divider.setOnClickListener(listener);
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

    private MonitorPanelBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[6], (AppCompatTextView) bindings[3],  (LinearLayout) bindings[1], (View) bindings[4], (ViewAnimator) bindings[2], (MonitorView) bindings[5], (RecyclerView) bindings[7]);
        // The content layout, subtitle, footer and animator have their tags cleared before
        // invalidateAll queues the first full pass.
        this.contentLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.footerLayout.setTag(null);
        this.animator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
