/*
 * Binds a layout whose root ViewAnimator holds an actionView and an included content panel, sets
 * one click listener on both, and forwards each pass to the panel. Three dirty bits are used: 1
 * when the panel reports a whole-object change, 2 from setClickListener and 4 from invalidateAll.
 * executeBindings takes a snapshot of the bits and clears them. It reapplies the listener only for
 * bits 2 or 4, and it always runs the panel's own bindings.
 */
package app.binding;

import com.drarorel.client.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

public class CardBagBinding extends IncludeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root animator, slot 1 the actionView and slot 2 the included panel's
        // binding, which is declared as a child of slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_card_bag_content"}, new int[]{2}, new int[]{com.drarorel.client.R.layout.layout_card_bag_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionView, 1);
    }

    private long mDirtyFlags = -1L;

    public CardBagBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Only a BR._all notification sets bit 1 and returns true; any other field id is reported as
     * unhandled, so nothing is rescheduled.
     */
    private boolean onContentChanged(MonitorPanelBinding9 includedPanelBinding, int fieldId) {
        if (fieldId == com.drarorel.client.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Combined with OR, so any earlier bits that are still unprocessed stay set.
            mDirtyFlags |= (long) 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Working from a snapshot means that a setter running after the lock is released sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 6 covers bits 2 and 4. After setClickListener the flags are 2, and 2 & 6 = 2, so
        // both views get the listener. A panel change alone gives 1, and 1 & 6 = 0, which leaves
        // the views untouched. A null listener is applied as given.
        if ((dirtyFlags & 6L) != 0) {
            this.dividerView.setOnClickListener(clickListener);
            this.includedPanel.setClickListener(clickListener);
        }
        // Runs on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(this.includedPanel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includedPanel.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them, but bit 4 alone passes the mask, so the
            // listener is reapplied on the next pass.
            mDirtyFlags = 4L;
        }
        includedPanel.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onContentChanged((MonitorPanelBinding9) object, fieldId);
        }
        return false;
    }

    private CardBagBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 1 is the number of observed local fields, matching the single case 0 in
        // onFieldChange.
        super(bindingComponent, view, 1, (ViewAnimator) objects[0], (View) objects[1], (MonitorPanelBinding9) objects[2]);
        this.contentAnimator.setTag(null);
        // Links the panel to this binding before invalidateAll, which calls into includedPanel.
        setContainedBinding(this.includedPanel);
        setRootTag(view);
        invalidateAll();
    }

}
