/*
 * Binds a six-slot list item layout and routes one click listener to the image and its container
 * layout. setClickListener only stores the listener and sets bit 0 before requesting a rebind.
 * executeBindings later copies and clears the flags under the lock, and applies the listener when
 * bit 0 or the full-rebind bit 1 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemBinding6 extends ItemActionBinding2 {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Lists ids for slots 3 to 5 only. Slots 0 to 2 come from the layout's binding tags, and the
     * constructor clears those tags on the root, the image and the container after lookup.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(2131373327, 3);
        VIEW_ID_MAP.put(2131364922, 4);
        VIEW_ID_MAP.put(2131366466, 5);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public ListItemBinding6(DataBindingComponent bindingComponent, View root) {
        // The count 6 is the length of the bindings array, one entry for each slot from 0 to 5, so
        // it must grow with any slot added to the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
    }

    private ListItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (LinearLayout) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[3]);
        this.imageView.setTag(null);
        this.layoutContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, as the zero passed to the base constructor shows, so any
        // reported change is ignored.
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setOnClickListener(clickListener);
            this.layoutContainer.setOnClickListener(clickListener);
        }
    }

}
