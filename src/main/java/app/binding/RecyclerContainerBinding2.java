/*
 * Binds a container layout of nine slots around a recycler view and applies one click handler to a
 * single subtitle view. setClickHandler stores the handler, marks bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings reads and clears the bits under a lock and
 * reapplies the handler when either bit is set. Nothing is observed and no layouts are included,
 * so field changes are always ignored.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
public class RecyclerContainerBinding2 extends ListItemBinding8  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 7 are filled by view id; slot 1 is filled through its binding tag, and slot 0
        // is the root.
        sViewsWithIds.put(R.id.recyclerview_new_container, 2);
        sViewsWithIds.put(R.id.recyclerview_new_showall_layout, 3);
        sViewsWithIds.put(R.id.recyclerview_new_icon, 4);
        sViewsWithIds.put(R.id.recyclerview_new_recyclerView, 5);
        sViewsWithIds.put(R.id.footerview_group, 6);
        sViewsWithIds.put(R.id.widget_toolbar_button_back, 7);
    }
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public RecyclerContainerBinding2(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        // The 9 must exceed the highest slot read in the private constructor, which is 8.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds));
    }
    private RecyclerContainerBinding2(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order, so reordering these
        // casts would give fields the wrong views.
        super(_bindingComponent, _root, 0
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (TextView) bindings[8]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the subtitle view is matched by tag, so it is the only child whose tag is cleared.
        this.subtitleView.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The handler is copied to a local first, so every view set in this pass gets the same
        // value.
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        if ((dirtyFlags & 0x3L) != 0) {
            this.subtitleView.setOnClickListener(clickHandler);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, but 0x2 alone passes the 0x3 mask, so the handler is
                // still reapplied.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2 and then schedules a binding pass through the base
        // class.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
