/*
 * Binds a list page layout of five slots: views are located once and handed to the superclass, and
 * one click listener is applied to two of them on each binding pass that follows a listener change
 * or an invalidation. There are no included layouts or observed fields, so bit 0x1 of the dirty
 * flags marks a new listener and 0x2 marks a full invalidation.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListPageBinding14 extends ListAnimBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_button, 3);
        sViewsWithIds.put(R.id.list_empty_view_animator, 4);
    }
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public ListPageBinding14(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }
    private ListPageBinding14(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which matches the empty switch in
        // onFieldChange.
        super(_bindingComponent, _root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ListView) bindings[2]
            , (android.widget.ViewAnimator) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listView.setTag(null);
        this.emptyIcon.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock so that a listener set during the pass is
        // picked up by the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 fires for either bit; after invalidateAll sets 0x2, the current listener,
        // possibly null, is applied again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.divider.setOnClickListener(clickListener);
            this.emptyIcon.setOnClickListener(clickListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no included bindings, pending work depends on the flags alone.
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
