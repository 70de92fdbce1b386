/*
 * Connects one click listener to the two panels of a layout whose root is a ConstraintLayout. The
 * public constructor maps the inflated view tree into a six-slot array and passes those slots to
 * the parent class. It then asks for a full rebind. After that, setClickListener raises a dirty
 * bit, and j() applies the stored listener to both panels whenever any bit is pending. mDirtyFlags
 * is the only state these methods share, and every read and write of it happens under the object's
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardListBinding extends BaseLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings slots 3, 4 and 5. Slots 0 to 2 are not listed here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131373257, 3);
        sViewsWithIds.put(2131373261, 4);
        sViewsWithIds.put(2131373260, 5);
    }

    // bit 0: click listener changed, bit 1: full rebind
    private long mDirtyFlags;
    private final ConstraintLayout mRootLayout;

    public CardListBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the length of the bindings array, so valid slots run from 0 to 5. This must
        // stay in step with the highest slot used below and in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CardListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parent constructor's parameter type in order. A view of a
        // different type in that slot makes construction throw ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (FrameLayout) bindings[5], (TextView) bindings[4]);
        // -1 sets every bit, but u() below overwrites it with 2. The first j() call therefore sees
        // bit 1 and applies the current listener, which is null until one is set.
        mDirtyFlags = -1L;
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        leftPanel.setTag(null);
        rightPanel.setTag(null);
        F(root);
        u();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // The field is written before the dirty bit is raised, so a j() that sees the bit also
        // reads the new listener.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        c(2);
        super.C();
    }

    @Override
    protected void j() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 3 masks both bits. Example: after only setClickListener, the flags are 1, and 1 & 3 = 1,
        // so both panels get the listener. With flags at 0 the panels keep their current listener.
        if ((dirtyFlags & 3L) != 0L) {
            leftPanel.setOnClickListener(clickListener);
            rightPanel.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean s() {
        synchronized (this) {
            if (mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public void u() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        C();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so a field change never triggers a rebind here.
        return false;
    }
}
