/*
 * Binds a linear-layout loading item with three clickable child views and applies one click
 * listener to all three. Changes are recorded as bits in mDirtyFlags under the instance lock: 0x1
 * for a new listener and 0x2 for invalidateAll. Each set is followed by requestRebind, and
 * executeBindings reads and clears the flags before rewiring the listener. There are no observed
 * fields and no included bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoadingItemBinding extends FrameListBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has six slots: the root at 0, tagged views at 1 to 3, and id-mapped views at 4
        // and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364768, 4);
        sViewsWithIds.put(2131364766, 5);
    }

    @NonNull
    private final LinearLayout mRoot;

    public LoadingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoadingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (FrameLayout) bindings[5]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[3]
        );
        // this.root is the inherited field filled from slot 1, not the constructor's root
        // parameter. The layout root is kept separately in mRoot from slot 0.
        this.root.setTag(null);
        this.content.setTag(null);
        this.footer.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // invalidateAll runs after the field initializer, so construction ends with flags 0x2 and
        // a rebind requested.
        invalidateAll();
    }

    // Starts with every bit set so the first pass binds everything.
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // The lock keeps this bit from being lost to a concurrent read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together, so bits set during the pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListenerVar = this.clickListener;

        // The mask 0x3 matches either the listener bit 0x1 or the invalidate bit 0x2. The views in
        // slots 4 and 5 are never given the listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.root.setOnClickListener(clickListenerVar);
            this.content.setOnClickListener(clickListenerVar);
            this.footer.setOnClickListener(clickListenerVar);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change is ever reported.
        return false;
    }

}
