/*
 * Binds a three-slot layout whose root is a ViewAnimator, and attaches the inherited click
 * listener to the content view on each binding pass. The public constructor maps the inflated tree
 * into an array, and the private constructor casts the array slots into the parent constructor.
 * invalidateAll then marks the binding dirty, so the first pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ButtonBarBinding2 extends MonitorAnimatorOnlyBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to the array slots that mapBindings fills; slot 0 holds the root, which is
     * found by its tag rather than an id.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131372907, 1);
        VIEW_IDS.put(2131372906, 2);
    }

    private long dirtyFlags = -1;

    public ButtonBarBinding2(DataBindingComponent bindingComponent, View root) {
        // A size of 3 covers the root in slot 0 plus the two id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private ButtonBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.lanvarix.monitor.library.view.MonitorView) bindings[2]
                , (android.view.View) bindings[1]
                , (android.widget.ViewAnimator) bindings[0]
        );
        // Clears the tag that located the animator during mapping; setRootTag then tags the root
        // with this binding.
        this.animator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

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

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a bit set by another thread after
        // the copy is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // The mask 0x3 accepts the full-rebind bit 0x2 and bit 0x1. After construction the flags
        // are 0x2, and 0x2 & 0x3 is nonzero, so the current listener, even a null one, is set on
        // the content view.
        if ((dirtyFlags & 0x3) != 0) {
            this.contentView.setOnClickListener(clickListener);
        }
    }
}
