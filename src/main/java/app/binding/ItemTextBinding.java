/*
 * Binds a LinearLayout-rooted item of text and image views and gives one click listener to the
 * footer layout. The constructor collects thirteen slots through mapBindings and passes twelve
 * views to the parent class. It keeps the root and clears the tags on the root and the footer
 * layout. setClickListener and invalidateAll set bits in dirtyFlags under the lock.
 * executeBindings consumes those bits and reapplies the listener to the footer layout alone.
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
import com.drarorel.client.widget.AlignTextView;

public class ItemTextBinding extends AlignedDetailBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Assigns slots 2 to 10 by view id. Slot 0 is the root and slot 1 the tagged footer layout.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.titleView, 2);
        viewIdsMap.put(R.id.descView, 3);
        viewIdsMap.put(R.id.leftLabel, 4);
        viewIdsMap.put(R.id.leftValue, 5);
        viewIdsMap.put(R.id.rightLabel, 6);
        viewIdsMap.put(R.id.rightValue, 7);
        viewIdsMap.put(R.id.centerLabel, 8);
        viewIdsMap.put(R.id.centerValue, 9);
        viewIdsMap.put(R.id.centerContainer, 10);
    }

    /**
     * The -1 start value is overwritten by invalidateAll in the constructor. Bit 1 is the listener
     * bit and bit 2 the invalidation bit.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    public ItemTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIdsMap));
    }

    private ItemTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the views positionally, so the slot order and casts must
        // match its parameters and the layout's view types.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[2], (TextView) bindings[5], (AlignTextView) bindings[7], (AlignTextView) bindings[9], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[10], (LinearLayout) bindings[1], (TextView) bindings[11], (TextView) bindings[12]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first pass attaches the listener, even if it is still null.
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
        // Notifies property-change listeners with id 2 and then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags together means a change during the pass schedules
            // another.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnClickListener clickListener = this.clickListener;
        // For example, flags of 2 after construction or 1 after setClickListener pass mask 3, and
        // the footer layout gets the current listener.
        if ((dirtyFlags & 3L) != 0L) {
            this.footerLayout.setOnClickListener(clickListener);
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
