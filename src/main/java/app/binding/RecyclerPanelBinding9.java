/*
 * Binds a thirteen-slot layout rooted at a RelativeLayout and gives one click listener to five of
 * its views. mapBindings collects the views, the private constructor passes twelve of them to the
 * superclass, and invalidateAll schedules the first binding pass. setClickListener and
 * invalidateAll record changes in dirtyFlags under the object lock, and executeBindings takes a
 * snapshot of those flags, clears them and attaches the listener when either known bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerPanelBinding9 extends RecyclerPageBinding5 {

    private static final IncludedLayouts INCLUDES = null;
    /**
     * Slots 6 to 12 are found by view ID; slots 0 to 5 are the root and the five views whose tags
     * the constructor clears.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362218, 6);
        VIEWS_WITH_IDS.put(2131363874, 7);
        VIEWS_WITH_IDS.put(2131362221, 8);
        VIEWS_WITH_IDS.put(2131366433, 9);
        VIEWS_WITH_IDS.put(2131362214, 10);
        VIEWS_WITH_IDS.put(2131362219, 11);
        VIEWS_WITH_IDS.put(2131362217, 12);
    }

    /**
     * Bit 1 marks a new listener, bit 2 a full invalidation; the initial -1 is replaced by 2 in
     * the constructor.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;

    public RecyclerPanelBinding9(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    private RecyclerPanelBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order, not slot order: slot 10 is passed third,
        // slot 12 sixth and slot 5 ninth.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[10], (TextView) bindings[3], (TextView) bindings[4], (RelativeLayout) bindings[12], (View) bindings[6], (RecyclerView) bindings[11], (ViewAnimator) bindings[5], (TextView) bindings[8], (FrameLayout) bindings[7], (View) bindings[9]);
        this.primaryImage.setTag(null);
        this.secondaryImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.viewSwitcher.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Ensures the first pass runs and sets the listener on all five views, even while it is
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 1; bit 2 alone still passes the check in executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setClickListener(OnClickListener clickListener) {
        // Stored before the flag is raised under the lock, so a pass that reads bit 1 also reads
        // this listener.
        this.mClickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property-change callbacks with field ID 2 before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing in the same lock as the read means a listener set after this point raises a
            // new bit and causes another pass.
            this.dirtyFlags = 0;
        }
        OnClickListener listener = this.mClickListener;
        // With flags 2 after invalidateAll, 3 & 2 = 2 and all five views get the current listener,
        // which may be null and then removes their click handlers.
        if ((3 & dirtyFlags) != 0) {
            this.primaryImage.setOnClickListener(listener);
            this.secondaryImage.setOnClickListener(listener);
            this.titleText.setOnClickListener(listener);
            this.subtitleText.setOnClickListener(listener);
            this.divider.setOnClickListener(listener);
        }
    }
}
