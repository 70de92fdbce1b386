/*
 * Binds a swipe-to-load page that embeds two included layouts, a reload layout and a talent
 * layout, inside its view animator. The constructor maps 13 slots and registers both included
 * bindings as contained children, and from then on this parent drives them. invalidateAll and
 * hasPendingBindings cascade to both children, and executeBindings runs their bindings after
 * attaching the click listener to the header. Changes reported by the reload child arrive through
 * onFieldChange and only mark this binding dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public class CommonReloadTalentBinding extends MonitorSwipeBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Bit 1 marks a change in the reload child, bit 2 a new listener and bit 4 a full
     * invalidation.
     */
    private long mDirtyFlags = -1;

    public CommonReloadTalentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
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
        android.view.View.OnClickListener listener = this.listener;
        // Mask 6 reacts to a new listener or a full invalidation, but not to bit 1. For example,
        // flags of 1 give 1 & 6 = 0, so a child change alone leaves the header listener untouched.
        if ((dirtyFlags & 6) != 0) {
            this.headerLayout.setOnClickListener(listener);
        }

        // Both children are executed on every pass, whatever the flags, so their pending work is
        // flushed together with the parent's.
        executeBindingsOn(reloadLayout);
        executeBindingsOn(commonTalentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending whenever either child is, so a caller that checks only the
        // parent still sees child work.
        if (reloadLayout.hasPendingBindings()) {
            return true;
        }
        if (commonTalentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        reloadLayout.invalidateAll();
        commonTalentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the reload child, matching the field count of 1 passed to super.
        // Returning true asks the framework to rebind.
        switch (localFieldId) {
            case 0:
                return onChildChanged((ReloadLayoutBinding4) object, fieldId);
        }
        return false;
    }

    private boolean onChildChanged(ReloadLayoutBinding4 ChildView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        // The view animator in slot 2 receives the two included layouts, which land in slots 5 and
        // 6.
        INCLUDES.setIncludes(2, new String[]{"common_reload_layout", "common_talent_nothing"}, new int[]{5, 6}, new int[]{2131558878, 2131558881});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131373109, 4);
        VIEWS_WITH_IDS.put(2131365091, 7);
        VIEWS_WITH_IDS.put(2131365088, 8);
        VIEWS_WITH_IDS.put(2131365089, 9);
        VIEWS_WITH_IDS.put(2131373110, 10);
        VIEWS_WITH_IDS.put(2131374257, 11);
    }

    private final ConstraintLayout containerLayout;

    /**
     * bindings[6] is not passed to the base class, so this class keeps the talent binding itself
     * and must cascade calls to it.
     */
    private final DataBindingBase commonTalentBinding;

    private CommonReloadTalentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ReloadLayoutBinding4) bindings[5], (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[9], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[7], (View) bindings[4], (MonitorView) bindings[10], (SwipeToLoadLayout) bindings[3], (ViewAnimator) bindings[2], (FrameLayout) bindings[11], (View) bindings[12]);
        // Registering the reload child routes its rebind requests through this parent.
        this.setContainedBinding(this.reloadLayout);
        this.headerLayout.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.commonTalentBinding = (DataBindingBase) bindings[6];
        this.setContainedBinding(this.commonTalentBinding);
        this.swipeLayout.setTag(null);
        this.viewAnimator.setTag(null);
        this.setRootTag(root);
        // invalidateAll must come last, after commonTalentBinding is assigned, because it calls
        // invalidateAll on that child.
        this.invalidateAll();
    }
}
