/*
 * Binds a LinearLayout web page screen with a progress bar and a web view, and attaches one click
 * listener to its reloadLayout and responseLayout views. With no included layouts there are no
 * children to cascade to, and onFieldChange always returns false. setClickListener and
 * invalidateAll mark bits in mDirtyFlags and schedule a rebind; executeBindings snapshots and
 * clears them under the instance lock and reapplies the listener when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
public class WebProgressBinding3 extends WebPageBinding16 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three id lookups fill slots 3 to 5 of the seven-slot array.
        sViewsWithIds.put(2131373125, 3);
        sViewsWithIds.put(2131373123, 4);
        sViewsWithIds.put(2131373126, 5);
    }

    // views
    private final android.widget.LinearLayout mRoot;
    // 0x1: click listener changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public WebProgressBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WebProgressBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1], (android.widget.ProgressBar) bindings[4], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[3], (com.drarorel.base.views.FixedWebView) bindings[5], (TextView) bindings[6]);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.reloadLayout.setTag(null);
        this.responseLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings wires both views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops any pending 0x1, and 0x2 alone already reapplies the listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // Example: flags 0x1, 0x2 or 0x3 all pass the 0x3 mask; 0 skips the block.
        if ((dirtyFlags & 0x3L) != 0) {
            this.reloadLayout.setOnClickListener(clickListener);
            this.responseLayout.setOnClickListener(clickListener);
        }
    }
}
