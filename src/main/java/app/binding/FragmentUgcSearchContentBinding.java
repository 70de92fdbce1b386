/*
 * Sets a click listener on three views and two nested bindings, and watches one nested card
 * binding for changes. mapBindings fills fourteen slots, two of which hold included layouts, and
 * the private constructor passes views to AppBarBinding and registers both nested bindings. Three
 * dirty bits share one long: 0x1 for a card change, 0x2 for a new listener and 0x4 for
 * invalidateAll. executeBindings applies the listener only when 0x2 or 0x4 is set, but it flushes
 * both nested bindings on every pass.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lanvarix.monitor.library.view.MonitorView;

public class FragmentUgcSearchContentBinding extends AppBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen entries match the slot count. View 4 includes a layout bound at slot 7, and
        // view 5 includes the reload layout bound at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(4, new String[] {"fragment_ugc_search_filter"}, new int[] {7}, new int[] {2131559484});
        sIncludes.setIncludes(5, new String[] {"common_reload_layout"}, new int[] {6}, new int[] {2131558878});
        // ID keys fill slots 8 to 13; slots 0 to 5 are located without one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.header_layout, 9);
        sViewsWithIds.put(R.id.header_search, 10);
        sViewsWithIds.put(R.id.header_scholar, 11);
        sViewsWithIds.put(R.id.toolbar_header, 12);
        sViewsWithIds.put(R.id.toolbar_subheader, 13);
    }

    // views
    @androidx.annotation.NonNull
    private final CoordinatorLayout coordinatorLayout;
    @androidx.annotation.NonNull
    private final ConstraintLayout constraintLayout;
    @androidx.annotation.NonNull
    private final ReloadLayoutBinding4 reloadLayout;

    private long mDirtyFlags = -1L;

    public FragmentUgcSearchContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Handles changes from the card observed as local field 0. Field id 0 sets bit 0x1 and reports
     * the change as handled; any other id returns false and marks nothing.
     */
    private boolean onChangeCard(MonitorCardBinding5 Card, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Uses bit 0x2 rather than 0x1, because 0x1 already belongs to the card change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under one lock, so bits set by the setter or the card during a rebind
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // Mask 0x6 ignores the card bit. A card change alone leaves 0x1, and 0x1 & 0x6 = 0, so no
        // listener is reapplied. After setClickListener the flags are 0x2, which gives 2, so all
        // five targets get the listener.
        if ((dirtyFlags & 0x6) != 0) {
            this.toolbarContent.setClickListener(clickListener);
            this.backButton.setOnClickListener(clickListener);
            this.reloadLayout.setClickHandler(clickListener);
            this.actionText.setOnClickListener(clickListener);
            this.actionIcon.setOnClickListener(clickListener);
        }
        // Both nested bindings are flushed on every pass, whatever the flags, so their own pending
        // work is applied together with this binding's.
        ViewDataBinding.executeBindingsOn(reloadLayout);
        ViewDataBinding.executeBindingsOn(toolbarContent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here.
        if (reloadLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, which drops any pending card bit 0x1; the 0x6 mask ignores that bit
            // anyway, and 0x4 forces the listener to be reapplied.
            mDirtyFlags = 0x4L;
        }
        // Both children are invalidated, so one rebind covers their views too.
        reloadLayout.invalidateAll();
        toolbarContent.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is routed; any other id returns false, so a change there neither
        // marks this binding dirty nor is reported as handled.
        switch (localFieldId) {
            case 0 :
                return onChangeCard((MonitorCardBinding5) object, fieldId);
        }
        return false;
    }
    private FragmentUgcSearchContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the base class one observed field, matching the single
        // case handled in onFieldChange.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[8], (MonitorCardBinding5) bindings[7], (LinearLayout) bindings[9], (RecyclerView) bindings[10], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[13], (MonitorView) bindings[12], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[3], (ViewAnimator) bindings[5]);
        // Registers the card at slot 7 as a contained binding straight after the parent
        // constructor receives it.
        setContainedBinding((MonitorCardBinding5) bindings[7]);
        this.backButton.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[4];
        this.constraintLayout.setTag(null);
        setContainedBinding((ReloadLayoutBinding4) bindings[6]);
        this.reloadLayout = (ReloadLayoutBinding4) bindings[6];
        this.actionText.setTag(null);
        this.actionIcon.setTag(null);
        this.viewAnimator.setTag(null);
        setRootTag(root);
        // Must follow the reloadLayout assignment, because invalidateAll dereferences that field.
        invalidateAll();
    }
}
