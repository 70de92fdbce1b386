/*
 * Binds a search bar layout: it maps the view tree into the superclass fields and wires one click
 * listener to an image and two text views. dirtyFlags records a listener change (1) or a full
 * invalidation (2). executeBindings reads and clears the flags under a lock and reapplies the
 * listener when either bit is set. No observables are tracked, so only setClickListener and
 * invalidateAll lead to a pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;

public class SearchBarBinding extends SearchListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * View ID to slot for mapBindings; slots 4 and 5 are found by ID, and slots 0 to 3 are not
     * listed.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_back_top, 4);
        sViewsWithIds.put(R.id.search_list_view, 5);
    }

    /**
     * Zero means no pending work; 1 and 2 are the bits these methods set.
     */
    private long dirtyFlags;

    // views
    private final LinearLayout rootLayout;

    public SearchBarBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 6 slots, indices 0 to 5, for the private constructor to cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the mapping, or a cast here throws ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (EditText) bindings[4]
                , (RecyclerView) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        // Starts with all bits set; the invalidateAll below replaces it with 2.
        dirtyFlags = -1L;

        // Clears the tags that mapBindings used to find these views, then records the binding on
        // root.
        imageView.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        textA.setTag(null);
        textB.setTag(null);
        setRootTag(root);
        // Triggers the first pass so the three views get the current listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (SearchBarBinding.this) {
            // Assignment drops bit 1, but 2 still passes the mask of 3, so the listener is still
            // applied.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (SearchBarBinding.this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Written before setting the flag, so the pass that follows reads it.
        this.clickListener = clickListener;
        synchronized (SearchBarBinding.this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (SearchBarBinding.this) {
            // Taking and zeroing the flags in one locked step means a change during the pass sets
            // a new bit instead of being lost.
            dirtyFlags = SearchBarBinding.this.dirtyFlags;
            SearchBarBinding.this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Flags of 1, 2 or 3 all set the listener on the three views; 0 skips the work.
        if ((dirtyFlags & 3) != 0) {
            imageView.setOnClickListener(clickListener);
            textA.setOnClickListener(clickListener);
            textB.setOnClickListener(clickListener);
        }
    }

}
