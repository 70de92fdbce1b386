/*
 * Attaches one click listener to the two text views above a RecyclerView, in a layout whose root
 * is a LinearLayout. mapBindings fills four slots: slot 3 is found by view id, and slots 1 and 2
 * by their tags. The private constructor passes slot 2 first, then slot 1, then the RecyclerView
 * to the superclass. setClickListener and invalidateAll set dirty bits and request a rebind, and
 * executeBindings applies the listener when either bit is present.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ListItemBinding2 extends TextListBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mRoot;
    /**
     * Bit 0x1 marks a new listener and 0x2 a full invalidation. The constructor's invalidateAll
     * replaces the -1 start with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131372447, 3);
    }

    public ListItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed ahead of slot 1, so the superclass receives them in reverse slot order.
        // Changing this order would swap which view each superclass field holds.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (RecyclerView) bindings[3]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        // For example, after setClickListener the flags hold 0x1 or 0x3, and ANDing with 0x3 is
        // nonzero either way. Both text views then get the same listener, including null.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.titleView.setOnClickListener(clickListener);
            this.subtitleView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
        // With no observed local fields, no field change can trigger a rebind.
        return false;
    }

}
