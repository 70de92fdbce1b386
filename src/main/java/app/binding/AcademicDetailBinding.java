/*
 * Binds a scrollable detail panel made of a NestedScrollView root, a ViewAnimator that hosts an
 * included reload layout, a content layout and a few id'd views. setClickListener stores the
 * listener, sets dirty bit 2 and requests a rebind. executeBindings later takes and clears all
 * dirty bits, gives contentLayout the listener when bit 2 or 4 is set, and then runs the included
 * binding's pending work. A change reported by the included binding sets bit 1, which forces a
 * pass without touching the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class AcademicDetailBinding extends MonitorPanelBinding16 {
    /**
     * Sized for the eight binding slots that mapBindings fills below, 0 through 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final NestedScrollView mScrollView;

    static {
        // The view in slot 2 includes one layout, and that layout's binding is stored in slot 3,
        // which the base receives as the included binding.
        sIncludes.setIncludes(2, new String[]{"academic_reload_layout"}, new int[]{3}, new int[]{2131558429});
        // Views that have ids but no binding tags get fixed slots 4 to 7 here. Slots 0 to 3 come
        // from tags and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131372984, 4);
        sViewsWithIds.put(2131372981, 5);
        sViewsWithIds.put(2131372982, 6);
        sViewsWithIds.put(2131364643, 7);
    }

    public AcademicDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AcademicDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base class's parameter order, not in index order. The count
        // 1 tells ViewDataBinding that one local observable field, the include, is tracked.
        super(bindingComponent, root, 1, (MonitorView) bindings[7], (ClickableBindingBase) bindings[3], (ViewAnimator) bindings[2], (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[6], (LinearLayoutCompat) bindings[1], (AppCompatTextView) bindings[4]);
        // Setting -1 marks every bit dirty only until the invalidateAll call at the end of the
        // constructor replaces it with 4.
        this.mDirtyFlags = -1L;
        // Registers the include as a child binding so its lifecycle and rebinds follow this one.
        setContainedBinding(this.reloadLayout);
        this.viewAnimator.setTag(null);
        this.mScrollView = (NestedScrollView) bindings[0];
        this.mScrollView.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, in which the listener, possibly null, is applied.
        invalidateAll();
    }

    private boolean onChangeInclude(ClickableBindingBase include, int localFieldId) {
        // Reacts only to field id 0 from the include. Any other id returns false, so no rebind is
        // scheduled.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 means the include changed. executeBindings does not test it, but the pass it
            // triggers still flushes the include.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.binding.MonitorPanelBinding16
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 2 means the listener changed. It is set before the rebind request so the next
            // pass sees it.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener listener = this.mClickListener;
        // The mask 6 is bit 2 (listener set) OR bit 4 (full invalidation). For example, flags 2
        // give 2 & 6 = 2, so the listener is applied, while flags 1 give 1 & 6 = 0, so it is
        // skipped.
        if ((dirtyFlags & 6) != 0) {
            this.contentLayout.setOnClickListener(listener);
        }
        // The include's pending bindings run on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.reloadLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The panel counts as pending while the include still has work, even when its own flags
        // are 0.
        return this.reloadLayout.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 instead of ORing, so earlier bits are replaced by the full-rebind bit,
            // which covers them all.
            this.mDirtyFlags = 4L;
        }
        this.reloadLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so a change from anything else is ignored.
        return localFieldId != 0 ? false : onChangeInclude((ClickableBindingBase) object, fieldId);
    }
}
