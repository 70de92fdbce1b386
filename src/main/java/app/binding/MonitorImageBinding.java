/*
 * Binds a ViewAnimator root holding an icon, a divider view, a MonitorView, a text view and one
 * more text view, and attaches one click listener to three of them. Bit 1 marks a new listener and
 * bit 2 a full invalidation. executeBindings applies the listener when either bit is set. There
 * are no included layouts and no observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorImageBinding extends MonitorPanelBinding12 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slots 2, 3 and 4 are found by id. The remaining slots are found by tag, which is why
        // only tag-located views get setTag(null) below.
        sparseIntArray.put(2131367788, 2);
        viewIds.put(2131367414, 3);
        viewIds.put(2131367416, 4);
    }

    // bit set of bindings that still need to be executed
    private long dirtyFlags;
    /**
     * The slot 5 text view has no field in the superclass, so this class holds it itself in order
     * to attach the listener.
     */
    private final android.widget.TextView mboundView5;

    public MonitorImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewIds));
    }

    private MonitorImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (MonitorView) bindings[3], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4], (ViewAnimator) bindings[0], (View) bindings[2]);
        this.dirtyFlags = -1L;
        this.iconView.setTag(null);
        this.flipper.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(view);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Since 2 & 3 is nonzero, the first pass after construction attaches whatever listener
            // is stored.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Announces property id 2, then schedules a rebind. Calls made before it runs merge into
        // one pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.clickListener;
        // Example: setClickListener makes the flags 1, and 1 & 3 = 1, so all three views get the
        // listener. A pass with no new bits skips them, and the views keep what they were given.
        if ((flags & 3) != 0) {
            this.iconView.setOnClickListener(onClickListener);
            this.divider.setOnClickListener(onClickListener);
            this.mboundView5.setOnClickListener(onClickListener);
        }
    }

}
