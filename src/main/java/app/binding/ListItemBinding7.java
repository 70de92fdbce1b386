/*
 * Binds a list panel with an empty-state layout, a title and a content layout, and gives all three
 * the same click listener. setClickListener sets bit 0x1 and requests a rebind. executeBindings
 * applies the listener whenever that bit or the full-rebind bit 0x2 is set. No fields are
 * observed, so field changes never trigger work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

public class ListItemBinding7 extends ListBinding8 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 4 and 5 are found by view id; slots 1 to 3 come from binding tags.
        VIEWS_WITH_IDS.put(R.id.label_refresh, 4);
        VIEWS_WITH_IDS.put(R.id.label_title, 5);
    }

    private final android.widget.LinearLayout rootLayout;

    // 0x1: click listener set, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ListItemBinding7(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private ListItemBinding7(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No observed fields. The RecyclerView from slot 4 and the TextView from slot 5 go to the
        // parent alongside the tagged slots, in the parent's parameter order.
        super(bindingComponent, view, 0, (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.LinearLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[4]);
        // Clears the binding tags of the tagged views and the root, so each view's tag is free
        // once mapping is done.
        this.layoutEmpty.setTag(null);
        this.labelTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutContent.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies observers of property id 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset share one lock, so a listener set mid-pass leaves bit 0x1 set
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // On a full rebind the listener may still be null, and the three views then have no
        // callback. A later setClickListener sets bit 0x1 and applies it again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutEmpty.setOnClickListener(clickListener);
            this.labelTitle.setOnClickListener(clickListener);
            this.layoutContent.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit; this also replaces the all-ones start value during
            // construction.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local field ids exist to dispatch.
        switch (localFieldId) {
        }
        return false;
    }
}
