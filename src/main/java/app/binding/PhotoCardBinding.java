/*
 * Concrete binding for a layout whose root is a CardView, with no variables to apply;
 * executeBindings only clears the dirty flags. The static map sends the view with id R.id.cardView
 * to slot 1 and R.id.tvIndex to slot 2 of the three-slot array that mapBindings fills, with slot 0
 * being the root. The private constructor casts those slots to CardView, PhotoView and
 * AppCompatTextView for the superclass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;
import uk.co.senab.photoview.PhotoView;

public class PhotoCardBinding extends PhotoBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.cardView, 1);
        VIEW_ID_MAP.put(R.id.tvIndex, 2);
    }

    /**
     * -1 marks everything pending until the constructor's invalidateAll sets it to 2.
     * executeBindings then resets it to 0, and only then does hasPendingBindings turn false.
     */
    private long mDirtyFlags = -1L;

    public PhotoCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private PhotoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (PhotoView) bindings[1], (AppCompatTextView) bindings[2]);
        cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
