/*
 * Binds a page with a view flipper, status bar and monitor view: mapBindings fills 9 entries, and
 * slots 1 to 8 go to StatusPanelBinding3's constructor in order. setClickHandler stores the
 * handler in the inherited clickHandler field and raises bit 0x1. executeBindings later attaches
 * it to titleView, iconView and closeIcon. mDirtyFlags, read and reset under this object's lock,
 * connects the setter, invalidateAll and the binding pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.drarorel.client.core.navigator.view.StatusBar;
import com.lanvarix.monitor.library.view.MonitorView;

/**
 * Binding of the layout activity_bookstore_new_book_shelf, written from its base class
 * StatusPanelBinding3 and the mapper: the root is slot 0 and the base's views follow in its order,
 * each found by its "binding_N" tag. The listener goes to the image, text and button views.
 */
public class StatusPageBinding2 extends StatusPanelBinding3 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: a variable changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public StatusPageBinding2(DataBindingComponent bindingComponent, View root) {
        // 9 is the root at slot 0 plus the eight views the base constructor takes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private StatusPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ViewAnimator) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (MonitorView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (View) bindings[7]
                , (StatusBar) bindings[8]);
        // Removes the binding_N tags used to find the views. It then records this binding on the
        // root with setRootTag and queues the first full pass with invalidateAll.
        root.setTag(null);
        this.flipper.setTag(null);
        this.titleView.setTag(null);
        this.monitorView.setTag(null);
        this.iconView.setTag(null);
        this.layoutRoot.setTag(null);
        this.closeIcon.setTag(null);
        this.dividerView.setTag(null);
        this.statusBar.setTag(null);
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
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickHandler;
        // Example: a handler set right after construction turns 0x2 into 0x3. The pass snapshots
        // 0x3, clears the field and attaches the handler to all three views. A null handler is
        // attached the same way and so removes the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setOnClickListener(listener);
            this.iconView.setOnClickListener(listener);
            this.closeIcon.setOnClickListener(listener);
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
        return false;
    }
}
