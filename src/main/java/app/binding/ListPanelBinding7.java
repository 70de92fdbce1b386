/*
 * Hands one shared click listener to the list panel's header and top divider. The nine-slot array
 * from mapBindings feeds the parent's fields; slots 3 to 8 come from the id table, and slots 1 and
 * 2 are not named in it. Both the setter and invalidateAll set a bit in dirtyFlags and request a
 * rebind, and executeBindings applies the listener when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.drarorel.client.R;

public class ListPanelBinding7 extends ListPageBinding6 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.small_placord, 3);
        sViewsWithIds.put(R.id.double_placord, 4);
        sViewsWithIds.put(R.id.list_title, 5);
        sViewsWithIds.put(R.id.single_placord, 6);
        sViewsWithIds.put(R.id.download_view, 7);
        sViewsWithIds.put(R.id.list_content, 8);
    }

    private final LinearLayout rootLayout;

    // field lifecycle
    private long dirtyFlags = -1;

    public ListPanelBinding7(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ListPanelBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields (the 0), so onFieldChange has nothing to route. The casts follow
        // the parent's parameter order, not slot order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[6], (View) bindings[4], (View) bindings[3], (FrameLayout) bindings[8], (ViewAnimator) bindings[2], (TextView) bindings[5], (ListView) bindings[7]);
        this.header.setTag(null);
        this.viewSwitcher.setTag(null);
        // Slot 0 is the root layout, kept in this class's own field so its tag can be cleared.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 is the full-refresh bit, and 0x1 in setClickListener is the listener bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Flags are copied and zeroed together under the lock, so a listener set during this pass
     * raises 0x1 again for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // For example, after setClickListener the flags are 0x1, 0x1 & 0x3 is nonzero, and both
        // views get the listener. A pass with flags 0 leaves them unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.header.setOnClickListener(clickListener);
            this.topDivider.setOnClickListener(clickListener);
        }
    }
}
