/*
 * Binds one click listener to an arrow image, four item rows and a nested reload layout on a page
 * that also has swipe-to-load, a monitor view and a ViewAnimator. mapBindings fills a 20-slot
 * array; the includes table puts the included reload layout's own binding at slot 10, and viewIds
 * puts id-only views at slot 9 and slots 11 to 19. This binding owns the reload binding: pending
 * checks, full refreshes and each executeBindings pass are forwarded to it, and the listener is
 * passed down through its setClickHandler. Dirty bit 0x1 marks a new listener and 0x2 a full
 * refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PageLoadBinding extends MonitorSwipeBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(20);
        // The reload layout is included inside the view at slot 8, and its binding goes to slot
        // 10; the name, slot and layout resource arrays line up index by index.
        includes.setIncludes(8, new String[]{"common_reload_layout"}, new int[]{10}, new int[]{2131558878});
        viewIds = new SparseIntArray();
        viewIds.put(2131373109, 9);
        viewIds.put(2131372610, 11);
        viewIds.put(2131372612, 12);
        viewIds.put(2131372616, 13);
        viewIds.put(2131372614, 14);
        viewIds.put(2131373114, 15);
        viewIds.put(2131373110, 16);
        viewIds.put(2131366700, 17);
        viewIds.put(2131366701, 18);
        viewIds.put(2131366699, 19);
    }

    private final CoordinatorLayout rootLayout;
    private final NestedScrollView bottomScrollView;
    private final NestedScrollView topScrollView;
    /**
     * Holds the included reload layout's binding from slot 10; the cast assumes that layout yields
     * this binding type, or construction fails with a ClassCastException.
     */
    private final ReloadLayoutBinding4 reloadBinding;
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    private long dirtyFlags = -1L;

    public PageLoadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewIds));
    }

    private PageLoadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order; slots 0, 6, 8 and 10 are not passed up
        // and are held in private fields below.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView)bindings[5], (android.widget.LinearLayout)bindings[19], (androidx.appcompat.widget.AppCompatImageView)bindings[17], (androidx.appcompat.widget.AppCompatTextView)bindings[18], (android.widget.LinearLayout)bindings[1], (androidx.appcompat.widget.AppCompatTextView)bindings[11], (android.widget.LinearLayout)bindings[2], (androidx.appcompat.widget.AppCompatTextView)bindings[12], (android.widget.LinearLayout)bindings[4], (androidx.appcompat.widget.AppCompatTextView)bindings[14], (android.widget.LinearLayout)bindings[3], (androidx.appcompat.widget.AppCompatTextView)bindings[13], (android.view.View)bindings[9], (com.lanvarix.monitor.library.view.MonitorView)bindings[16], (com.lanvarix.swipe.library.SwipeToLoadLayout)bindings[7], (android.widget.ViewAnimator)bindings[15]);
        this.arrowImage.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomScrollView = (androidx.core.widget.NestedScrollView) bindings[6];
        this.bottomScrollView.setTag(null);
        this.topScrollView = (androidx.core.widget.NestedScrollView) bindings[8];
        this.topScrollView.setTag(null);
        this.reloadBinding = (ReloadLayoutBinding4)bindings[10];
        // Makes this binding the container of the reload binding, so the child's rebind requests
        // go through this binding.
        setContainedBinding(reloadBinding);
        this.itemTwoLayout.setTag(null);
        this.itemThreeLayout.setTag(null);
        this.itemFourLayout.setTag(null);
        this.itemFiveLayout.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The page counts as pending whenever the child does, even when its own flags are 0, so a
        // forced execution also reaches the reload layout.
        if (reloadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Refreshing the child as well keeps the two in step; without it, the reload layout would
        // keep its old bindings after a full refresh of this page.
        reloadBinding.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Either bit reapplies the same listener to all six targets; the reload layout receives it
        // through its own setter, not through a view call.
        if ((dirtyFlags & 0x3L) != 0) {

                this.arrowImage.setOnClickListener(clickListener);
                this.reloadBinding.setClickHandler(clickListener);
                this.itemTwoLayout.setOnClickListener(clickListener);
                this.itemThreeLayout.setOnClickListener(clickListener);
                this.itemFourLayout.setOnClickListener(clickListener);
                this.itemFiveLayout.setOnClickListener(clickListener);
        }
        // Runs after the listener has been handed down, so the child's pass sees the new handler.
        // It sits outside the flag check because the child may have pending changes of its own.
        ViewDataBinding.executeBindingsOn(reloadBinding);
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
