/*
 * Binds a list-panel layout, a LinearLayout root with a RecyclerView, a ViewAnimator and two
 * views. It maps the view tree into the superclass fields and routes one click listener to two
 * views. dirtyFlags records a new listener (1) or a full invalidation (2). executeBindings takes
 * and clears the flags under a lock and sets the listener when either bit is present.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;

public class ListPanelBinding2 extends AnimatorListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * View ID to slot index for mapBindings; only slots 3 and 4 are found by ID.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.genre_back, 3);
        sViewsWithIds.put(R.id.position_cursor, 4);
    }

    /**
     * Zero means up to date; 1 and 2 are the only bits these methods set.
     */
    private long dirtyFlags;

    // views
    private final LinearLayout rootLayout;

    public ListPanelBinding2(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 5 slots, indices 0 to 4, which the private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListPanelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[4]
                , (View) bindings[3]
                , (ViewAnimator) bindings[2]
        );
        // All bits set at first; the invalidateAll call below narrows this to 2 before any pass
        // runs.
        dirtyFlags = -1L;

        rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tags that located these views, and the root's tag, before setRootTag
        // records the binding.
        rootLayout.setTag(null);
        linearLayout.setTag(null);
        animator.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the current listener is applied right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (ListPanelBinding2.this) {
            // Plain assignment; 2 still matches the mask of 3, so a pending listener change is not
            // skipped.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so there is never a reason to rebind here.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (ListPanelBinding2.this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Written before the flag so the pass it triggers reads this value.
        this.clickListener = clickListener;
        synchronized (ListPanelBinding2.this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (ListPanelBinding2.this) {
            dirtyFlags = ListPanelBinding2.this.dirtyFlags;
            // Snapshot and clear together, so a change during the pass leaves a fresh bit and
            // another pass.
            ListPanelBinding2.this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // For example, flags of 3 from invalidateAll plus setClickListener apply the listener once
        // to both views.
        if ((dirtyFlags & 3) != 0) {
            linearLayout.setOnClickListener(clickListener);
            emptyView.setOnClickListener(clickListener);
        }
    }

}
