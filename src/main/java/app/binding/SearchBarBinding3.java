/*
 * Binds a LinearLayout-rooted row and gives one click listener to its image and title views. The
 * constructor collects four slots: the root and two tagged views come from layout tags, and one
 * monitor view is found by id. It passes three views to the parent class and keeps the root.
 * setClickListener and invalidateAll set bits in dirtyFlags under the lock, and executeBindings
 * consumes them to reapply the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;
import com.lanvarix.monitor.library.view.MonitorView;

public class SearchBarBinding3 extends MonitorItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 3 is found by view id. Slots 0 to 2 are the root and the two tagged views.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.cursorView, 3);
    }

    /**
     * The -1 start value is overwritten by invalidateAll in the constructor. Bit 1 marks a
     * listener change and bit 2 a full invalidation.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    public SearchBarBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdsMap));
    }

    private SearchBarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (MonitorView) bindings[3]);
        // Clears the binding tags on the two views that later receive the listener.
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first pass applies the listener.
        invalidateAll();
    }

    @Override
    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Sets bit 1 under the lock so this cannot interleave with executeBindings resetting
            // the flags.
            this.dirtyFlags |= 1;
        }
        // Notifies property-change listeners with id 2 and then schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshots and clears the flags, so a change during the pass schedules another.
            this.dirtyFlags = 0;
        }
        OnClickListener clickListener = this.clickListener;
        // Either bit passes mask 3. For example, flags of 2 after construction attach the listener
        // to both views.
        if ((dirtyFlags & 3L) != 0L) {
            this.imageView.setOnClickListener(clickListener);
            this.titleView.setOnClickListener(clickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
