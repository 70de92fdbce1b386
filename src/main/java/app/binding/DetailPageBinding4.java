/*
 * Connects an inflated detail layout to InfoLayoutBinding's view fields and keeps one click
 * listener attached to the title view and the divider. The public constructor has mapBindings fill
 * a 12-slot array, and the private constructor hands those slots to the parent. setClickListener
 * and invalidateAll set bits in dirtyFlags and ask for a rebind; executeBindings later takes and
 * clears those bits under the lock and reapplies the listener when either bit is set. No
 * observable fields are tracked, so onFieldChange always returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class DetailPageBinding4 extends InfoLayoutBinding {

    /**
     * Null because this layout has no included child layouts with bindings of their own.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Maps view ids to slots 2 through 11 of the bindings array; slots 0 and 1 are filled by
     * mapBindings from view tags instead.
     */
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131369490, 2);
        viewIdMap.put(2131373382, 3);
        viewIdMap.put(2131368016, 4);
        viewIdMap.put(2131372222, 5);
        viewIdMap.put(2131369868, 6);
        viewIdMap.put(2131364290, 7);
        viewIdMap.put(2131372685, 8);
        viewIdMap.put(2131372646, 9);
        viewIdMap.put(2131368008, 10);
        viewIdMap.put(2131364934, 11);
    }

    public DetailPageBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 records a listener change; it is OR-ed in so that a pending 0x2 from
            // invalidateAll is kept.
            dirtyFlags |= 0x1L;
        }
        // Reports property id 2 to registered observers before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit and gets a later pass of its own, instead of being wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 covers both the listener bit and the invalidate bit. Right after construction
        // the flags are 0x2, so the first pass attaches whatever listener is held, even null. A
        // later setClickListener gives 0x1 & 0x3 = 0x1, so the listener is reattached.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setOnClickListener(clickListener);
            this.divider.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because 0x2 already forces all the work executeBindings
            // does.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private DetailPageBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Slot 0 is the root ViewAnimator and
        // slot 1 the title text view. Each cast must match the view found in that slot, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (ViewAnimator) bindings[0]
                , (ConstraintLayout) bindings[7]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[11]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[4]
                , (View) bindings[2]
                , (MonitorView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[9]
                , (LinearLayoutCompat) bindings[8]
                , (ConstraintLayout) bindings[3]
        );
        // Clears the tags on the two tag-located views once mapBindings has read them.
        this.animator.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true until the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;

}
