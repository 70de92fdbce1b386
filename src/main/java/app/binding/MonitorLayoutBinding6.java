/*
 * Binds a linear layout that holds a back button, a title view and a monitor view, and applies one
 * click listener to the back button. Bit 0x1 of dirtyFlags marks a new listener and bit 0x2 a full
 * invalidation. executeBindings takes and clears both bits under the lock and sets the listener if
 * either bit was set.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorLayoutBinding6 extends MonitorTitleBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Slots 2 and 3 are found by id; slot 0 is the root and slot 1 the back button.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Root of the mapped tree, held only so its mapping tag can be cleared.
     */
    private final LinearLayout rootView;

    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.monitor_title_view, 2);
        sViewsWithIds.put(R.id.bar_action, 3);
    }

    public MonitorLayoutBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Example: after invalidateAll the snapshot is 0x2, and 0x2 & 0x3 is non-zero, so the back
        // button gets the current listener, which is null if none was ever set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(clickListener);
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
            // Assigned rather than ORed, which also clears the initial -1 when called from the
            // constructor.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private MonitorLayoutBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go up in the superclass's parameter order: back button (1), monitor view (3),
        // title text (2).
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (MonitorView) bindings[3], (AppCompatTextView) bindings[2]);
        this.backButton.setTag(null);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
