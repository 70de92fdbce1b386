/*
 * Concrete binding that puts one click listener on an icon view and a status text inside a
 * LinearLayoutCompat root. It has no included layouts and no observed fields. dirtyFlags bit 0x1
 * marks a new listener and bit 0x2 a full invalidation, and executeBindings reapplies the listener
 * only when one of those bits is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;
import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorPanelBinding14 extends MonitorViewBinding3 {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views without binding tags reach slots 3 and 4 through this id table.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.iconView, 4);
    }

    private final LinearLayoutCompat rootLayout;
    /**
     * The all-ones start value is overwritten to 2 by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public MonitorPanelBinding14(DataBindingComponent component, View view) {
        // Five slots: 0 for the root, 1 and 2 from tags, 3 and 4 from the id table.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen together under the lock, so a concurrent setter's bit is
        // either seen now or kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // 3 is 0x1 | 0x2. For example, flags of 0x1 after setClickListener give 0x1 & 3 = 1, so
        // both views receive the listener.
        if ((dirtyFlags & 3L) != 0) {
            this.iconView.setOnClickListener(clickListener);
            this.statusText.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child binding, only this binding's flags decide the answer.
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
            // This assigns rather than ORs; 2 alone passes mask 3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private MonitorPanelBinding14(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (MonitorView) bindings[4], (AppCompatImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[3]);
        this.iconView.setTag(null);
        this.statusText.setTag(null);
        rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // Makes the first pass apply the current listener, even a null one, to both views.
        invalidateAll();
    }
}
