/*
 * Setting the listener raises bit 0x1 and requests a rebind. The pass takes and clears the flags
 * under the lock and, when bit 0x1 or 0x2 is set, gives the listener to divider, linearLayout1 and
 * linearLayout2 only, leaving frameLayout and animator without one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout activity_rss_center, written from its base class DividerPanelBinding and
 * the mapper: the root is slot 0 and the base's views follow in its order, each found by its
 * "binding_N" tag. The listener goes to the image, text and button views.
 */
public class ContentFrameBinding extends DividerPanelBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: a variable changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ContentFrameBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five base views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ContentFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (FrameLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (ViewAnimator) bindings[5]);
        // Binding tags are dropped after mapping, and setRootTag ties the root to this binding.
        root.setTag(null);
        this.divider.setTag(null);
        this.frameLayout.setTag(null);
        this.linearLayout1.setTag(null);
        this.linearLayout2.setTag(null);
        this.animator.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass apply the listener, which stays null until setListener
        // runs.
        invalidateAll();
    }

    @Override
    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset as one locked step, so bits raised by a concurrent
        // setListener are kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.listener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.divider.setOnClickListener(listener);
            this.linearLayout1.setOnClickListener(listener);
            this.linearLayout2.setOnClickListener(listener);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so nothing triggers a rebind from here.
        return false;
    }
}
