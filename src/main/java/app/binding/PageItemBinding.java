/*
 * Binds a row layout of six TextViews inside a LinearLayout root, where the only bound value is a
 * click listener. The private constructor takes all seven views from their binding tags and passes
 * the text views to TextGroupBinding. It then clears the tags and calls invalidateAll.
 * setClickListener and invalidateAll mark dirtyFlags and request a rebind. executeBindings then
 * copies the current listener onto all six text views whenever either flag bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class PageItemBinding extends TextGroupBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, every view is located through its layout binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public PageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots: 0 is the root LinearLayout and 1 to 6 are the text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // Mask 3 passes for bit 1 (listener changed) or bit 2 (invalidateAll). For example, flags
        // 2 after construction give 2 & 3 = 2, so the initial null listener is applied.
        if ((dirtyFlags & 3L) != 0L) {
            this.titleView.setOnClickListener(clickListener);
            this.subtitleView.setOnClickListener(clickListener);
            this.countView.setOnClickListener(clickListener);
            this.dateView.setOnClickListener(clickListener);
            this.authorView.setOnClickListener(clickListener);
            this.sourceView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private PageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6 go to the parent's six TextView parameters in order; changing the order
        // reassigns which field gets which view.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.countView.setTag(null);
        this.dateView.setTag(null);
        this.authorView.setTag(null);
        this.sourceView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
