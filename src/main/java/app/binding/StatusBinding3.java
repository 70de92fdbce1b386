/*
 * Concrete binding for a ConstraintLayout root. mapBindings fills seventeen view slots from layout
 * tags and ids, and the constructor passes them in a fixed order to MonitorPageBinding5. A
 * listener given to setClickListener is stored, flagged and, on the next pass, applied to five
 * views: iconView, subtitleText, actionTwo, titleText and animator. These are the same five views
 * whose layout tags the constructor clears. The class observes no fields, so only the setter and
 * invalidateAll schedule work.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class StatusBinding3 extends MonitorPageBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot from 6 to 16. Slots 1 to 5 hold tagged views and slot 0 is the
        // root, so the highest slot, 16, gives the count of 17.
        sViewsWithIds.put(2131363510, 6);
        sViewsWithIds.put(2131363511, 7);
        sViewsWithIds.put(R.id.animatorLayoutThree, 8);
        sViewsWithIds.put(R.id.animatorLayoutFour, 9);
        sViewsWithIds.put(2131363628, 10);
        sViewsWithIds.put(R.id.summaryLayout, 11);
        sViewsWithIds.put(R.id.action_delete_cancel, 12);
        sViewsWithIds.put(R.id.action_two, 13);
        sViewsWithIds.put(R.id.destroySizeUnit, 14);
        sViewsWithIds.put(2131363501, 15);
        sViewsWithIds.put(R.id.dividerLine, 16);
    }

    public StatusBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickHandler) {
        this.clickListener = clickHandler;
        synchronized (this) {
            // Bit 1 flags a new listener. invalidateAll uses bit 2, and executeBindings tests both
            // with mask 3.
            this.dirtyFlags |= 1L;
        }
        // The field is already assigned at this point, so observers notified here read the new
        // listener.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        android.view.View.OnClickListener clickHandler = this.clickListener;
        // Example: a fresh binding has flags 2 from invalidateAll. Since 2 & 3 is nonzero, the
        // first pass attaches the current listener, even a null one, to all five views.
        if ((dirtyFlags & 3) != 0L) {
            this.iconView.setOnClickListener(clickHandler);
            this.subtitleText.setOnClickListener(clickHandler);
            this.actionTwo.setOnClickListener(clickHandler);
            this.titleText.setOnClickListener(clickHandler);
            this.animator.setOnClickListener(clickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, Object field, int bindIndex) {
        return false;
    }

    private StatusBinding3(DataBindingComponent bindingComponent, View root, Object[] bindView) {
        // The casts follow the parent's parameter order, not slot order: slot 12 is passed first
        // and slot 1 eleventh. Each cast type must match what the layout puts in that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0, (ViewAnimator) bindView[12], (AppCompatTextView) bindView[3], (MonitorView) bindView[15], (AppCompatTextView) bindView[2], (View) bindView[16], (AppCompatTextView) bindView[14], (AppCompatTextView) bindView[13], (AppCompatTextView) bindView[5], (AppCompatTextView) bindView[4], (ViewAnimator) bindView[9], (AppCompatImageView) bindView[1], (LinearLayout) bindView[6], (AppCompatTextView) bindView[7], (AppCompatImageView) bindView[8], (AppCompatImageView) bindView[10], (AppCompatTextView) bindView[11]);
        this.iconView.setTag(null);
        this.subtitleText.setTag(null);
        this.actionTwo.setTag(null);
        this.titleText.setTag(null);
        this.animator.setTag(null);
        // The root is slot 0. It is kept privately here and is not passed to the superclass.
        this.rootLayout = (ConstraintLayout) bindView[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass sees every field and tag already set.
        this.invalidateAll();
    }
}
