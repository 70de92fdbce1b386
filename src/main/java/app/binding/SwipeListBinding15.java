/*
 * Binds a swipe-to-load list layout: mapBindings fills 6 entries. Slots 1 to 5 go to
 * SwipeListBinding14's constructor in this order: iconView, dividerView, monitorView, swipeLayout
 * and flipper. Only iconView receives the click handler. setClickHandler stores it and marks bit
 * 0x1, and executeBindings attaches it on its next run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

/**
 * Binding of the layout activity_integral_exchange, written from its base class SwipeListBinding14
 * and the mapper: the root is slot 0 and the base's views follow in its order, each found by its
 * "binding_N" tag. The listener goes to the image, text and button views.
 */
public class SwipeListBinding15 extends SwipeListBinding14 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: a variable changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public SwipeListBinding15(DataBindingComponent bindingComponent, View root) {
        // 6 is the root plus five views. Any change to the base constructor's parameters must be
        // matched here and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SwipeListBinding15(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (View) bindings[2]
                , (MonitorView) bindings[3]
                , (SwipeToLoadLayout) bindings[4]
                , (ViewAnimator) bindings[5]);
        root.setTag(null);
        this.iconView.setTag(null);
        this.dividerView.setTag(null);
        this.monitorView.setTag(null);
        this.swipeLayout.setTag(null);
        this.flipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before the view work means a handler set during this pass raises a new bit
            // and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickHandler;
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The constructor's invalidateAll replaces the -1 start value with 0x2, so after
            // construction this reports true until the first pass.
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
        return false;
    }
}
