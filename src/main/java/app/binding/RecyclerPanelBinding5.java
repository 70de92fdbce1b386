/*
 * Sets the shared click listener on the list's root container. mapBindings fills five slots: slots
 * 2 to 4 by id, and slots 0 and 1 from the layout itself. The constructor clears two tags and
 * flags a full refresh. The listener setter and invalidateAll set bits in dirtyFlags, and
 * executeBindings reapplies the listener on the next pass that sees either bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;

public class RecyclerPanelBinding5 extends ListBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_back, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    private final ConstraintLayout rootLayout;

    // field lifecycle
    private long dirtyFlags = -1;

    public RecyclerPanelBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecyclerPanelBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[3], (RecyclerView) bindings[4], (ConstraintLayout) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * There are no children, so pending work is just a nonzero dirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resets the flags to the single full-refresh bit 0x2, dropping the initial -1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Snapshot and clear happen in one locked block, so a listener change racing with this pass
     * sets 0x1 anew.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Under mask 0x3, a pass with flags 0x1 or 0x2 writes the listener, and zero flags skip
        // the call.
        if ((dirtyFlags & 0x3L) != 0) {
            this.listRoot.setOnClickListener(clickListener);
        }
    }
}
