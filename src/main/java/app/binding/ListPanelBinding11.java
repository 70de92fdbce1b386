/*
 * Binds a list panel layout to its views and wires one click listener onto the top divider. The
 * constructor fills six view slots, hands them to the parent binding and marks the binding dirty.
 * setClickListener sets a dirty bit and requests a rebind. executeBindings later reads and clears
 * the bits under a lock before applying the listener.
 */
package app.binding;

import com.drarorel.client.R;
import android.view.View;

import androidx.annotation.Nullable;

public class ListPanelBinding11 extends ListFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids to indexes in the six-entry slot array that mapBindings fills; slots 0 and 1
     * are not listed here.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.listView, 2);
        viewIdMap.put(R.id.dependView, 3);
        viewIdMap.put(R.id.emptyView, 4);
        viewIdMap.put(R.id.swipeLoadLayout, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public ListPanelBinding11(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private ListPanelBinding11(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the ListFragmentBinding parameter order. The slots here run in
        // order 2 to 4, then 1, then 5.
        super(bindingComponent, root, 0
                , (android.widget.ListView) bindings[2], (android.view.View) bindings[3], (android.view.View) bindings[4], (android.widget.ViewAnimator) bindings[1], (android.widget.TextView) bindings[5]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateSwitcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; because executeBindings tests the mask 0x3, this
                // bit alone makes the current listener get reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind in this binding.
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Bit 0x1 records the new listener; for example, flags 0x1 masked with 0x3 give 0x1,
            // which is nonzero, so the next pass sets it on topDivider.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a listener set during this pass raises
            // a fresh bit and requests its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x3L) != 0) {

            this.topDivider.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
