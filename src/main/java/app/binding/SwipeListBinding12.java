/*
 * Binding for a list layout built from a LinearLayout, a RecyclerView, a plain view, a TextView
 * and a ViewAnimator. It passes those five views to RecyclerPanelBinding10 and keeps the root
 * LinearLayout itself. The click listener goes on two superclass fields, containerLayout and
 * dividerView, whenever the listener changes or a full rebind is requested.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SwipeListBinding12 extends RecyclerPanelBinding10 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The ids fill slots 3 to 5. With slots 0 to 2 added, the array needs 6 entries, the size
        // given to mapBindings.
        sViewsWithIds.put(R.id.error_tip_bar, 3);
        sViewsWithIds.put(2131365230, 4);
        sViewsWithIds.put(R.id.swipeEmpty, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    // 0x1: click listener changed, 0x2: full rebind requested
    private long mDirtyFlags = -1;

    public SwipeListBinding12(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SwipeListBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order, not slot order: slot 1, then 5, 3, 4 and 2.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ViewAnimator) bindings[2]
        );
        // Clears the binding tags that mapBindings left on these views and on the root.
        this.containerLayout.setTag(null);
        this.viewAnimator.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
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

        // As in the other bindings, 0x1 comes from setClickListener and 0x2 from invalidateAll,
        // and both fall inside mask 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            this.containerLayout.setOnClickListener(clickListener);
            this.dividerView.setOnClickListener(clickListener);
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
            // Replaces all pending bits with 0x2. hasPendingBindings still reports true until the
            // next pass clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
