/*
 * Binds a ViewAnimator root that holds a divider and an included header layout, which has its own
 * AbstractTabBinding. The header is registered as observed field 0, so its changes reach
 * onFieldChange. mDirtyFlags uses a wider layout than the simpler bindings here: 0x1 for a header
 * change, 0x2 for the listener and 0x4 for a full rebind. executeBindings hands the listener to
 * the header and the divider, then always lets the header run its own pending bindings.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

public class OpenVipBinding2 extends HeaderSwitcherBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots in all: the include declared under slot 0 is bound into slot 2 using the
        // named layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_activity_open_vip"}, new int[]{2}, new int[]{R.layout.include_activity_open_vip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131370832, 1);
    }

    /**
     * Starting at -1 sets all three bits, so the first pass applies the listener and runs the
     * header.
     */
    private long mDirtyFlags = -1L;

    public OpenVipBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // The listener bit here is 0x2, not 0x1, because 0x1 belongs to header changes.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0x6 covers the listener and full-rebind bits but not 0x1. For example, flags of 1
        // from a header change give 1 & 6 = 0, so the listener is not reassigned.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerView.setClickListener(clickListener);
            this.dividerLine.setOnClickListener(clickListener);
        }
        // Called on every pass, outside the mask test, so the header's pending work runs whenever
        // this binding executes.
        executeBindingsOn(this.headerView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so a caller checking this binding
        // also waits on the header.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit; the header is invalidated too, so both rebuild on the next
            // pass.
            mDirtyFlags = 4L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header registered through setContainedBinding in the constructor.
        switch (localFieldId) {
            case 0:
                return onIncludedChanged((AbstractTabBinding) object, fieldId);
        }
        return false;
    }

    // A change of the whole included header marks its flag dirty.
    private boolean onIncludedChanged(AbstractTabBinding ViewDataBinding, int fieldId) {
        // Only field id 0 dirties this binding; any other id returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private OpenVipBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed-field count, covering the header.
        super(bindingComponent, root, 1, (AbstractTabBinding) bindings[2], (View) bindings[1], (ViewAnimator) bindings[0]);
        // Must come after super so that headerView is already set; it registers the header as this
        // binding's child, watched as field 0.
        setContainedBinding(this.headerView);
        this.pageSwitcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
