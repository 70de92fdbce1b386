/*
 * Binds a layout with an image, an edit text and three text views, and passes five mapped views to
 * SearchBarBinding14. One click listener goes to iconView and thirdLabel. setClickListener sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings reads and
 * clears the bits under the instance lock before applying the listener when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchFormBinding2 extends SearchBarBinding14 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 5 of the six-slot mapped array are found by these view ids, and slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366659, 3);
        sViewsWithIds.put(2131366660, 4);
        sViewsWithIds.put(2131366661, 5);
    }

    private final LinearLayoutCompat root;

    /**
     * Starts at -1 and is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public SearchFormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchFormBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Each slot is cast to the superclass parameter type at its position. If the layout and
        // this argument order disagree, the cast throws ClassCastException here.
        super(bindingComponent, root, 0, (AppCompatImageView) objects[1], (AppCompatEditText) objects[3], (AppCompatTextView) objects[4], (AppCompatTextView) objects[5], (AppCompatTextView) objects[2]);
        this.iconView.setTag(null);
        this.thirdLabel.setTag(null);
        this.root = (LinearLayoutCompat) objects[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Held under the lock, so the OR cannot be lost against the read-and-clear in
        // executeBindings.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Example: flags 0x1 after a setter call give 0x1 & 0x3 = 0x1, so both views get the
        // listener. A pass that reads 0 leaves the views unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setOnClickListener(clickListener);
            this.thirdLabel.setOnClickListener(clickListener);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }
}
