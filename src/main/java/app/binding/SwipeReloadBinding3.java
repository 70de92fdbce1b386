/*
 * Wires one click listener into a screen laid out by SwipeListBinding17 whose switcher holds an
 * included reload layout. The constructor maps the view tree into an eight-slot array, passes the
 * slots to the base and forces a first full bind. setClickListener and invalidateAll only mark
 * dirty bits and schedule a rebind, and executeBindings later consumes those bits under the same
 * lock. Invalidation, pending checks and binding all pass through to the included
 * ReloadLayoutBinding4, so it receives the listener in the same pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.drarorel.client.R;
import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

/**
 * Binding of the layout activity_bookstore_shipping_address, written from its base class
 * SwipeListBinding17 and the mapper: the root is slot 0 and the base's views follow in its order,
 * each found by its "binding_N" tag, an include by its own layout. The listener goes to the image,
 * text and button views and to the includes that take one.
 */
public class SwipeReloadBinding3 extends SwipeListBinding17 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Eight slots match the count passed to mapBindings. Slot 7 is the view that contains the
        // include, and the include's binding is stored in slot 3, which the constructor casts to
        // ReloadLayoutBinding4.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(7, new String[]{"common_reload_layout"}, new int[]{3}, new int[]{R.layout.common_reload_layout});
    }

    // 0x1: a variable changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public SwipeReloadBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SwipeReloadBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (ReloadLayoutBinding4) bindings[3]
                , (View) bindings[4]
                , (MonitorView) bindings[5]
                , (SwipeToLoadLayout) bindings[6]
                , (ViewAnimator) bindings[7]);
        root.setTag(null);
        this.titleText.setTag(null);
        this.backIcon.setTag(null);
        this.divider.setTag(null);
        this.monitorView.setTag(null);
        this.swipeLayout.setTag(null);
        this.switcher.setTag(null);
        // Marks the include's binding as contained in this one; it is a binding, not a view, so it
        // has no tag to clear above.
        setContainedBinding(this.reloadLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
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
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;
        // Mask 0x3 accepts both bits: after setClickListener the flags are 0x1 and 0x1 & 0x3 = 1,
        // after invalidateAll 0x2 & 0x3 = 2; only 0 skips the setters.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setOnClickListener(listener);
            this.backIcon.setOnClickListener(listener);
            this.reloadLayout.setClickHandler(listener);
        }
        executeBindingsOn(this.reloadLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.reloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.reloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
