/*
 * Binds a linear-layout list item holding a container and three text views, and applies one click
 * listener to the container and two of the texts. mDirtyFlags, guarded by the instance lock,
 * records what changed: 0x1 for a new listener and 0x2 for invalidateAll. executeBindings clears
 * the flags and reapplies the listener when either bit is set. No observable fields are tracked,
 * so nothing else marks the binding dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemBinding3 extends PriceTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has five slots: the root at 0, tagged views at 1 to 3, and the one view found
        // by id at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362251, 4);
    }

    @NonNull
    private final LinearLayout mRoot;

    public ListItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.container.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        // invalidateAll runs after the field initializer, so the flags leave the constructor as
        // 0x2 and the first pass applies the current listener.
        invalidateAll();
    }

    // Starts with every bit set so the first pass binds everything.
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // The lock pairs this write with the read-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step lets a listener set mid-pass keep its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListenerVar = this.clickListener;

        // 0x3 is the listener bit 0x1 plus the invalidate bit 0x2. For example, 0x2 & 0x3 = 0x2
        // after construction, so the block runs. The text view in slot 4 is not given the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.container.setOnClickListener(clickListenerVar);
            this.secondText.setOnClickListener(clickListenerVar);
            this.thirdText.setOnClickListener(clickListenerVar);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
