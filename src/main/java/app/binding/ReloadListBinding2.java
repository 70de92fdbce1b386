/*
 * Binds a ten-slot layout rooted at a LinearLayout that includes one child layout with its own
 * binding, and gives one click listener to two local views and to that child. The constructor
 * takes the child binding from the mapped array and registers it, and from then on invalidateAll,
 * hasPendingBindings and executeBindings each pass through to the child after handling this
 * binding's own dirtyFlags. dirtyFlags is read and written only under the object lock, with bit 1
 * for a new listener and bit 2 for a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public class ReloadListBinding2 extends MonitorSwipeBinding5 {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Sized to the ten binding slots; setIncludes records that the view in slot 2 contains one
        // included layout named common_reload_layout, whose binding goes into slot 6.
        INCLUDES = new IncludedLayouts(10);
        INCLUDES.setIncludes(2, new String[]{"common_reload_layout"}, new int[]{6}, new int[]{2131558878});
        // Slots 5, 7, 8 and 9 are found by view ID; slot 6 is the included binding and the
        // remaining slots are the views whose tags the constructor clears.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131373109, 5);
        VIEWS_WITH_IDS.put(2131363777, 7);
        VIEWS_WITH_IDS.put(2131373110, 8);
        VIEWS_WITH_IDS.put(2131363775, 9);
    }

    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    /**
     * Binding of the included layout; this binding drives its invalidation, pending check and
     * execution.
     */
    private final ReloadLayoutBinding4 reloadLayout;

    public ReloadListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private ReloadListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[1], (View) bindings[5], (MonitorView) bindings[8], (SwipeToLoadLayout) bindings[3], (ViewAnimator) bindings[2]);
        this.captionText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 6 holds the child binding, not a view; setContainedBinding registers it as owned by
        // this binding.
        this.reloadLayout = (ReloadLayoutBinding4) bindings[6];
        setContainedBinding(this.reloadLayout);
        this.swipeLayout.setTag(null);
        this.viewSwitcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Invalidates the child too, so a full refresh here also refreshes the included layout.
        this.reloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flags are clear, and outside the lock, so the
        // child is asked under its own rules.
        if (this.reloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        // Notifies property-change callbacks with field ID 2 just before the rebind request.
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
            // Snapshot and clear happen together so a listener set afterwards raises a new bit
            // instead of being lost.
            this.dirtyFlags = 0;
        }
        OnClickListener listener = this.mClickListener;
        if ((3 & dirtyFlags) != 0) {
            this.captionText.setOnClickListener(listener);
            this.iconImage.setOnClickListener(listener);
            // The included layout receives the same listener through its own setter, but only on
            // passes where bit 1 or bit 2 was set.
            this.reloadLayout.setClickHandler(listener);
        }
        // Runs outside the flag test, so the child's pending bindings execute on every pass of
        // this binding, not only when the listener changes.
        ViewDataBinding.executeBindingsOn(this.reloadLayout);
    }
}
