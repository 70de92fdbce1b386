/*
 * Binds a card layout with a ConstraintLayout root and one MonitorView found by id; it has no
 * variables or listeners to apply. Its dirty flags only record whether the first pass has run.
 * Construction ends with invalidateAll and executeBindings just clears the flags, so
 * hasPendingBindings turns false after that pass.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorCardBinding8 extends MonitorBinding23 {

    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The monitor view goes to slot 1 of a two-slot array, and slot 0 is the root card.
        sViewsWithIds.put(R.id.rc_monitor, 1);
    }

    private final ConstraintLayout rootCard;

    private long mDirtyFlags = -1;

    public MonitorCardBinding8(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View sourceView) {
        this(component, sourceView, ViewDataBinding.mapBindings(component, sourceView, 2, sIncludedLayouts, sViewsWithIds));
    }

    private MonitorCardBinding8(androidx.databinding.DataBindingComponent component, View sourceView, Object[] args) {
        super(component, sourceView, 0, (MonitorView) args[1]);
        this.rootCard = (ConstraintLayout) args[0];
        this.rootCard.setTag(null);
        setRootTag(sourceView);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit used, and nothing reads it except hasPendingBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object sourceObject, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no views to update, so clearing the flags is all a pass does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
