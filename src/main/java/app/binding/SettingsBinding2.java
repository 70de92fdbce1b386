/*
 * Binds a layout with no includes and sets one click listener on two of its views.
 * setClickListener sets bit 1 and invalidateAll sets bit 2; executeBindings takes and clears the
 * flags under the lock and reapplies the listener when either bit was set. Nothing is observed, so
 * onFieldChange always returns false. The constructor casts six mapped slots for the parent and
 * schedules the first pass.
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

public class SettingsBinding2 extends FrameMonitorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 2 to 5 are found by id. Slots 0 and 1 are not listed; they hold the animator and the
     * frame container and are located by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.outlineTextRL, 2);
        sViewsWithIds.put(R.id.outlineLead, 3);
        sViewsWithIds.put(2131365262, 4);
        sViewsWithIds.put(R.id.logo, 5);
    }

    /**
     * All bits start set, so the first pass runs before any setter is called.
     */
    private long mDirtyFlags = -1L;

    public SettingsBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= (long) 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        // After invalidateAll the flags are 2, and 2 & 3 = 2, so dividerView and frameContainer
        // get the current listener, which may still be null.
        if ((dirtyFlags & 3L) != 0) {
            this.dividerView.setOnClickListener(clickListener);
            this.frameContainer.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // No included binding is tracked, so only these flags matter.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int id) {
        return false;
    }

    private SettingsBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The casts fix the slot types: slot 3 must be a TextView, slot 4 a MonitorView, slot 1 a
        // FrameLayout and slot 0 a ViewAnimator. A mismatch with the layout throws
        // ClassCastException at construction.
        super(bindingComponent, view, 0, (TextView) objects[3], (View) objects[2], (MonitorView) objects[4], (FrameLayout) objects[1], (ViewAnimator) objects[0], (TextView) objects[5]);
        this.frameContainer.setTag(null);
        this.contentAnimator.setTag(null);
        setRootTag(view);
        // Kept last so the fields are set before the first pass is scheduled.
        invalidateAll();
    }

}
