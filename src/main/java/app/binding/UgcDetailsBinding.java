/*
 * Binds a details page with two included bindings, a details layout and a reload layout, that sit
 * inside one container, and gives one shared click listener to three icons and one include. The
 * constructor maps 8 slots, passes them to the superclass, registers both includes and clears
 * binding tags. setClickListener and the two child-change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings clears the flags under lock, reapplies the listener when bit 2
 * or 3 is set, then runs both includes.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UgcDetailsBinding extends ToolbarBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;
    // bit 0: details changed, bit 1: reload layout changed, bit 2: click listener changed, bit 3: full rebind requested
    private long mDirtyFlags = -1L;
    private final LinearLayoutCompat rootLayout;

    static {
        // Both includes live inside the view in slot 4; the details binding lands in slot 5 and
        // the reload binding in slot 6, matching the casts in the constructor.
        sIncludes.setIncludes(4, new String[]{"layout_ugc_plain_details", "common_reload_layout"}, new int[]{5, 6}, new int[]{R.layout.layout_ugc_plain_details, R.layout.common_reload_layout});
        // One view is found by id, filling slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131371714, 7);
    }

    public UgcDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private UgcDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching onFieldChange: 0 for the details
        // binding and 1 for the reload binding.
        super(bindingComponent, root, 2, (CommentDetailBinding) bindings[5], (AppCompatImageView) bindings[1], (ReloadLayoutBinding4) bindings[6], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (ViewAnimator) bindings[4], (AppCompatTextView) bindings[7]);
        // Marking both includes as contained routes their rebind requests through this binding.
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.menuIcon.setTag(null);
        setContainedBinding(this.searchBar);
        this.backIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.statusAnimator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Copied and cleared under the lock, so bits set during this pass survive to the next
            // one.
            this.mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;
        // Mask 12 is bits 2 and 3. After invalidateAll the flags are 8, and 8 & 12 = 8, so the
        // listener is applied; a details or reload change alone (1 or 2) skips this block.
        if ((j & 12) != 0) {
            // One include receives the listener through its own setter; the other three targets
            // are plain views.
            this.titleBar.setClickListener(listener);
            this.menuIcon.setOnClickListener(listener);
            this.backIcon.setOnClickListener(listener);
            this.shareIcon.setOnClickListener(listener);
        }
        // Both includes run on every pass, after the listener work.
        ViewDataBinding.executeBindingsOn(this.titleBar);
        ViewDataBinding.executeBindingsOn(this.searchBar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set or either include still has work; the lock is released
        // before the includes are asked.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        if (this.searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing finer bits with the full-rebind bit, and then
            // invalidates both includes so they rebind fully.
            this.mDirtyFlags = 8;
        }
        this.titleBar.invalidateAll();
        this.searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the observed child; any index other than 0 or 1 reports no change.
        switch (localFieldId) {
            case 0:
                return onDetailsChange((CommentDetailBinding) object, fieldId);
            case 1:
                return onReloadChange((ReloadLayoutBinding4) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onDetailsChange(CommentDetailBinding Details, int fieldId) {
        // Only a whole-object change (fieldId 0) sets bit 0; any other field id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onReloadChange(ReloadLayoutBinding4 Reload, int fieldId) {
        // Same rule as onDetailsChange, but it sets bit 1 (value 2).
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Stored before the flag is set, so the scheduled pass reads the new listener; property id
        // 2 is announced to observers.
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
