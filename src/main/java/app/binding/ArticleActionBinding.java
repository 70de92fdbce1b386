/*
 * Binds a layout of five views and gives one click listener to two image views. setLayer stores
 * the listener, sets dirty bit 1, notifies observers and schedules a rebind. executeBindings later
 * takes and clears the flags under the object's lock, then assigns the listener when bit 1 or the
 * invalidate-all bit 2 is set. Construction ends with invalidateAll, so the first pass applies
 * whatever listener is present, null included.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public class ArticleActionBinding extends ListenerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

    /**
     * Slots 3 and 4 of the mapBindings array are found through these ids; mapBindings fills the
     * other slots itself, including the root at slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_icon, 3);
        sViewsWithIds.put(R.id.action_icon, 4);
    }

    private final LinearLayoutCompat rootLayout;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings clears the flags.
     */
    private long mDirtyFlags = -1;

    public ArticleActionBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View sourceView) {
        this(component, sourceView, ViewDataBinding.mapBindings(component, sourceView, 5, sIncludedLayouts, sViewsWithIds));
    }

    private ArticleActionBinding(androidx.databinding.DataBindingComponent component, View sourceView, Object[] args) {
        // The superclass takes slots 1, 4, 2 and 3 in that order, so each cast has to match the
        // real view type at that slot.
        super(component, sourceView, 0, (AppCompatImageView) args[1], (FrameLayout) args[4], (AppCompatImageView) args[2], (AppCompatTextView) args[3]);
        iconView.setTag(null);
        actionIcon.setTag(null);
        this.rootLayout = (LinearLayoutCompat) args[0];
        this.rootLayout.setTag(null);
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
            // Assigning 2 clears bit 1, but bit 2 alone passes mask 3, so the listener is still
            // reapplied.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object sourceObject, int fieldId) {
        return false;
    }

    @Override
    public void setLayer(@Nullable View.OnClickListener listener) {
        mlisteners = listener;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener localClickListener = this.mlisteners;
        // Flags 1 after setLayer and flags 2 after invalidateAll both give a nonzero result here,
        // while flags 0 skip the assignment.
        if ((dirtyFlags & 3) != 0) {
            iconView.setOnClickListener(localClickListener);
            actionIcon.setOnClickListener(localClickListener);
        }
    }

}
