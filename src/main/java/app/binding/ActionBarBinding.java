/*
 * Attaches one click listener to the title text view of a layout whose root is a
 * LinearLayoutCompat. The public constructor has mapBindings gather the views into a three-slot
 * array, and the private constructor passes slots 1 and 2 to the superclass. After that,
 * setClickListener and invalidateAll each set a dirty bit and request a rebind. executeBindings
 * then takes and clears those bits under the lock before it applies the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

public class ActionBarBinding extends PairTextBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayoutCompat mRoot;
    /**
     * Bit 0x1 marks a new listener and bit 0x2 marks a full invalidation. The starting value of -1
     * is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363687, 2);
    }

    public ActionBarBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument, 3, is the number of slots in the array, 0 through 2. Slot 2 is
        // filled through the id entry above, and slots 0 and 1 are found without one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActionBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.titleView.setTag(null);
        this.mRoot = (LinearLayoutCompat) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Either bit triggers the update. Right after construction the flags are 0x2, and 0x2 &
        // 0x3 is nonzero, so the current listener is applied even if it is still null.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.titleView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
