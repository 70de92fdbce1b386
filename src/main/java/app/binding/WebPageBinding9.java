/*
 * Binds an eight-slot layout whose root is itself a LinearLayoutCompat passed to the superclass,
 * and gives one click listener to two of its sections. mapBindings collects the views, the private
 * constructor hands all eight slots to the superclass, and invalidateAll schedules the first pass.
 * dirtyFlags, changed only under the object lock, records a new listener in bit 1 and a full
 * invalidation in bit 2; executeBindings reads and clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.base.views.FixedWebView;

public class WebPageBinding9 extends WebProgressBinding2 {

    private static final IncludedLayouts INCLUDES = null;
    /**
     * Slots 3 to 7 are found by view ID; slots 0 to 2 are the three layouts whose tags the
     * constructor clears.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131372326, 3);
        VIEWS_WITH_IDS.put(2131368003, 4);
        VIEWS_WITH_IDS.put(2131374247, 5);
        VIEWS_WITH_IDS.put(2131374244, 6);
        VIEWS_WITH_IDS.put(2131371925, 7);
    }

    /**
     * Replaced by 2 in the constructor and reset to 0 by each pass.
     */
    private long dirtyFlags = -1;

    public WebPageBinding9(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private WebPageBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view and goes to the superclass as its third layout argument, so this
        // class keeps no separate root field.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (ProgressBar) bindings[7], (LinearLayoutCompat) bindings[0], (LinearLayoutCompat) bindings[3], (FixedWebView) bindings[6], (LinearLayoutCompat) bindings[1], (LinearLayoutCompat) bindings[2], (AppCompatTextView) bindings[5]);
        this.leftLayout.setTag(null);
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass so both sections receive the listener, or null, right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed; bit 2 alone still leads to the listener being reapplied.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setClickListener(OnClickListener clickListener) {
        // Written before the flag is raised under the lock, so a pass that sees bit 1 also sees
        // this listener.
        this.mClickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property-change callbacks with field ID 2 before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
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
            // Read and cleared together so a listener set after this point raises a new bit and
            // causes another pass.
            this.dirtyFlags = 0;
        }
        OnClickListener listener = this.mClickListener;
        // Flags 1, 2 or 3 pass this test because 3 & 1 = 1 and 3 & 2 = 2; only 0 leaves the
        // current listeners in place.
        if ((3 & dirtyFlags) != 0) {
            this.topLayout.setOnClickListener(listener);
            this.bottomLayout.setOnClickListener(listener);
        }
    }
}
