/*
 * Binds a panel that holds a RecyclerView and puts one shared click listener on its container
 * layout. The constructor maps 4 slots, two of them by id, passes them to the superclass and
 * clears binding tags. setClickListener sets bit 0 and requests a rebind. executeBindings clears
 * the flags under lock and applies the listener when either bit is set.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerPanelBinding7 extends RecyclerListBinding4 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: click listener changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        // The action text and the recycler are found by id, filling slots 2 and 3.
        sViewsWithIds.put(R.id.action_text, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public RecyclerPanelBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerPanelBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (TextView) bindings[2], (LinearLayout) bindings[1], (RecyclerView) bindings[3]);
        this.containerLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Copied and cleared under the lock, so bits set during this pass survive to the next
            // one.
            this.mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener;
        // Mask 3: flags 2 after invalidateAll give 2 & 3 = 2, so the first pass always attaches
        // the listener.
        if ((j & 3) != 0) {
            this.containerLayout.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so the result depends only on this binding's flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Stored before the flag is set; property id 2 is announced and a rebind is scheduled to
        // apply the listener.
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
