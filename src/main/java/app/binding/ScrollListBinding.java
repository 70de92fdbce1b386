/*
 * Binds a NestedScrollView root holding a title text, an item name and a RecyclerView, and
 * attaches one click listener to the title text. setClickListener stores the listener, sets bit
 * 0x1 and requests a rebind. executeBindings snapshots and clears dirtyFlags under the lock and
 * reapplies the listener when bit 0x1 or 0x2 is set. No observable fields are tracked, so
 * onFieldChange always returns false.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.TextView;
public class ScrollListBinding extends ListPageBinding15 {

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        // Slots 2 and 3 are found by id; mapBindings fills the remaining slots 0, 1 and 4 from the
        // layout's binding tags, with slot 0 read as the scroll container.
        sparseIds.put(R.id.item_name, 2);
        sparseIds.put(R.id.rec_view, 3);
    }

    // 0x1: click listener changed, 0x2: full rebind
    private long dirtyFlags = -1L;
    private final NestedScrollView scrollContainer;

    public ScrollListBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are allocated, matching indices 0 to 4 read by the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sparseIds));
    }

    private ScrollListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (RecyclerView) bindings[3]
                , (AppCompatTextView) bindings[2]
        , (TextView) bindings[4]);
        this.titleText.setTag(null);
        this.scrollContainer = (NestedScrollView) bindings[0];
        this.scrollContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // The listener is stored before the flag is set, so executeBindings, which reads the field
        // after taking the flags, sees the new value.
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
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Example: after setClickListener alone the flags are 0x1, and 0x1 & 0x3 = 1, so the title
        // text gets the listener; passing null removes it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setOnClickListener(clickListener);
        }
    }

}
