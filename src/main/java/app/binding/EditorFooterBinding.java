/*
 * Wires one click listener to the icon and the label of a footer whose root is a ConstraintLayout.
 * Construction maps the view tree into six slots, hands them to the parent in its parameter order,
 * clears tags and requests a full rebind. setClickListener marks bit 0 dirty, and j() snapshots
 * and clears the flags under the lock, then applies the listener to both views. s() and u() read
 * and reset the same flag word, which is the only state shared across calls.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.drarorel.editor.editor.Editor;
import net.drarorel.editor.toolbar.FooterToolbar;

public class EditorFooterBinding extends BaseFooterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131373349, 3);
        // Ids map to slots 3, 4 and 5, the slots that carry the RelativeLayout, the Editor and the
        // FooterToolbar in the super call.
        sViewsWithIds.put(2131374241, 4);
        sViewsWithIds.put(2131366989, 5);
    }

    // bit 0: click listener changed, bit 1: full rebind
    private long mDirtyFlags;
    private final ConstraintLayout mRootLayout;

    public EditorFooterBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are allocated, matching indexes 0 to 5 used in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EditorFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: slot 1 comes first, then 5,
        // 2, 3 and 4. Reordering them breaks the type casts.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (FooterToolbar) bindings[5], (AppCompatTextView) bindings[2], (RelativeLayout) bindings[3], (Editor) bindings[4]);
        // Every bit is set at first, but u() replaces this with the full-rebind bit alone.
        mDirtyFlags = -1L;
        // setTag(null) clears any tag left on the view once it has been mapped into the array.
        icon.setTag(null);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        label.setTag(null);
        F(root);
        u();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Passes 2 here, the same argument every binding in this package passes in
        // setClickListener.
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
        // Either a listener change (1) or a full rebind (2) re-applies the listener. Example:
        // flags 2 & 3 = 2, so the icon and label both receive it.
        if ((dirtyFlags & 3L) != 0L) {
            icon.setOnClickListener(clickListener);
            label.setOnClickListener(clickListener);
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
        // No observed fields exist, so this always reports no change.
        return false;
    }
}
