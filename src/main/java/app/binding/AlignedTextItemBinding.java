/*
 * Fills the base binding's fields from a ten-slot lookup and applies the click listener through a
 * deferred rebind. setClickListener records the listener, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock, and only then touches the
 * views. The constructor ends with invalidateAll, so the first pass runs even if no listener is
 * ever set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.AlignTextView;

/**
 * Binds this text item layout onto the fields of ArticleTextBinding and gives the same click
 * listener to personalTab, orgTab and personalTabHint.
 */
public class AlignedTextItemBinding extends ArticleTextBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps resource ids of views found by id to their slots in the bindings array. Only slots 4 to
     * 9 are listed; slots 0 to 3 are found through binding tags in the layout, which is why those
     * views have their tags cleared in the constructor.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(2131371514, 4);
        VIEW_ID_MAP.put(2131371512, 5);
        VIEW_ID_MAP.put(2131371511, 6);
        VIEW_ID_MAP.put(2131370991, 7);
        VIEW_ID_MAP.put(2131370989, 8);
        VIEW_ID_MAP.put(2131370988, 9);
    }

    private final LinearLayoutCompat rootLayout;
    /**
     * Bit 0 means the listener changed and bit 1 means a full rebind; the 0x3 mask in
     * executeBindings accepts either. The initial -1 is replaced by 2 as soon as the constructor
     * calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public AlignedTextItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_ID_MAP));
    }

    private AlignedTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3]
                , (AppCompatImageView) bindings[9]
                , (AlignTextView) bindings[8]
                , (ConstraintLayout) bindings[2]
                , (AppCompatTextView) bindings[7]
                , (AppCompatImageView) bindings[6]
                , (AlignTextView) bindings[5]
                , (ConstraintLayout) bindings[1]
                , (AppCompatTextView) bindings[4]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.personalTab.setTag(null);
        this.orgTab.setTag(null);
        this.personalTabHint.setTag(null);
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
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 2 is announced to any registered property callbacks before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Example: after construction the flags are 2, and a setClickListener call makes them 3.
        // This pass reads 3 and clears the field to 0. Since 3 & 3 is nonzero, it sets the stored
        // listener on all three views, null included.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.personalTab.setOnClickListener(clickListener);
            this.orgTab.setOnClickListener(clickListener);
            this.personalTabHint.setOnClickListener(clickListener);
        }
    }
}
