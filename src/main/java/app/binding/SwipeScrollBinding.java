/*
 * Binds a nine-slot screen that stacks two nested scroll views around a swipe-to-load layout, and
 * includes a reload layout whose binding is kept as mReloadBinding. None of this layout's own
 * views receive the click listener. It is only forwarded to the included binding through that
 * binding's setClickListener. Invalidation, pending checks and binding passes are passed on to the
 * included binding as well, in the same order as the other bindings with includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.drarorel.client.widget.swipe.SwipeToLoadLayout;
import com.lanvarix.monitor.library.view.MonitorView;

public class SwipeScrollBinding extends SwipeMonitorBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRoot;
    private final NestedScrollView mScrollTop;
    private final NestedScrollView mScrollBottom;
    private final ContainerBinding3 mReloadBinding;
    /**
     * Bit 0x1 marks a new listener and 0x2 a full invalidation. After the constructor's
     * invalidateAll call the value is 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(9);
        // Inside the scroll view at slot 3, the layout named here is included and its binding is
        // stored at slot 5.
        sIncludes.setIncludes(3, new String[]{"common_reload_top_layout"}, new int[]{5}, new int[]{2131558879});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131373109, 4);
        sViewsWithIds.put(2131373114, 6);
        sViewsWithIds.put(2131373110, 7);
        sViewsWithIds.put(2131370203, 8);
    }

    public SwipeScrollBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SwipeScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives only five slots. The root, the two scroll views and the included
        // binding are kept in this class's own fields.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[8], (View) bindings[4], (MonitorView) bindings[7], (SwipeToLoadLayout) bindings[2], (ViewAnimator) bindings[6]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mScrollTop = (NestedScrollView) bindings[1];
        this.mScrollTop.setTag(null);
        this.mScrollBottom = (NestedScrollView) bindings[3];
        this.mScrollBottom.setTag(null);
        // The binding at slot 5 is registered as a child so that it takes part in this binding's
        // updates.
        this.mReloadBinding = (ContainerBinding3) bindings[5];
        setContainedBinding(this.mReloadBinding);
        this.swipeLayout.setTag(null);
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
            // The listener is handed to the child, which marks itself dirty. The executeBindingsOn
            // call that follows then applies it in the same pass.
            this.mReloadBinding.setClickListener(clickListener);
        }
        executeBindingsOn(this.mReloadBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as pending here, so a check right after setClickListener
        // reports true until both bindings have run.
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
        // Invalidates the child before this binding's own rebind request, so one pass refreshes
        // both.
        this.mReloadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed here, so field changes never trigger a rebind.
        return false;
    }

}
