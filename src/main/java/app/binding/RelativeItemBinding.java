/*
 * Maps five views into the inherited RelativeBaseBinding fields and keeps the usual dirty-flag
 * cycle, yet binds nothing to them. The public constructor gets the view array from
 * ViewDataBinding.mapBindings, and the private one casts the slots and calls invalidateAll.
 * executeBindings only clears mDirtyFlags. setClickHandler stores the handler without setting
 * flags or requesting a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RelativeItemBinding extends RelativeBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 4 are filled from these entries; slot 0 holds headerLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131372530, 1);
        sViewsWithIds.put(2131372531, 2);
        sViewsWithIds.put(2131372527, 3);
        sViewsWithIds.put(2131372529, 4);
    }

    private long mDirtyFlags = -1L;

    public RelativeItemBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener handler) {
        // Since no flag is set here, hasPendingBindings does not change, and the handler reaches
        // no view through this class.
        clickHandler = handler;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, which ends the rebind that invalidateAll
        // requested.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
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

    private RelativeItemBinding(@NonNull DataBindingComponent component, @NonNull View root,
                                @NonNull Object[] objects) {
        // The casts take slots in the order 0, 3, 4, 1, 2. Each cast type must match what
        // mapBindings placed in that slot, or construction fails with ClassCastException.
        super(component, root, 0, (RelativeLayout) objects[0], (FrameLayout) objects[3],
                (RelativeLayout) objects[4], (View) objects[1], (TextView) objects[2]);
        headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
