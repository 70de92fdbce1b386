/*
 * Binds a layout with one included content binding and puts a shared click listener on three
 * buttons and the primary animator. The constructor maps 12 slots, passes them to the superclass,
 * registers the include and clears binding tags before its first invalidateAll. setClickListener
 * and the include's change callback set bits in mDirtyFlags and request a rebind. executeBindings
 * reads and clears those bits under lock, reapplies the listener when bit 1 or 2 is set, and runs
 * the included binding on every pass.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AnnalsDetailBinding extends PlayerControlBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds;
    // bit 0: included content changed, bit 1: click listener changed, bit 2: full rebind requested
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        // The view in slot 5 contains the included content layout, whose binding lands in slot 8,
        // the slot the constructor casts to ExpandableDetailBinding.
        sIncludes.setIncludes(5, new String[]{"fragment_annals_detail_content"}, new int[]{8}, new int[]{R.layout.fragment_annals_detail_content});
        sViewsWithIds = new SparseIntArray();
        // Five views are found by id, filling slots 6, 7, 9, 10 and 11.
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.cache, 7);
        sViewsWithIds.put(R.id.player_layout, 9);
        sViewsWithIds.put(R.id.bar_shadow, 10);
        sViewsWithIds.put(R.id.close, 11);
    }

    public AnnalsDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AnnalsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1, (TextView) bindings[11], (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[4], (ExpandableDetailBinding) bindings[8], (View) bindings[7], (View) bindings[6], (ViewAnimator) bindings[2], (ViewAnimator) bindings[5], (LinearLayout) bindings[10], (ImageView) bindings[9]);
        this.previousButton.setTag(null);
        this.playButton.setTag(null);
        this.nextButton.setTag(null);
        // Registering the include as contained routes its rebind requests through this binding.
        setContainedBinding(this.itemMenu);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryAnimator.setTag(null);
        this.secondaryAnimator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits set during the pass are
            // kept for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;
        // Mask 6 is bits 1 and 2. The first pass after invalidateAll has flags 4, and 4 & 6 = 4,
        // so the listener is applied; a content change alone (1) does not reapply it.
        if ((j & 6) != 0) {
            this.previousButton.setOnClickListener(listener);
            this.playButton.setOnClickListener(listener);
            this.nextButton.setOnClickListener(listener);
            // The same listener also goes on the primary animator, not only on the three buttons.
            this.primaryAnimator.setOnClickListener(listener);
        }
        // Runs the included binding on every pass, after the listener work.
        ViewDataBinding.executeBindingsOn(this.itemMenu);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set or the included binding still has work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.itemMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit, then invalidates the included
            // binding as well.
            this.mDirtyFlags = 4;
        }
        this.itemMenu.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAnnalsContentChange((ExpandableDetailBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Stored before the flag is set, so the scheduled pass reads the new listener; property id
        // 2 is then announced to observers.
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    private boolean onAnnalsContentChange(ExpandableDetailBinding annalsContent, int fieldId) {
        // Only a whole-object change (fieldId 0) sets bit 0; other field ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
