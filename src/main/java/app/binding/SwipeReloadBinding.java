/*
 * Binds a fifteen-slot swipe-to-load screen with a check box, several labels and a title, and
 * includes a reload layout whose binding is kept as mReloadBinding. One click listener goes to six
 * views of this layout and, through setClickHandler, to the included binding. Invalidation,
 * pending checks and binding passes all reach the included binding. The listener follows the
 * dirty-flag cycle used across these bindings: set a bit, request a rebind, then apply in
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public class SwipeReloadBinding extends ItemSwipeBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayoutCompat mRootLayout;
    private final ReloadLayoutBinding4 mReloadBinding;
    /**
     * Bit 0x1 marks a new listener and 0x2 a full invalidation. The constructor's invalidateAll
     * replaces the -1 start with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(15);
        // Inside the view at slot 2, the layout named here is included and its binding is stored
        // at slot 9.
        sIncludes.setIncludes(2, new String[]{"common_reload_layout"}, new int[]{9}, new int[]{2131558878});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131373109, 8);
        sViewsWithIds.put(2131374309, 10);
        sViewsWithIds.put(2131365203, 11);
        sViewsWithIds.put(2131373110, 12);
        sViewsWithIds.put(2131364290, 13);
        sViewsWithIds.put(2131372684, 14);
    }

    public SwipeReloadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SwipeReloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8 and 10 through 14 come from the id entries above. Slots 1 through 7, other than
        // slot 2, are found by their tags.
        super(bindingComponent, root, 0, (CheckBox) bindings[4], (AppCompatTextView) bindings[5], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[11], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[14], (View) bindings[8], (MonitorView) bindings[12], (SwipeToLoadLayout) bindings[3], (ViewAnimator) bindings[2], (AppCompatTextView) bindings[10]);
        this.checkBox.setTag(null);
        this.labelThree.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.mRootLayout = (LinearLayoutCompat) bindings[0];
        this.mRootLayout.setTag(null);
        // Slot 9 holds the binding of the included layout rather than a view, so it is cast to a
        // binding type and registered as a child.
        this.mReloadBinding = (ReloadLayoutBinding4) bindings[9];
        setContainedBinding(this.mReloadBinding);
        this.titleView.setTag(null);
        this.swipeLayout.setTag(null);
        this.flipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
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
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x3L) != 0L) {
            this.checkBox.setOnClickListener(clickListener);
            this.labelThree.setOnClickListener(clickListener);
            this.labelOne.setOnClickListener(clickListener);
            this.labelTwo.setOnClickListener(clickListener);
            // The included binding gets the listener through its own setter, which lets that
            // binding apply it in its own pass.
            this.mReloadBinding.setClickHandler(clickListener);
            this.titleView.setOnClickListener(clickListener);
        }
        // Runs even when no bit in 0x3 was set, so pending work in the included binding is still
        // applied.
        executeBindingsOn(this.mReloadBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work while the included binding still has some.
        if (this.mReloadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child first means the requestRebind that follows covers both bindings.
        this.mReloadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never asks for a rebind.
        return false;
    }

}
