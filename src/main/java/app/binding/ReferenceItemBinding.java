/*
 * Binds a list layout built around a SwipeToLoadLayout. mapBindings fills 15 slots; fourteen go to
 * RefreshListBinding and slot 0 is kept as the root. The only runtime binding puts one click
 * handler on tagLayout and actionLayout. setClickHandler and invalidateAll set bits in dirtyFlags
 * under synchronized(this), and executeBindings takes and clears those bits, then reapplies the
 * handler when either is set. onFieldChange returns false for every call, since nothing is
 * observed.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.swipe.library.SwipeToLoadLayout;

public class ReferenceItemBinding extends RefreshListBinding {

    /**
     * The layout has no nested includes, so mapBindings receives null.
     */
    private static final ViewDataBinding.IncludedLayouts includedIds = null;

    /**
     * Slots 4 through 14 are found by view id through this table. Slot 0 is the root kept below,
     * and slots 1 to 3 go to the superclass.
     */
    private static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        viewIdIndexMap.put(R.id.padding_reference, 4);
        viewIdIndexMap.put(R.id.padding_reference_5, 5);
        viewIdIndexMap.put(R.id.reference_download, 6);
        viewIdIndexMap.put(R.id.reference_download_image, 7);
        viewIdIndexMap.put(R.id.reference_collect, 8);
        viewIdIndexMap.put(R.id.reference_collect_image, 9);
        viewIdIndexMap.put(R.id.reference_compare, 10);
        viewIdIndexMap.put(R.id.reference_compare_image, 11);
        viewIdIndexMap.put(R.id.reference_export_image, 12);
        viewIdIndexMap.put(R.id.reference_export, 13);
        viewIdIndexMap.put(R.id.reference_action_text, 14);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // bit 0: click handler changed, bit 1: invalidate all
    private long dirtyFlags = -1L;

    /**
     * 15 is one more than the highest slot index, 14, used in the table.
     */
    public ReferenceItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, includedIds, viewIdIndexMap));
    }

    /**
     * A local field count of 0 means no observed fields. Slot 0 is not among the super arguments,
     * so it is kept here. After the root and three fields have their tags cleared and the root is
     * marked, invalidateAll queues the first bind.
     */
    private ReferenceItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindingFields) {
        super(bindingComponent, view, 0, (TextView) bindingFields[8], (TextView) bindingFields[10], (TextView) bindingFields[14], (TextView) bindingFields[13]
                , (LinearLayout) bindingFields[3], (TextView) bindingFields[6], (LinearLayout) bindingFields[2], (TextView) bindingFields[7], (TextView) bindingFields[11]
                , (TextView) bindingFields[9], (TextView) bindingFields[12], (View) bindingFields[4], (LinearLayout) bindingFields[5], (SwipeToLoadLayout) bindingFields[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingFields[0];
        this.rootLayout.setTag(null);
        this.tagLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Sets the flags to 2 instead of OR-ing. A pending bit 0 is lost, but 2 & 0x3 is non-zero, so
     * the next pass reapplies the handler anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each setter call or
     * invalidateAll.
     */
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the handler in the superclass field mClickHandler, sets bit 0, notifies property id 2
     * and schedules a rebind. A null handler is applied as-is on the next pass.
     */
    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Example: invalidateAll leaves 2, and a later setClickHandler makes it 3. Since 3 & 0x3 = 3,
     * both layouts receive the current handler once in the next pass. Only tagLayout and
     * actionLayout are wired.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.mClickHandler;
        if ((dirtyFlags & 0x3L) != 0) {
            this.tagLayout.setOnClickListener(clickHandler);
            this.actionLayout.setOnClickListener(clickHandler);
        }
    }
}
