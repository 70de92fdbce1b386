/*
 * Binds one click listener to two views of an edit form whose root is a LinearLayoutCompat. The
 * constructor maps twelve view slots, hands eleven of them to AbstractPanelBinding and keeps the
 * root itself. setClickHandler sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings
 * reads and clears these bits and reapplies the listener when either is set.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EditFormBindingImpl extends AbstractPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        // This map pairs view ids with slots 3 to 11. Slots 0 to 2 are found through their layout
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362615, 3);
        sViewsWithIds.put(2131362601, 4);
        sViewsWithIds.put(2131362603, 5);
        sViewsWithIds.put(2131362602, 6);
        sViewsWithIds.put(2131362604, 7);
        sViewsWithIds.put(2131362605, 8);
        sViewsWithIds.put(2131362606, 9);
        sViewsWithIds.put(2131362607, 10);
        sViewsWithIds.put(2131362609, 11);
    }

    private final LinearLayoutCompat rootLayout;
    private long mDirtyFlags = -1L;

    public EditFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 12 is the root at slot 0 plus the eleven views passed to the super
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickHandler(android.view.View.OnClickListener clickHandler) {
        this.mClickListener = clickHandler;
        synchronized (this) {
            // Bit 0x1 records a listener change, and it is OR'd in so that a pending 0x2 from
            // invalidateAll is kept.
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
            // The flags are cleared under the lock before the views are touched, so a change made
            // during the pass schedules another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = mClickListener;
        // Both views receive the same listener object, and a null listener is applied to them as
        // given.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mDrawerClose.setOnClickListener(clickHandler);
            this.mLabelTwo.setOnClickListener(clickHandler);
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
        return false;
    }

    private EditFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order fixes which slot feeds which super parameter. Slot 1 comes first and slot
        // 3 comes last, so the slots are not passed in numeric order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mDrawerClose.setTag(null);
        this.mLabelTwo.setTag(null);
        // The root is kept in a private field because the super constructor takes only the child
        // views.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first binding pass applies the listener to both views.
        invalidateAll();
    }

}
