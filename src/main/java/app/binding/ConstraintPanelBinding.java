/*
 * Wires one click listener onto the footer view of a constraint-based card layout. setListener
 * records the listener, marks a dirty bit and asks for a rebind. A later executeBindings pass
 * reads and clears the bits and applies the listener. The dirty flags are the only mutable state
 * here, and every access to them happens under the instance lock, so bits set from any thread are
 * not lost between passes.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintPanelBinding extends CardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 2 to 4 in the 5-slot array that mapBindings fills. Slot 0 is the
     * root, and slot 1 is filled from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_header, 2);
        sViewsWithIds.put(R.id.card_content, 3);
        sViewsWithIds.put(R.id.card_frame, 4);
    }

    /**
     * Bit 0x1 means the listener changed and bit 0x2 means a full rebind. Starting at -1 sets
     * every bit until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    public ConstraintPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(2);
        // requestRebind schedules a later executeBindings pass rather than applying the listener
        // immediately.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener listener = this.listener;
        // Mask 0x3 covers both bits. For example, after setListener alone the flags are 0x1, and
        // 0x1 & 0x3 is 1, so the footer gets the listener.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.footerLayout.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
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
        return false;
    }

    private ConstraintPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (FrameLayout) bindings[3],
                (LinearLayout) bindings[1], (TextView) bindings[4]);
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clearing the tags drops the markers that mapBindings read. invalidateAll runs last so
        // the first pass binds with bit 0x2 set.
        this.mRoot.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
