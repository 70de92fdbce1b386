/*
 * Sets a click listener on one view of a layout whose slot 0 is a ViewAnimator, alongside a
 * divider view and a MonitorView. mapBindings fills three slots, two of them by ID key, and the
 * private constructor passes slots 2, 1 and 0 to MonitorViewBinding7. setClickListener stores the
 * listener in the parent's field, sets bit 0x1 and requests a rebind. executeBindings applies the
 * listener when bit 0x1 or the invalidateAll bit 0x2 is set.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorClickBinding extends MonitorViewBinding7 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ID keys fill slots 1 and 2; slot 0, the root animator, has none.
        sViewsWithIds.put(R.id.divider_line, 1);
        sViewsWithIds.put(R.id.collection_wrapper, 2);
    }

    private long mDirtyFlags = -1L;

    public MonitorClickBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Writes the parent's clickListener field, which executeBindings reads back.
        this.clickListener = clickListener;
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
            // Copy and clear under one lock, so a listener set mid-rebind keeps its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // For example, after setClickListener the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // listener is applied. After the constructor's invalidateAll the flags are 0x2, which
        // passes as well.
        if ((dirtyFlags & 0x3) != 0) {
            // Only this one view receives the listener; the MonitorView at slot 2 is not touched.
            this.dividerView.setOnClickListener(clickListener);
        }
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
            // Assigns 0x2, replacing any pending listener bit, but 0x2 still passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private MonitorClickBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MonitorView) bindings[2], (View) bindings[1], (ViewAnimator) bindings[0]);
        // Clears the tag only on the root animator, the one slot without an ID key.
        this.contentAnimator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
