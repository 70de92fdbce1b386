package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ClickableCardBinding extends ClickableBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_ID_MAP = null;

    /**
     * Bit 1 marks a changed click listener and bit 2 marks a full invalidation; the constructor's
     * invalidateAll replaces this starting value with 2.
     */
    private long mDirtyFlags = -1L;

    public ClickableCardBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 1 tells mapBindings to collect one view, which the private constructor
        // reads as bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // binding variable id of the click listener
        notifyPropertyChanged(2);
        // The listener is only stored here; it reaches the view when the scheduled executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // binding variable id of the click listener
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setter that runs during binding
            // sets its bit again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener listener = clickListener;
        // Mask 3 covers both bits: after invalidateAll the flags are 2, and 2 & 3 = 2, so the
        // listener is applied even if it is null.
        if ((dirtyFlags & 3L) != 0L) {
            this.rootLayout.setOnClickListener(listener);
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

    private ClickableCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view itself is the card layout that receives the listener.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
