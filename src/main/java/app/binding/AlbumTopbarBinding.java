/*
 * Binds a layout that holds two included sub-bindings and gives one shared click listener to seven
 * targets. The constructor maps the view tree into 14 slots, hands them to the superclass,
 * registers both includes as contained bindings and clears binding tags. setClickListener and the
 * two child-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, reapplies the listener when bit 2 or 3 is set, then runs both
 * included bindings. All reads and writes of the flags happen under this binding's own lock.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AlbumTopbarBinding extends ArticleDetailBinding3 {
    /**
     * Sized for 14 slots; the static block records which slot's container view holds each included
     * layout and which slot receives that include's binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    private static final SparseIntArray sViewsWithIds;
    // bit 0: topbar changed, bit 1: reload layout changed, bit 2: click listener changed, bit 3: full rebind requested
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final RelativeLayout topbarContainer;

    static {
        // The view in slot 2 contains the reload include, whose binding lands in slot 10; slot 3
        // contains the topbar include, bound into slot 9. These numbers must match the casts in
        // the private constructor.
        sIncludes.setIncludes(2, new String[]{"common_reload_layout"}, new int[]{10}, new int[]{R.layout.common_reload_layout});
        sIncludes.setIncludes(3, new String[]{"layout_create_album_topbar"}, new int[]{9}, new int[]{R.layout.layout_create_album_topbar});
        // Views found by id rather than by binding tag, filling slots 11 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_filter, 11);
        sViewsWithIds.put(R.id.switcher_title, 12);
        sViewsWithIds.put(2131373807, 13);
    }

    public AlbumTopbarBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 14-element array by slot index, so this count must exceed the
        // highest slot used, 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AlbumTopbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching cases 0 and 1 in onFieldChange;
        // each cast assumes the slot layout from the static block.
        super(bindingComponent, root, 2, (ImageView) bindings[11], (ReloadLayoutBinding4) bindings[10], (ExhibitionBinding) bindings[9], (ViewAnimator) bindings[2], (AppCompatTextView) bindings[7], (AppCompatImageView) bindings[1], (ViewAnimator) bindings[12], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (ViewAnimator) bindings[13], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8]);
        // Marking both includes as contained routes their rebind requests through this binding.
        setContainedBinding(this.commonReload);
        setContainedBinding(this.detail);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag the layout put on this view, now that the view has been captured
        // into its slot.
        this.rootLayout.setTag(null);
        this.topbarContainer = (RelativeLayout) bindings[3];
        this.topbarContainer.setTag(null);
        this.stateAnimator.setTag(null);
        this.titleView.setTag(null);
        this.actionIcon.setTag(null);
        this.authorView.setTag(null);
        this.dateView.setTag(null);
        this.bottomBar.setTag(null);
        this.sourceView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long j;
        // The flags are copied and cleared under the lock, so a bit set by another thread during
        // this pass is kept for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;
        // Mask 12 is bits 2 and 3. After invalidateAll the flags are 8, and 8 & 12 = 8, so every
        // target gets the listener; a topbar or reload change alone (1 or 2) skips this block.
        if ((j & 12) != 0) {
            // The included binding receives the listener through its own setter rather than as a
            // view listener.
            this.detail.setClickListener(listener);
            this.titleView.setOnClickListener(listener);
            this.actionIcon.setOnClickListener(listener);
            this.authorView.setOnClickListener(listener);
            this.dateView.setOnClickListener(listener);
            this.bottomBar.setOnClickListener(listener);
            this.sourceView.setOnClickListener(listener);
        }
        // The included bindings run on every pass, whatever bits were set, and only after the
        // listener has been handed down.
        ViewDataBinding.executeBindingsOn(this.detail);
        ViewDataBinding.executeBindingsOn(this.commonReload);
    }

    @Override
    public boolean hasPendingBindings() {
        // True if any own bit is set or either included binding still has work; the lock is
        // released before the children are asked.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.detail.hasPendingBindings()) {
            return true;
        }
        if (this.commonReload.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so every finer bit is replaced by the full-rebind bit,
            // which executeBindings treats as covering the listener.
            this.mDirtyFlags = 8;
        }
        // Children are invalidated too, so the next pass rebinds them fully and not only this
        // level.
        this.detail.invalidateAll();
        this.commonReload.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the observed child, 0 for the topbar include and 1 for the reload
        // include; any other index reports no change.
        switch (localFieldId) {
            case 0:
                return onTopbarChange((ExhibitionBinding) object, fieldId);
            case 1:
                return onReloadChange((ReloadLayoutBinding4) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onTopbarChange(ExhibitionBinding Topbar, int fieldId) {
        // Only fieldId 0, a change of the whole child object, marks bit 0; any other field id
        // returns false and leaves the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same rule as onTopbarChange, but it sets bit 1 (value 2).
     */
    private boolean onReloadChange(ReloadLayoutBinding4 Reload, int fieldId) {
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
        // The field is stored before the flag is set, so the pass that follows always reads the
        // new listener.
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Announces property id 2 to observers, then schedules the pass that will hand the
        // listener to every target.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
