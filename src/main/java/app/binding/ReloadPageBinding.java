/*
 * Binds a page that holds an included reload layout alongside a back icon and a view flipper. The
 * included layout's binding is kept in reloadBinding. A single click listener is given both to the
 * back icon and, through setClickHandler, to the nested binding. Construction maps five slots,
 * stores the nested binding from slot 3 and requests a full rebind of itself and the child. s()
 * reports pending work in either binding, and u() resets both.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class ReloadPageBinding extends MonitorHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Includes the named layout inside slot 2, the ViewAnimator, and puts its binding into
        // slot 3.
        sIncludes.setIncludes(2, new String[]{"common_reload_layout"}, new int[]{3}, new int[]{2131558878});
        sViewsWithIds = new SparseIntArray();
        // One extra id is mapped to slot 4, which becomes the MonitorView.
        sViewsWithIds.put(2131372241, 4);
    }

    // bit 0: click listener changed, bit 1: full rebind
    private long mDirtyFlags;
    private final LinearLayoutCompat mRootLayout;
    private final ReloadLayoutBinding4 reloadBinding;

    public ReloadPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReloadPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so changes inside reloadBinding never come back through
        // onFieldChange. Its rebinds are reached only through j(), s() and u().
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (MonitorView) bindings[4], (ViewAnimator) bindings[2]);
        mDirtyFlags = -1L;
        mRootLayout = (LinearLayoutCompat) bindings[0];
        mRootLayout.setTag(null);
        // Slot 3 holds the included binding, not a view, so it is cast to ReloadLayoutBinding4.
        reloadBinding = (ReloadLayoutBinding4) bindings[3];
        D(reloadBinding);
        backIcon.setTag(null);
        viewFlipper.setTag(null);
        F(root);
        u();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        c(2);
        super.C();
    }

    @Override
    protected void j() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 3L) != 0L) {
            // The nested binding receives the listener through its own setter, so it is queued
            // there rather than applied to its views directly.
            reloadBinding.setClickHandler(clickListener);
            backIcon.setOnClickListener(clickListener);
        }
        // Runs on every pass, even when no flag bit was set.
        ViewDataBinding.l(reloadBinding);
    }

    @Override
    public boolean s() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        // Example: with own flags at 0 but the child still pending, this returns true.
        if (reloadBinding.s()) return true;
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Resets the child so a full rebind also covers the included layout.
        reloadBinding.u();
        C();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local fields are registered.
        return false;
    }
}
