/*
 * Maps a title bar made of a ConstraintLayout root, an image view and a text view, and hands all
 * three to the parent class. There is no data to bind. invalidateAll sets bit 0x2 and requests a
 * rebind, and executeBindings only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleBarBinding4 extends ImageConstraintBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The image view and the text view come from ids in slots 1 and 2; the root in slot 0 is
        // found by tag.
        VIEW_IDS.put(2131367087, 1);
        VIEW_IDS.put(2131367089, 2);
    }

    private long dirtyFlags = -1;

    public TitleBarBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private TitleBarBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order (1, 0, 2), so the root is the second
        // argument even though it sits in slot 0.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // The root's mapping tag is cleared before setRootTag replaces it with this binding.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit set here; any nonzero value makes hasPendingBindings return
            // true.
            dirtyFlags = 0x2;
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
    protected void executeBindings() {
        // Clearing the bits is the whole pass because nothing is assigned.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
