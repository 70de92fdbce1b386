/*
 * Binds a layout whose root is a view animator holding a cursor view, a ViewPager2 and an included
 * reload layout, and forwards one click listener into that included layout. setClickListener
 * stores the listener and sets dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears the flags under the lock. It then passes the listener to the reload
 * layout's setClickHandler when either bit was set, and always runs the included binding's own
 * pending work. The constructor ends with invalidateAll so the first rebind pushes the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvarix.cursor.library.CursorView2;

public class CursorPagerBinding15 extends CursorPagerBinding14 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots in total. The view in slot 0 includes one layout, whose binding is
        // placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"common_reload_layout"}, new int[]{1}, new int[]{2131558878});
        sViewsWithIds = new SparseIntArray();
        // Views found by id land in slots 2 and 3, which the private constructor casts to the
        // cursor view and the pager.
        sViewsWithIds.put(2131373621, 2);
        sViewsWithIds.put(2131373622, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final ReloadLayoutBinding4 reloadLayout;

    public CursorPagerBinding15(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the four-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // The field is written before the dirty bit is set, so the pass scheduled by requestRebind
        // reads the new listener.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Bit 0x1 comes from setClickListener and 0x2 from invalidateAll; either means the
        // listener must be pushed. Example: right after construction the flags are 0x2, so the
        // first pass hands over the listener even if it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.reloadLayout.setClickHandler(clickListener);
        }
        // Sits outside the flag check, so changes pending inside the included layout are applied
        // on every pass.
        ViewDataBinding.executeBindingsOn(this.reloadLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included layout's pending work is not tracked by this binding's flags, so it is
        // checked separately.
        if (reloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated too, so a full rebind refreshes both.
        this.reloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is never a change to report.
        return false;
    }

    private CursorPagerBinding15(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CursorView2) bindings[2]
                , (ViewPager2) bindings[3]
                , (ViewAnimator) bindings[0]);
        // Slot 1 holds the included layout's binding, as declared in sIncludes.
        this.reloadLayout = (ReloadLayoutBinding4) bindings[1];
        // Marks the included binding as contained by this one, so its rebinds are driven from here
        // through executeBindingsOn.
        setContainedBinding(this.reloadLayout);
        // The tag that marked this view for mapBindings is cleared once the view is held in a
        // field.
        this.switcher.setTag(null);
        // Stores this binding as the root view's tag, so the binding can be looked up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }
}
