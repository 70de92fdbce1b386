/*
 * Binding for a panel that includes a reload layout. It finds its views once and passes them to
 * the ResultRowBinding constructor. One click listener goes on four of its views and is also given
 * to the included ReloadLayoutBinding4 as its click handler. The parent runs the child's pending
 * bindings inside its own executeBindings, and hasPendingBindings and invalidateAll also reach
 * into the child, so the two bindings stay in step.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListPanelBinding12 extends ResultRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the 16 slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The view in slot 3 contains the included common_reload_layout. Its binding object, not a
        // plain view, goes into slot 8.
        sIncludes.setIncludes(3
                , new String[]{"common_reload_layout"}
                , new int[]{8}
                , new int[]{R.layout.common_reload_layout});
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 7 and 9 to 15. Slot 8 holds the included binding, and the lower
        // slots come from binding tags in the layout.
        sViewsWithIds.put(R.id.swipeTarget, 7);
        sViewsWithIds.put(R.id.swipe_target, 9);
        sViewsWithIds.put(R.id.swipe_recycler_list, 10);
        sViewsWithIds.put(R.id.my_follow_back, 11);
        sViewsWithIds.put(R.id.my_follow_edit, 12);
        sViewsWithIds.put(R.id.wenku_result_size, 13);
        sViewsWithIds.put(R.id.my_follow_load_again, 14);
        sViewsWithIds.put(R.id.wenku_result_operate_delete, 15);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mLayout;
    @NonNull
    private final ReloadLayoutBinding4 mReloadLayout;

    // 0x1: click listener changed, 0x2: full rebind requested
    private long mDirtyFlags = -1;

    public ListPanelBinding12(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, one more than the largest slot used, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ListPanelBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.widget.CheckBox) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (android.widget.RelativeLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (android.view.View) bindings[7]
                , (com.lanvarix.monitor.library.view.MonitorView) bindings[10]
                , (com.lanvarix.swipe.library.SwipeToLoadLayout) bindings[4]
                , (android.widget.ViewAnimator) bindings[3]
        );
        this.dateView.setTag(null);
        this.arrowIcon.setTag(null);
        this.selectBox.setTag(null);
        this.rowLayout.setTag(null);
        this.mLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mLayout.setTag(null);
        // setContainedBinding makes this binding the parent of the included one, so the child's
        // rebind requests are routed through this binding.
        this.mReloadLayout = (ReloadLayoutBinding4) bindings[8];
        setContainedBinding(this.mReloadLayout);
        this.refreshLayout.setTag(null);
        this.viewAnimator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // If either bit 0x1 or 0x2 is set, the listener is reapplied to the four views and passed
        // to the reload layout, so that layout's bindings get the same handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.dateView.setOnClickListener(clickListener);
            this.arrowIcon.setOnClickListener(clickListener);
            this.selectBox.setOnClickListener(clickListener);
            this.rowLayout.setOnClickListener(clickListener);
            this.mReloadLayout.setClickHandler(clickListener);
        }
        // This runs outside the flag check, so the child's own pending changes are applied on
        // every parent pass, even when nothing changed here.
        executeBindingsOn(mReloadLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked too, because its bindings are run from this binding's
        // executeBindings.
        if (mReloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind is scheduled, so the next pass refreshes both
        // layouts.
        mReloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
