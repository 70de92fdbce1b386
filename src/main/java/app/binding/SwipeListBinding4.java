/*
 * Binds a ConstraintLayout screen built around a swipe-to-load layout inside a ViewAnimator, with
 * a MonitorView, title and action views, and an included reload layout. One click listener goes to
 * the title text, the action image and the action text. The reload binding does not receive the
 * listener here, but it is observed, invalidated, polled and executed together with this binding.
 * Bit 1 means a reload-binding change, bit 2 a new listener, and bit 4 a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public class SwipeListBinding4 extends SwipeRefreshBinding4 {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
    private static final SparseIntArray viewIds;

    static {
        // The include inside slot 4, the ViewAnimator, fills slot 7. Slots 6 and 8 to 12 are found
        // by id, for thirteen slots in total.
        includes.setIncludes(4, new String[]{"common_reload_layout"}, new int[]{7}, new int[]{2131558878});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131373109, 6);
        viewIds.put(2131362110, 8);
        viewIds.put(2131373147, 9);
        viewIds.put(2131365994, 10);
        viewIds.put(2131366433, 11);
        viewIds.put(2131373110, 12);
    }

    // bit set of bindings that still need to be executed
    private long dirtyFlags;
    /**
     * Root from slot 0, held only to clear its tag.
     */
    private final ConstraintLayout rootLayout11;

    public SwipeListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, includes, viewIds));
    }

    private SwipeListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 declares one observed field, the reload binding at local id 0. Tag-located views
        // (the root and slots 1 to 5) have their tags cleared below; id-mapped views are left
        // alone.
        super(bindingComponent, view, 1, (AppCompatTextView) bindings[1], (ImageView) bindings[8], (AppCompatTextView) bindings[10], (View) bindings[11], (ReloadLayoutBinding4) bindings[7], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2], (View) bindings[6], (MonitorView) bindings[12], (SwipeToLoadLayout) bindings[5], (ViewAnimator) bindings[4], (ConstraintLayout) bindings[9]);
        this.dirtyFlags = -1L;
        this.textTitle.setTag(null);
        // Makes this binding the container of the reload binding, so its rebind requests route
        // through here.
        setContainedBinding(this.headerView);
        this.rootLayout11 = (ConstraintLayout) bindings[0];
        this.rootLayout11.setTag(null);
        this.imageAction.setTag(null);
        this.textAction.setTag(null);
        this.swipeLayout.setTag(null);
        this.viewAnimator.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Polled outside this lock, so both locks are never held at once.
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits. Since 4 & 6 = 4, the next pass re-attaches the listener, and
            // the reload binding is invalidated as well.
            this.dirtyFlags = 4;
        }
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        if (i != 0) {
            return false;
        }
        return onChangeReload((ReloadLayoutBinding4) obj, fieldId);
    }

    private boolean onChangeReload(ReloadLayoutBinding4 viewLoadingBinding, int fieldId) {
        // Only field id 0 marks a change; other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 falls outside mask 6, so a reload-binding change alone only reruns the child's
            // bindings.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Announces property id 2 and schedules a rebind. Several calls before it runs collapse
        // into one pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.clickListener;
        // Example: after setClickListener the flags are 2, and 2 & 6 = 2, so the three views get
        // the listener. After only a child change the flags are 1, and 1 & 6 = 0, so nothing is
        // re-attached.
        if ((flags & 6) != 0) {
            this.textTitle.setOnClickListener(onClickListener);
            this.imageAction.setOnClickListener(onClickListener);
            this.textAction.setOnClickListener(onClickListener);
        }
        // Always runs, so the reload binding is flushed whether or not the listener block ran.
        ViewDataBinding.executeBindingsOn(this.headerView);
    }

}
