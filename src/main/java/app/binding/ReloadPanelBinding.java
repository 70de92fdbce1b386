/*
 * Binding for a panel with two image views, a ViewAnimator, a MonitorView, a ConstraintLayout and
 * an included reload layout. It passes five views to ViewerPanelBinding2 and shares one click
 * listener between two of its views and the included ReloadLayoutBinding4. executeBindings,
 * hasPendingBindings and invalidateAll each also act on that child, so the included layout is
 * refreshed together with this one.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReloadPanelBinding extends ViewerPanelBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in all. The view in slot 3 contains common_reload_layout, whose binding
        // lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3
                , new String[]{"common_reload_layout"}
                , new int[]{4}
                , new int[]{R.layout.common_reload_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.click_reload_view, 5);
        sViewsWithIds.put(R.id.article_detail_more, 6);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mLayout;
    @NonNull
    private final ReloadLayoutBinding4 mReloadLayout;

    // 0x1: click listener changed, 0x2: full rebind requested
    private long mDirtyFlags = -1;

    public ReloadPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 matches the slots 0 to 6 that the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ReloadPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is not passed to the superclass, because it holds the included binding that this
        // class keeps as mReloadLayout.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.ViewAnimator) bindings[3]
                , (com.lanvarix.monitor.library.view.MonitorView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        );
        this.rootLayout.setTag(null);
        this.monitorView.setTag(null);
        this.backButton.setTag(null);
        this.mLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mLayout.setTag(null);
        this.mReloadLayout = (ReloadLayoutBinding4) bindings[4];
        // Registering the child makes this binding its container, so the child's rebind requests
        // are routed through this binding.
        setContainedBinding(this.mReloadLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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

        if ((dirtyFlags & 0x3L) != 0) {
            // Whenever bit 0x1 or 0x2 is set, the same listener goes to rootLayout, to monitorView
            // and, as its click handler, to the included reload layout.
            this.rootLayout.setOnClickListener(clickListener);
            this.monitorView.setOnClickListener(clickListener);
            this.mReloadLayout.setClickHandler(clickListener);
        }
        // Called on every pass, so the child's own changes, including the handler just set, are
        // applied right away.
        executeBindingsOn(mReloadLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending bindings makes this binding pending too, since the child's bindings
        // run inside this binding's pass.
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
        // Marks the child for a full rebind as well, then schedules one pass that covers both.
        mReloadLayout.invalidateAll();
        requestRebind();
    }

}
