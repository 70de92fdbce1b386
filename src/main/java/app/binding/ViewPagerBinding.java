/*
 * Binds a ConstraintLayout-rooted layout holding a view animator, a divider and a monitor view,
 * and gives one click listener to the divider. The constructor collects four slots: the root and
 * the animator come from layout tags, and the other two are found by id. setClickListener and
 * invalidateAll set bits in dirtyFlags under the lock. executeBindings consumes those bits and
 * reapplies the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;
import com.lanvarix.monitor.library.view.MonitorView;

public class ViewPagerBinding extends MonitorSwitcherBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Assigns slots 2 and 3 by view id. Slots 0 and 1 are the root and the tagged animator.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.pagerDivider, 2);
        viewIdsMap.put(R.id.pagerPanel, 3);
    }

    /**
     * The -1 start value is overwritten by the constructor's invalidateAll. Bit 1 marks a listener
     * change and bit 2 a full invalidation.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public ViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdsMap));
    }

    private ViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the views positionally, so the slot order and casts must
        // match its parameters.
        super(bindingComponent, root, 0, (ViewAnimator) bindings[1], (View) bindings[2], (MonitorView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(OnClickListener clickListener) {
        // Stores the listener before setting the bit, so the next pass reads it.
        this.clickListener = clickListener;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so changes during the pass are kept
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnClickListener clickListener = this.clickListener;
        // For example, flags of 2 after construction or 1 after setClickListener pass mask 3, and
        // the divider gets the current listener.
        if ((dirtyFlags & 3L) != 0L) {
            this.dividerView.setOnClickListener(clickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
