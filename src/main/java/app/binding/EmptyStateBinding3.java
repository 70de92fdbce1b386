/*
 * Binds a footer row and routes one click listener to its right-hand container. setClickListener
 * stores the listener, sets bit 0x1 and schedules a rebind. The next executeBindings pass is the
 * only place the container is touched. No fields are observed, so onFieldChange always returns
 * false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

public class EmptyStateBinding3 extends FooterBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Slots 2 and 3 are found by view id. Slot 0, the root, and slot 1 come from binding tags.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.label_footer, 2);
        VIEWS_WITH_IDS.put(R.id.container_left, 3);
    }

    private final android.widget.LinearLayout rootLayout;

    // 0x1: click listener set, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public EmptyStateBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private EmptyStateBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observed fields. Slots 3, 2 and 1 are passed in the parent's parameter order, not
        // slot order.
        super(bindingComponent, view, 0, (android.widget.FrameLayout) bindings[3], (android.widget.TextView) bindings[2], (android.widget.FrameLayout) bindings[1]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find slots 0 and 1, leaving each view's tag
        // free. The id-mapped slots are not touched.
        this.rootLayout.setTag(null);
        this.rightContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Only the flag is guarded by the lock; the listener field itself is written just
            // before.
            mDirtyFlags |= 1L;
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
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 0x3 covers both bits, so the listener is applied after setClickListener (0x1) and on a
        // full rebind (0x2). On the first pass the field may still be null, which leaves the
        // container with no callback.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rightContainer.setOnClickListener(clickListener);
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
            // Assigning instead of OR-ing is enough: any pending 0x1 is covered, because the 0x3
            // mask includes 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no local fields to react to.
        switch (localFieldId) {
        }
        return false;
    }
}
